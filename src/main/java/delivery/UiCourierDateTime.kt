/*
 * Immutable model of a courier date picker: its title, flags, obtain point id and date entries.
 */
package delivery

data class UiCourierDateTime(
    val title: String,
    val isOnlyOneDay: Boolean = false,
    val hasUnavailableDates: Boolean,
    val obtainPointId: String,
    val datesList: ArrayList<UiCourierDateTimeItem>
)
