/*
 * Shows a bottom-sheet dialog with month and year number pickers and hands the chosen month back
 * to the caller as a fragment result. setupViews seeds the view model with the date from the
 * navigation arguments, and the view model's date stream then sets both pickers, the toolbar title
 * and whether close or reset is shown. Picker changes go to listener objects that receive this
 * fragment, while apply and reset are passed to the view model, whose selected value is sent back
 * under a fixed request key.
 */
package ru.belmevo.tracker.presentation.galvetra.monthpicker

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import extensions.capitalizeFirstLetter as capitalizeFirst
import app.format.toEpochMillis as toEpochMilli
import galvetra.monthpicker.MonthPickerFragmentArgs
import galvetra.monthpicker.MonthPickerMonthListener
import galvetra.monthpicker.MonthPickerViewModel
import galvetra.monthpicker.MonthPickerYearListener
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.LocalDate
import java.time.Month
import java.util.Locale
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.tracker.databinding.DialogTrackerMonthPickerBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerBottomSheetDialogFragment
import tracker.DateFormatter
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class MonthPickerFragment :
    BaseTrackerBottomSheetDialogFragment(R.layout.dialog_tracker_month_picker) {

    @Inject
    lateinit var dateFormatter: DateFormatter

    val viewModel by appViewModels<MonthPickerViewModel>()

    private val navArgs by navArgs<MonthPickerFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are read on first use rather than while the fragment is
     * being constructed.
     */
    private val initialDate by lazy { navArgs.params.initialDate }

    /**
     * Captured once when the fragment is created, so a dialog left open past midnight keeps the
     * earlier day as both its upper limit and its reset target.
     */
    private val today: LocalDate = LocalDate.now()

    private val binding by dialogViewBinding { DialogTrackerMonthPickerBinding.bind(it.requireView()) }

    override fun setupViews() {
        viewModel.setSelectedDate(initialDate)
    }

    override fun setupObservers(): Unit = with(viewModel) {
        viewModel.navigateTo()
        // the month chosen goes back to the bonus history
        selected.observe { setFragmentResult("request_key_month_selected", bundleOf("selected_month_key" to it)) }

        date.observe { date ->
            // Dates in the future are not selectable, fall back to today
            if (date > today) {
                // Setting today makes the date observer run again with a value that passes this
                // check, so the pickers are only drawn for past or current dates.
                viewModel.setSelectedDate(today)
            } else {
                // Month.value runs from 1 to 12, which matches the month picker's range, so no
                // offset is needed.
                binding.numberPickerMonth.value = date.month.value
                binding.numberPickerYear.value = date.year
                binding.toolbar.title = dateFormatter
                    .monthYearFormatter.format(date.toEpochMilli())
                    .capitalizeFirst(Locale.getDefault())

                // The whole date is compared, including the day, so the close icon shows and reset
                // hides only when the day also matches today.
                binding.imageViewClose.isVisible = date == today
                binding.buttonReset.isGone = date == today
            }
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        with(binding.numberPickerMonth) {
            minValue = Month.JANUARY.value
            maxValue = Month.DECEMBER.value
            // The list holds 12 labels, and picker value 1 maps to index 0, January; each label is
            // formatted from the first day of that month in the current year.
            displayedValues = (Month.JANUARY.value..Month.DECEMBER.value).map {
                dateFormatter.formatShortMonth(LocalDate.of(today.year, it, 1))
            }.toTypedArray()
            setOnValueChangedListener(MonthPickerMonthListener(this@MonthPickerFragment))
        }
        with(binding.numberPickerYear) {
            // The years run from 1900 to the current year, and wrapping is off, so scrolling stops
            // at either end instead of jumping from one end to the other.
            wrapSelectorWheel = false
            minValue = 1900
            maxValue = today.year
            setOnValueChangedListener(MonthPickerYearListener(this@MonthPickerFragment))
        }
        binding.buttonApply.setOnClickListener { viewModel.apply() }
        binding.imageViewClose.setOnClickListener { viewModel.reset() }
        binding.buttonReset.setOnClickListener { viewModel.reset() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).configureBottomSheet()
        }
}
