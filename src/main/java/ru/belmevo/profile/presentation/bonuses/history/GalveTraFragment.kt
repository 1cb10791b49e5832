/*
 * Loads and lists history entries for a date range and lets the user change that range with a
 * Material date range picker. When the view is ready, it asks the view model for the last year.
 * The view model's period LiveData then rebuilds the range label and rebinds the picker, and its
 * history LiveData switches the state flipper and refills the adapter. Confirming a range in the
 * picker calls loadHistory again, which closes the loop through both observers. Window insets are
 * split between the views: the toolbar takes the top inset and the list takes the bottom inset
 * through applyBottomPadding.
 */
package ru.belmevo.profile.presentation.bonuses.history

import adapter.GalveTraAdapter
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.text.buildSpannedString
import androidx.core.util.Pair
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.format.epochMillisToLocalDate
import app.format.toEpochMillis as localDateToEpochMillis
import app.locale.LocaleInitializer
import app.locale.LocaleSettings
import app.result.Result2
import app.theme.addDividerDecoration
import app.theme.getColorFromAttr
import app.theme.hideKeyboard
import bonus.history.GalveTraPeriod
import bonus.history.GalveTraViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import javax.inject.Inject
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.profile.databinding.FragmentGalveTraBinding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class GalveTraFragment : BaseFragment(R.layout.fragment_bonus_history) {

    private val binding by viewBinding(FragmentGalveTraBinding::bind)

    private val viewModel by appViewModels<GalveTraViewModel>()

    val showToolbar = true

    val toolbarConfig: ScreenInfo =
        ScreenInfo(screenName = "Bonuses")

    @Inject
    lateinit var historyAdapter: GalveTraAdapter

    @Inject
    lateinit var dateFormatter: ProfileDateFormatter

    @Inject
    lateinit var localeManager: LocaleInitializer

    @Inject
    lateinit var localeConfig: LocaleSettings

    /**
     * Only the list's bottom padding changes, so its other padding from the layout is kept.
     */
    override fun applyBottomPadding(bottom: Int, view: View) {
        binding.recyclerView.run { updatePadding(bottom = bottom) }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            // Верхний отступ тулбара под системные панели; верх поглощается, остальные стороны передаются дальше
            toolbar.fitInsetsWithPadding { view, insets, paddings ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Adds the bar height to the padding handed in by fitInsetsWithPadding, so a 24px
                // bar and 8px padding give a top padding of 32px.
                view.updatePadding(top = systemBars.top + paddings.top)
                WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(systemBars.left, 0, systemBars.right, systemBars.bottom)
                    )
                    .build()
            }
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

            recyclerView.adapter = historyAdapter
            recyclerView.emptyView = emptyView
            recyclerView.addDividerDecoration()
        }
    }

    override fun setupViews() = viewModel.run {
        navigate(this)

        observeLiveData(period) { data ->
            binding.run {
                textViewSelectedPeriod.text = buildSpannedString {
                    // The locale is checked again on every period emission, so the order of dates
                    // and labels follows the locale in force at that time.
                    val isDefaultLocale = localeManager.currentLocale == localeConfig.getDefaultLocale()
                    val secondaryColor = getColorFromAttr(android.R.attr.textColorSecondary, root.context)

                    if (isDefaultLocale) {
                        // Локаль по умолчанию: дата, затем подпись
                        append(dateFormatter.formatFullDate(data.startDate))
                        // Only the appended label gets the secondary colour; dates are appended
                        // without a span. In the default locale the text reads start date, start
                        // label, end date, end label, and the other branch puts each label before
                        // its date.
                        append(
                            getString(R.string.interval_start_label),
                            ForegroundColorSpan(secondaryColor),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(dateFormatter.formatFullDate(data.endDate))
                        append(
                            getString(R.string.interval_end_label),
                            ForegroundColorSpan(secondaryColor),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        // Остальные локали: подпись, затем дата
                        append(
                            getString(R.string.interval_start_label),
                            ForegroundColorSpan(secondaryColor),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(dateFormatter.formatFullDate(data.startDate))
                        append(
                            getString(R.string.interval_end_label),
                            ForegroundColorSpan(secondaryColor),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(dateFormatter.formatFullDate(data.endDate))
                    }
                }

                // The listener is replaced on each emission, so the picker always opens
                // preselected with the latest period rather than the one captured first.
                constraintLayoutPeriod.setOnClickListener {
                    createDatePicker(data).show(childFragmentManager, null)
                }
            }
        }

        observeLiveData(history) { data ->
            renderLoadableResult(binding.stateViewFlipper, data, false)
            // renderLoadableResult handles every state, but the adapter is refilled only on
            // success, so during loading or after an error the previous items stay in place.
            if (data is Result2.Success) {
                historyAdapter.run {
                    items.clear()
                    items.addAll(data.value)
                    // The list is replaced as a whole, so the entire list is redrawn rather than
                    // diffed.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onViewReady() {
        // The first request covers one year back from today's date. If today is 10 March, it runs
        // from 10 March of the previous year to today.
        viewModel.loadHistory(
            startDate = LocalDate.now().minusYears(1),
            endDate = LocalDate.now()
        )
    }

    /**
     * setEnd limits the calendar to the current month. The validator also disables days after the
     * moment produced from today's date. The initial selection is the period currently shown,
     * converted to epoch millis.
     */
    internal fun createDatePicker(data: GalveTraPeriod): MaterialDatePicker<Pair<Long, Long>> =
        MaterialDatePicker
            .Builder
            .dateRangePicker()
            .setTheme(R.style.CustomMaterialCalendarTheme)
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setEnd(LocalDate.now().localDateToEpochMillis())
                    .setValidator(DateValidatorPointBackward.before(LocalDate.now().localDateToEpochMillis()))
                    .build()
            )
            .setSelection(
                Pair<Long, Long>(
                    data.startDate.localDateToEpochMillis(),
                    data.endDate.localDateToEpochMillis()
                )
            )
            .setTitleText(R.string.bonus_history_period_picker_label)
            .build()
            .apply {
                // The selection arrives as a pair of nullable millis, and a missing start or end
                // falls back to today. A choice with no end therefore loads from the chosen start
                // up to today.
                addOnPositiveButtonClickListener {
                    // The picker can be switched to text entry, so the keyboard is hidden on both
                    // the confirm and cancel paths.
                    hideKeyboard()

                    viewModel.loadHistory(
                        startDate = it.first?.epochMillisToLocalDate() ?: LocalDate.now(),
                        endDate = it.second?.epochMillisToLocalDate() ?: LocalDate.now()
                    )
                }
                addOnNegativeButtonClickListener { hideKeyboard() }
            }
}
