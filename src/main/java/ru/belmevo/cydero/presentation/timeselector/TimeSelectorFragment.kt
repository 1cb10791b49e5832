package ru.belmevo.cydero.presentation.timeselector

import android.os.Build
import android.os.Bundle
import android.widget.NumberPicker
import androidx.navigation.fragment.navArgs
import java.time.LocalTime
import kz.belmevo.android.app.R
import app.theme.setDividerHeight
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.dialogViewBinding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.cydero.databinding.FragmentTimeSelectorBinding
import ru.belmevo.cydero.presentation.base.BaseEgcBottomSheetDialogFragment
import timeselector.TimeFormatter
import feature.timeselector.TimeSelectorFragmentArgs
import feature.timeselector.TimeSelectorValueListener
import feature.timeselector.TimeSelectorViewModel

/**
 * The time bounds come from navigation args, so the earliest selectable time is set by the caller.
 */
internal class TimeSelectorFragment : BaseEgcBottomSheetDialogFragment(R.layout.fragment_time_selector) {

    private val binding by dialogViewBinding(FragmentTimeSelectorBinding::bind)
    private val viewModel by appViewModels<TimeSelectorViewModel>()
    private val args by navArgs<TimeSelectorFragmentArgs>()
    private val defaultSelectedTime by lazy {
        val hours: Int = args.selectedHours
        val minutes: Int = args.selectedMinutes
        // A negative hour or minute means no preset time, so the view model keeps its own value.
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
            // Only pushed when the args carry a time; the observer then moves the pickers to it.
            defaultSelectedTime?.let { time -> selectedTimeLiveData.value = time }
        }
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigateTo(this)
            observe(selectedTime) { localTime ->
                binding.run {
                    numberPickerHours.value = localTime.hour
                    numberPickerMinutes.value = localTime.minute
                }
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        binding.run {
            root.fitTopInsetsWithPadding()
            imageViewClose.setOnClickListener { dismiss() }
            buttonApply.setOnClickListener {
                viewModel.applyTime(LocalTime.of(numberPickerHours.value, numberPickerMinutes.value))
            }
            // The lower bounds come from args so earlier times can't be picked. 23 and 59 are the
            // largest values LocalTime.of accepts.
            configurePicker(numberPickerHours, args.minHours, 23)
            configurePicker(numberPickerMinutes, args.minMinutes, 59)
            numberPickerHours.setOnValueChangedListener(TimeSelectorValueListener(this, this@TimeSelectorFragment))
        }
    }

    private fun configurePicker(picker: NumberPicker, min: Int, max: Int) {
        picker.apply {
            minValue = min
            maxValue = max
            setFormatter(TimeFormatter())
            // selectionDividerHeight only exists from Android Q; older versions go through the
            // helper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                selectionDividerHeight = dividerHeight
            } else {
                setDividerHeight(this, dividerHeight)
            }
            // With wrapping off, scrolling past 23 or 59 stops there instead of jumping back to
            // the minimum.
            wrapSelectorWheel = false
        }
    }
}
