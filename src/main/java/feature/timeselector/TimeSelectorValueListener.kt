/*
 * On each change of the watched picker, it sets secondPicker's minimum to args.minMinutes when the
 * new value equals args.minHours, and to 0 otherwise; with minHours 9 and minMinutes 30, picking 9
 * limits secondPicker to 30 and above.
 */
package feature.timeselector

import android.widget.NumberPicker
import egc.binding.NumberPickerBinding
import ru.belmevo.cydero.presentation.timeselector.TimeSelectorFragment

class TimeSelectorValueListener(
    val binding: NumberPickerBinding,
    val fragment: TimeSelectorFragment
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        binding.secondPicker.minValue = if (fragment.args.minHours == newVal) {
            fragment.args.minMinutes
        } else {
            0
        }
    }
}
