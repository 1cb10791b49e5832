/*
 * Copies both thumb values of a two-thumb slider into the from and to text fields, truncated to
 * whole numbers.
 */
package app.slider

import com.google.android.material.slider.RangeSlider
import databinding.SliderRangeBinding

class RangeSliderListener(
    private val slider: RangeSlider,
    private val binding: SliderRangeBinding,
) : RangeSlider.OnChangeListener {

    override fun onValueChange(rangeSlider: RangeSlider, value: Float, fromUser: Boolean) {
        // Only user drags update the fields; value changes made in code leave them untouched.
        if (fromUser) {
            val minValue = slider.values[0].toInt()
            val maxValue = slider.values[1].toInt()
            binding.editTextFrom.setText("$minValue")
            binding.editTextTo.setText("$maxValue")
        }
    }
}
