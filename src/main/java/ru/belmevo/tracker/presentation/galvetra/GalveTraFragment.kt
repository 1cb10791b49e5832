/*
 * Shows a step-challenge header and a month-by-month history grid, driven by three LiveData
 * streams from GalveTraViewModel. restoreState sets up insets, click and retry handlers, the
 * month-picker result listener and the adapter. onViewReady starts loading, and onBindViewModel
 * renders the results. The dashboardBonus stream fills the header and recolours the toolbar. On
 * its first success with no date chosen, it selects the current date. The selectedDate stream
 * updates the month label and the navigation buttons, and the galveTra stream turns history items
 * into header and cell rows for the adapter.
 */
package ru.belmevo.tracker.presentation.galvetra

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import extensions.capitalizeFirstLetter as capitalizeFirst
import app.format.RuIntegerFormat.formatIntegerRu
import app.format.DateUtils.localDateToEpochMillis
import app.plugins.StatusBarPlugin
import app.result.Result2 as Result
import app.statistic.model.DailyStatistic
import app.statistic.model.ProgressCoin
import app.statistic.model.RegularChallenge
import app.statistic.model.RegularSuperChallenge
import app.theme.getColorFromAttr
import format.number.formatLong
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import app.binding3.ChallengeProgressBinding
import ru.belmevo.tracker.databinding.FragmentTrackerGalveTraBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerFragment
import ru.belmevo.tracker.presentation.galvetra.listing.GalveTraAdapter
import ru.belmevo.tracker.presentation.galvetra.listing.ListItem
import screen.tracking.ScreenInfo
import tracker.DateFormatter
import tracker.galvetra.nav.GalveTraViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

