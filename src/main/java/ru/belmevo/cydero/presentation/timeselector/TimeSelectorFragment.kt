/*
 * Shows a bottom sheet with two number pickers for an hour and a minute and returns the chosen
 * LocalTime as a fragment result. Navigation arguments give the starting time and the lowest
 * allowed hour and minute. setupViews writes the starting time into the view model's backing
 * value, and the observer set in setupObservers copies any selected time onto both pickers. The
 * confirm button reads the pickers directly, posts the time, then navigates back. The close image
 * only dismisses, so no result is posted.
 */
package ru.belmevo.cydero.presentation.timeselector

import android.os.Build
import android.os.Bundle
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import java.time.LocalTime
import kz.belmevo.android.app.R
import app.theme.setDividerHeight
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import egc.binding.NumberPickerBinding
import ru.belmevo.cydero.presentation.base.BaseEgcBottomSheetDialogFragment
import timeselector.TimeFormatter
import feature.timeselector.TimeSelectorFragmentArgs
import feature.timeselector.TimeSelectorValueListener
import feature.timeselector.TimeSelectorViewModel

class TimeSelectorFragment : BaseEgcBottomSheetDialogFragment(R.layout.fragment_time_selector) {

    val binding by viewBinding(NumberPickerBinding::bind)
    val viewModel by appViewModels<TimeSelectorViewModel>()
    val args by navArgs<TimeSelectorFragmentArgs>()
    /**
     * A negative hour or minute means no preset, so -1 and 30 give null and the view model keeps
     * its own value. LocalTime.of throws for hours over 23 or minutes over 59.
     */
    private val defaultSelectedTime by lazy {
        val hours: Int = args.selectedHours
        val minutes: Int = args.selectedMinutes
        if (hours < 0 || minutes < 0) {
            null
        } else {
            LocalTime.of(hours, minutes)
        }
    }
    private val dividerHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.number_picker_divider_height_egift_card)
    }

    override fun setupViews() {
        viewModel.run {
            // This sets the mutable backing field directly, so the selectedTime observer moves the
            // pickers.
            defaultSelectedTime?.let { time -> _selectedTime.value = time }
        }
    }

    override fun setupObservers() {
        with(viewModel) {
            navigateTo()
            selectedTime.observe { localTime ->
                binding.run {
                    firstPicker.value = localTime.hour
                    secondPicker.value = localTime.minute
                }
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        binding.run {
            root.fitTopInsetsWithPadding()
            image.setOnClickListener { dismiss() }
            button.setOnClickListener {
                // The LocalTime goes in as a Serializable under "selected_time". Whoever listens
                // must use these same key strings.
                setFragmentResult("time_selector_request_key", bundleOf("selected_time" to LocalTime.of(firstPicker.value, secondPicker.value)))
                viewModel.navigateBack()
            }
            // Hours run from minHours to 23 and minutes from minMinutes to 59. The minute minimum
            // applies whatever hour is picked.
            configurePicker(firstPicker, args.minHours, 23)
            configurePicker(secondPicker, args.minMinutes, 59)
            // Only the hour picker gets a change listener, built from the binding and this
            // fragment.
            firstPicker.setOnValueChangedListener(TimeSelectorValueListener(this, this@TimeSelectorFragment))
        }
    }

    private fun configurePicker(picker: NumberPicker, min: Int, max: Int) {
        picker.apply {
            minValue = min
            maxValue = max
            setFormatter(TimeFormatter())
            // selectionDividerHeight only exists from API 29, so older devices go through the
            // setDividerHeight extension.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                selectionDividerHeight = dividerHeight
            } else {
                setDividerHeight(dividerHeight)
            }
            // With wrapping off, scrolling stops at each end instead of going from 23 back to 0.
            wrapSelectorWheel = false
        }
    }
}
