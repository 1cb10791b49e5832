/*
 * Turns a change on the year wheel into a new selected date, keeping the current month and fixing
 * the day at 1.
 */
package galvetra.monthpicker

import android.widget.NumberPicker
import java.time.LocalDate
import ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerFragment

class MonthPickerYearListener(
    private val fragment: MonthPickerFragment
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Does nothing until the view model holds a date; for example, newVal 2030 with month 5
        // gives day 1 of month 5 of 2030.
        fragment.viewModel.date.value?.let { d ->
            fragment.viewModel.setSelectedDate(LocalDate.of(newVal, d.month, 1))
        }
    }
}
