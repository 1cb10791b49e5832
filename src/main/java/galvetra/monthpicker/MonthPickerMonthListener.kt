/*
 * Turns a change on the month wheel into a new selected date, keeping the current year and fixing
 * the day at 1.
 */
package galvetra.monthpicker

import android.widget.NumberPicker
import java.time.LocalDate
import ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerFragment

class MonthPickerMonthListener(
    private val fragment: MonthPickerFragment
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Does nothing until the view model holds a date; for example, year y with newVal 3 gives
        // day 1 of month 3 of y.
        fragment.viewModel.date.value?.let { d ->
            fragment.viewModel.setSelectedDate(LocalDate.of(d.year, newVal, 1))
        }
    }
}
