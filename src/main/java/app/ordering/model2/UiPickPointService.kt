/*
 * Holds a pick-point service's id, name, icon and text color.
 */
package app.ordering.model2

import androidx.annotation.ColorInt

data class UiPickPointService(
    val id: String,
    val name: String,
    val icon: String,
    @ColorInt val textColor: Int,
)
