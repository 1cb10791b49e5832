/*
 * Holds two self option items, optionParts and optionCompletely.
 */
package delivery.ui

data class UiSelfObtainPointOption(
    val optionParts: UiSelfOptionItem,
    val optionCompletely: UiSelfOptionItem,
)
