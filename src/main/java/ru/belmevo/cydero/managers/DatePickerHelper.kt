/*
 * Shows a Material date picker in a fragment's child fragment manager and passes the picked day to
 * a callback as epoch milliseconds. Only days from today up to one year ahead can be chosen.
 */
package ru.belmevo.cydero.managers

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import dateutils.localDateToEpochMillis
import java.time.LocalDate
import logging.Logger
import ru.belmevo.cydero.presentation.egc.CreateEgcFragment

object DatePickerHelper {

    fun openDatePicker(
        baseFragment: CreateEgcFragment,
        onDaySelect: (Long) -> Unit
    ) {
        val constraintsBuilder = CalendarConstraints.Builder()
        // The upper bound is today's date one year later, converted with the same
        // localDateToEpochMillis helper that is used for the initial selection.
        val maxEnabledDateTime = LocalDate.now().plusYears(1).localDateToEpochMillis

        // Only dates from today up to one year ahead can be picked
        val validators = listOf(
            DateValidatorPointForward.now(),
            DateValidatorPointBackward.before(maxEnabledDateTime),
        )
        // allOf makes a day selectable only when it passes both validators, so days before today
        // and days after the one-year bound are both disabled.
        constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators))

        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()

        // Today is preselected, and today passes the forward validator, so the picker opens on an
        // enabled day.
        datePickerBuilder.setSelection(LocalDate.now().localDateToEpochMillis)

        datePickerBuilder.setCalendarConstraints(constraintsBuilder.build())

        val picker = datePickerBuilder.build()
        // The listener receives the picker's selection, which is the chosen day's start in UTC
        // milliseconds.
        picker.addOnPositiveButtonClickListener {
            onDaySelect.invoke(it!!)
        }

        // Showing the picker can throw IllegalStateException, for example when the fragment is not
        // attached or its state is already saved. In that case the error is logged, no picker
        // appears and onDaySelect is not called.
        try {
            picker.show(baseFragment.childFragmentManager, null)
        } catch (ex: IllegalStateException) {
            Logger.logger.error(ex)
        }

    }
}