class GalveTraFragment :
    BaseTrackerFragment(R.layout.fragment_tracker_bonus_history) {

    override val isNestedFragment: Boolean = true

    @Inject
    lateinit var galveTraAdapter: GalveTraAdapter

    @Inject
    lateinit var dateFormatter: DateFormatter

    private val viewModel by viewModels<GalveTraViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentTrackerGalveTraBinding::bind)

    /**
     * Looked up from plugins at the end of restoreState and stays null when no StatusBarPlugin is
     * present, so every call on it uses a safe call.
     */
    private var loadingListener: StatusBarPlugin? = null

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "FitnessTracker",
            deepLink = "shopapp://tracker/galveTra",
        )
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observeLiveData(dashboardBonus) {
                // Only a Success result gets the light status bar, the trackerBackground toolbar
                // and colorBackground tinting. Loading and Failure fall back to colorBackground
                // with colorOnBackground tint.
                val isOnBarTheme = it is Result.Success
                loadingListener?.setLightStatusBar(isOnBarTheme)
                with(binding.toolbar) {
                    setBackgroundColor(getColorFromAttr(if (isOnBarTheme) R.attr.trackerBackground else android.R.attr.colorBackground, binding.root.context))
                    getColorFromAttr(if (isOnBarTheme) android.R.attr.colorBackground else R.attr.colorOnBackground, binding.root.context).run {
                        setNavigationIconTint(this)
                        setTitleTextColor(this)
                    }
                }
                renderLoadableResult(binding.stateViewFlipper, it, false)
                // Loading and Failure stop after the flipper update, so the header keeps whatever
                // it showed before. Any other non-Success result also skips the block below,
                // because isOnBarTheme is false.
                if (it is Result.Loading || it is Result.Failure) return@observeLiveData
                if (isOnBarTheme) {
                    val data = (it as Result.Success).value
                    binding.viewLayoutHeader.renderDailyChallenge(data.dailyStatistic, data.regularChallenge)
                    binding.viewLayoutHeader.renderSuperChallenge(data.regularSuperChallenge)
                    binding.viewLayoutHeader.renderTotalSteps(data.monthBonuses, data.totalBonuses)
                    with(binding) {
                        // Listeners are set again on every Success emission, and each new listener
                        // replaces the previous one.
                        viewLayoutHeader.cardViewHeader.setOnClickListener {
                            viewModel.onClickChallengeCard()
                        }
                        viewLayoutHeader.cardViewTotalEarnings.setOnClickListener {
                            viewModel.onClickTotalEarnings()
                        }
                        val container = binding.linearLayoutContentHeader
                        // Runs once before the next draw, after the container has its measured
                        // height. The header's top padding is scaled to that height at 96/504, so
                        // a 1008 px container gives 192 px of top padding. The other three
                        // paddings are kept.
                        container.doOnPreDraw {
                            val topContentHeight = container.height
                            val headerPadding = topContentHeight.toFloat() * 96 / 504
                            val header = binding.viewLayoutHeader.root
                            val paddingEnd = header.paddingEnd
                            val paddingTop = headerPadding.toInt()
                            val paddingStart = header.paddingStart
                            val paddingBottom = header.paddingBottom
                            header.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
                        }
                    }
                    with(viewModel) {
                        // selectedDate is null only before any selection, so a later dashboard
                        // reload keeps the month the user is viewing.
                        if (selectedDate.value == null) {
                            // Go to actual date by default
                            selectDate(LocalDate.now(), sendTrackEvent = false)
                        }
                    }
                }
            }
            observeLiveData(galveTra) { result ->
                renderLoadableResult(binding.stateViewFlipperGalveTra, result, false)
                if (result is Result.Loading || result is Result.Failure) return@observeLiveData
                if (result is Result.Success) {
                    val history = result.value.items
                    galveTraAdapter.submitList(
                        buildList<ListItem> {
                            // The first seven items, one per DayOfWeek value, become weekday
                            // header labels built from their dates. With 30 items this gives 7
                            // headers plus 30 cells. With 5 items only the 5 cells are added.
                            history.take(DayOfWeek.values().size)
                                .map { ListItem.HeaderItem(it.date) }
                                .also {
                                    // Draw header only if none of items are missing in range
                                    if (it.size == DayOfWeek.values().size) addAll(it)
                                }
                            addAll(history.map(ListItem::CellItem))
                        }
                    )
                }
            }
            observeLiveData(selectedDate) { date ->
                galveTraAdapter.selectedMonth = date
                binding.buttonSelectedMonth.text = date.run {
                    dateFormatter.monthYearFormatter.format(localDateToEpochMillis(this))
                        .capitalizeFirst(Locale.getDefault())
                }
                // These lambdas capture this emission's date, which is why the listeners are
                // replaced on every new selection.
                binding.buttonSelectedMonth.setOnClickListener {
                    viewModel.onClickSelectedMonth(date)
                }
                binding.imageButtonPrevMonth.setOnClickListener { viewModel.onClickPrevMonth(date) }
                val today = LocalDate.now()
                // Forward navigation is allowed only when the shown month is strictly before the
                // current one. The same month as today gives false, while any earlier year, or an
                // earlier month of this year, gives true.
                val canGoForward = with(date) {
                    this.year < today.year || (this.year == today.year && this.month < today.month)
                }
                binding.imageButtonNextMonth.run {
                    isEnabled = canGoForward
                    setOnClickListener { viewModel.onClickNextMonth(date) }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) = with(binding) {
        // The toolbar takes the top system bar inset, the rest is passed on without it
        root.fitInsetsWithPadding { _, insets, _ ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            toolbar.updatePadding(top = systemBarsInsets.top)
            WindowInsetsCompat.Builder()
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom)
                )
                .build()
        }
        toolbar.setNavigationOnClickListener { viewModel.onClickBack() }
        viewLayoutHeader.buttonRules.setOnClickListener { viewModel.onClickRules() }
        // The header flipper's retry reloads everything through loadData.
        stateViewFlipper.setRetryMethod { viewModel.loadData() }
        stateViewFlipperGalveTra.run {
            hideAnimation()
            // The history flipper's retry reselects the current date, or today if none is set. It
            // passes sendTrackEvent = false because this is a reload, not a user choice.
            setRetryMethod {
                val state = viewModel.selectedDate.value ?: LocalDate.now()
                viewModel.selectDate(state, sendTrackEvent = false)
            }
        }
        // Receives the month picker's result. A missing or non-LocalDate value under the key is
        // ignored, and a valid one is selected with a tracking event.
        setFragmentResultListener("request_key_month_selected") { _, bundle ->
            (bundle.getSerializable("selected_month_key") as? LocalDate)?.run {
                viewModel.selectDate(this, sendTrackEvent = true)
            }
        }
        // Cell clicks from the adapter go straight to the view model.
        recyclerView.adapter = galveTraAdapter.apply {
            cellClickListener = {
                viewModel.onGalveTraItemClick(it)
            }
        }
        // Takes the first plugin that is a StatusBarPlugin, or null if none is.
        loadingListener = plugins.firstOrNull { it is StatusBarPlugin } as? StatusBarPlugin
    }

    /**
     * Fills the super-challenge block with a "count/total" pair in Russian number formatting. The
     * day plural is chosen by dayByDayCount. The coin shows full progress with no steps when
     * completed. Otherwise it shows the ratio with totalDays steps, so 3 of 7 days gives about
     * 0.43 over 7 segments.
     */
    private fun ChallengeProgressBinding.renderSuperChallenge(superStatistic: RegularSuperChallenge) {
        with(superStatistic) {
            textViewSuperChallengeProgress.text =
                "${formatIntegerRu(superStatistic.dayByDayCount)}/${formatIntegerRu(superStatistic.totalDays)}"
            textViewSuperChallengeProgressDesc.text = "${resources.getQuantityString(
                R.plurals.tracker_days_plurals,
                dayByDayCount
            )} ${getString(R.string.tracker_super_challenge_progress_desc_end_label)}"
            textViewSuperChallengeReward.text =
                "$reward ${resources.getQuantityText(R.plurals.tracker_bonuses_plurals, reward)}"
            progressCoinViewSuper.setupCoin(
                ProgressCoin(
                    progress = if (isCompleted) 1.toFloat() else dayByDayCount.toFloat() / totalDays,
                    progressSteps = if (isCompleted) null else superStatistic.totalDays,
                    innerImageRes = if (isCompleted) R.drawable.tracker_img_bonus_history_super_completed else R.drawable.tracker_img_bonus_history_super,
                    isCompleted = isCompleted
                )
            )
        }
    }

    /**
     * The displayed step count prefers dailyStatistic.steps and falls back to
     * regularChallenge.currentSteps, and its Long is cut to Int for the plural lookup. The coin's
     * progress always uses currentSteps against targetSteps, so 4000 of 10000 gives 0.4 unless
     * isCompleted forces 1.
     */
    private fun ChallengeProgressBinding.renderDailyChallenge(
        dailyStatistic: DailyStatistic,
        regularChallenge: RegularChallenge
    ) {
        with(regularChallenge) {
            textViewCurrentSteps.text =
                (dailyStatistic.steps ?: regularChallenge.currentSteps).formatLong()
            textViewCurrentStepsDesc.text = "${
                resources.getQuantityString(
                    R.plurals.tracker_steps_plurals,
                    (dailyStatistic.steps ?: regularChallenge.currentSteps).toInt()
                )
            } ${getString(R.string.tracker_current_steps_desc_start_label)} ${
                targetSteps.formatLong()
            } ${getString(R.string.tracker_current_steps_desc_end_label)}"
            textViewChallengeReward.text =
                "$reward ${resources.getQuantityText(R.plurals.tracker_bonuses_plurals, reward)}"
            progressCoinViewDaily.setupCoin(
                ProgressCoin(
                    progress = if (isCompleted) 1.toFloat() else currentSteps.toFloat() / targetSteps,
                    innerImageRes = if (isCompleted) R.drawable.tracker_img_bonus_history_daily_completed else R.drawable.tracker_img_bonus_history_daily,
                    isCompleted = isCompleted
                )
            )
        }
    }

    /**
     * Both values use the same Russian integer formatting as the super-challenge counts.
     */
    private fun ChallengeProgressBinding.renderTotalSteps(monthBonuses: Int, totalBonuses: Int) {
        textViewMonthEarningsValue.text = formatIntegerRu(monthBonuses)
        textViewTotalEarningsValue.text = formatIntegerRu(totalBonuses)
    }

    /**
     * The bottom inset goes to the content header container, not to the view passed in.
     */
    override fun applyBottomPadding(
        bottom: Int,
        view: View,
    ) = binding.linearLayoutContentHeader.updatePadding(bottom = bottom)

    /**
     * Starts the first load, whose dashboardBonus emissions drive the rendering set up in
     * onBindViewModel.
     */
    override fun onViewReady() = viewModel.loadData()
}
