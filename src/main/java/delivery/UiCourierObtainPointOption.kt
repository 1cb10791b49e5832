package delivery

/**
 * Список вариантов доставок доставочного блока
 */
data class UiCourierObtainPointOption(
    val optionDefault: UiCourierOptionItem,
    val optionExpress: UiCourierOptionItem
)
