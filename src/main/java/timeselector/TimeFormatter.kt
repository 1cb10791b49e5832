package timeselector

import android.widget.NumberPicker

/**
 * Shows a time-picker value with two digits, so 5 is shown as "05".
 */
class TimeFormatter : NumberPicker.Formatter {
    override fun format(value: Int): String = String.format("%02d", value)
}
