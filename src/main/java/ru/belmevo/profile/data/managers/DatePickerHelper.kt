package ru.belmevo.profile.data.managers

import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The birthday picker of the profile forms: a calendar opened at the given date (today without
 * one); the picked day comes back as UTC midnight in epoch millis.
 */
class DatePickerHelper {

    fun show(fragment: Fragment, date: LocalDate?, onDateSelected: (Long) -> Unit) {
        val selection = (date ?: LocalDate.now()).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(selection)
            .build()
        picker.addOnPositiveButtonClickListener { millis -> onDateSelected(millis) }
        picker.show(fragment.childFragmentManager, TAG)
    }

    private companion object {
        const val TAG = "DatePickerHelper"
    }
}
