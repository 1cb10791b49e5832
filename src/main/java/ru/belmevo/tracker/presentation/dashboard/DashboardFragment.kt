/*
 * Renders the fitness-tracker dashboard from the view model's `dashboard` result. The state
 * flipper switches between loading, failure and content. On success it fills the header: the
 * connected or unconnected tracker block, daily stats, the regular challenge with its character,
 * the super-challenge earnings and a per-day coin row. It also fills the challenge and banner
 * lists. `restoreState` wires insets, toolbar menus, adapters, the app bar colour listener,
 * pull-to-refresh, click handlers and fragment-result listeners that reload the data.
 * `backgroundRefreshPending` is shared by `onResume`, `onStop` and the render: it lets one silent
 * refresh skip restarting the character animation.
 */
package ru.belmevo.tracker.presentation.dashboard

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.format.RuIntegerFormat.formatIntegerRu
import com.google.android.material.bottomsheet.BottomSheetDialog
import tracker.dashboard.adapters.BannerListAdapter
import tracker.dashboard.adapters.ChallengeListAdapter
import app.dashboard.target.DashboardTargetAdapter
import dashboard.ui.CharacterErrorLoader
import dashboard.ui.DashboardAppBarListener
import dashboard.ui.DashboardHost
import dashboard.ui.DashboardScrollListener
import dashboard.ui.LottieLoopAnimatorListener
import app.injection.ui.ListItemsDelegate as ItemAppearHelper
import app.analytics6.AppearanceTrackable.AppearanceHelper
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as LoadableResult
import format.number.formatLong
import ru.belmevo.app.presentation.profile.SignInResultImpl
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerFragment
import screen.tracking.ScreenInfo
import app.auth.SignInResult
import app.plugins.StatusBarPlugin
import tracker.TrackerTextFormatter
import app.statistic.model.ProgressCoin
import app.theme.addSectionDecoration
import app.theme.getColorFromAttr
import app.theme.getColor as getColorFromRes
import app.theme.setupRefresh as setupRefreshListener
import by.kirich1409.viewbindingdelegate.viewBinding
import visibility.RecyclerVisibilityTracker as RecyclerVisibilityCheckPlugin

class DashboardFragment : BaseTrackerFragment(R.layout.fragment_tracker_dashboard), DashboardHost, DashboardTutorialPlugin.TutorialListener {

    /**
     * Built on first access from the companion constants, so the page type and deep link stay
     * fixed for the fragment's lifetime.
     */
    override val screenInfo by lazy { ScreenInfo(pageType = TRACKER_SCREEN_NAME, deepLink = TRACKER_DEEPLINK) }

    @Inject
    lateinit var challengesAdapter: ChallengeListAdapter

    @Inject
    lateinit var bannersAdapter: BannerListAdapter

    @Inject
    lateinit var dataTypeFormatter: TrackerTextFormatter

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var itemAppearHelper: ItemAppearHelper

    @Inject
    lateinit var dashboardTargetAdapter: DashboardTargetAdapter

    /**
     * Bound to the fragment's view, so it is only valid between view creation and `onDestroyView`.
     */
    val binding by viewBinding(FragmentTrackerDashboardBinding::bind)

    val viewModel by appViewModels<DashboardViewModel>()

    /**
     * Looked up among the registered plugins in `restoreState`; it stays null when no
     * `StatusBarPlugin` is present, and the render's safe call then leaves the status bar
     * unchanged.
     */
    var loadingToolbarController: StatusBarPlugin? = null

    /** The app bar's offset (0 when expanded) and whether the banners are scrolling: pull-to-refresh needs both at rest. */
    var retryCount: Int = 0
    var resumed: Boolean = false

    /**
     * Kept so `onDestroyView` can detach the same listener instance from the app bar.
     */
    private var scrollListener: DashboardAppBarListener? = null

    /**
     * Reports banner appearance for analytics; with `checkOnShow` set, the check also runs when
     * the screen is shown, not only on scroll.
     */
    private val bannersCheckVisiblePlugin = RecyclerVisibilityCheckPlugin(
        fragment = this,
        getRecyclerView = { binding.content.contentDashboardHeader.recyclerViewBanners },
        checkVisible = { checkVisibleBanners() },
        checkOnShow = true,
    )

    /**
     * Watches the challenges list but runs the same banner appearance check.
     */
    private val challengesCheckVisiblePlugin = RecyclerVisibilityCheckPlugin(
        fragment = this,
        getRecyclerView = { binding.content.recyclerViewChallenges },
        checkVisible = { checkVisibleBanners() },
    )

    private val dashboardTutorialPlugin by lazy {
        // The fragment is passed twice because it also implements `TutorialListener`, whose
        // callbacks forward tutorial progress to the view model.
        DashboardTutorialPlugin(this, this)
    }

    val toolbarEnabled = true

    /**
     * Starts the first loads once the view is ready: the notifications flag, the dashboard itself,
     * the onboarding flag and the dashboard analytics event.
     */
    override fun onViewReady() {
        viewModel.loadHasNotifications()
        viewModel.getDashboard()
        viewModel.stopSkippingNextOnBoarding()
        viewModel.analyticViewModel.sendDashboardAnalytics()
    }

    override fun initPlugins() {
        // The base plugins are registered first; `restoreState` later searches this plugin list
        // for the `StatusBarPlugin`.
        super.initPlugins()
        addPlugin(bannersCheckVisiblePlugin)
        addPlugin(challengesCheckVisiblePlugin)
        addPlugin(dashboardTutorialPlugin)
    }

    override fun getDashboardFragment(): DashboardFragment = this

    override fun onBindViewModel() {
        with(viewModel) {
            // Routes the view model's navigation events through this fragment.
            this@DashboardFragment.navigate(this)
            observe(dashboard) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                // The light status bar and the hidden loading toolbar apply only to Success, so
                // both Loading and Failure keep the loading toolbar visible.
                loadingToolbarController?.setLightStatusBar(result is LoadableResult.Success)
                binding.toolbarLoading.isVisible = result !is LoadableResult.Success
                when (result) {
                    is LoadableResult.Loading -> Unit
                    is LoadableResult.Failure -> Unit
                    is LoadableResult.Success -> {
                        val dashboard = result.value
                        val isTrackerConnected = dashboard.isTrackerConnected
                        with(binding.content.contentDashboardHeader) {
                            viewTrackerConnected.root.isVisible = isTrackerConnected
                            viewTrackerUnconnected.root.isVisible = !isTrackerConnected
                        }
                        with(binding.content.toolbarHeader) {
                            // `findItem` can return null when the menu lacks the item; the safe
                            // call then skips it. Settings and info are offered only with a
                            // connected tracker.
                            menu.findItem(R.id.itemDashboardSettings)?.isVisible = isTrackerConnected
                            menu.findItem(R.id.itemDashboardInfo)?.isVisible = isTrackerConnected
                        }
                        // The challenges title hides when the list is empty, while the list itself
                        // falls back to its empty view.
                        binding.content.contentDashboardHeader.textViewChallengesTitle.isVisible = dashboard.challenges.isNotEmpty()
                        challengesAdapter.submitList(dashboard.challenges)
                        challengesAdapter.highlighted = dashboard.isTrackerConnected
                        binding.content.contentDashboardHeader.recyclerViewBanners.apply {
                            // A null or empty banner list hides the carousel; a null list also
                            // leaves the adapter's previous items in place.
                            isVisible = dashboard.banners?.isNotEmpty() == true
                            dashboard.banners?.let {
                                bannersAdapter.submitList(it)
                            }
                        }
                        val dashboardDetails = dashboard.dashboard

                        // Null details skip all connected-tracker stats, the coin row and the
                        // tutorial start; the zero-steps button below is still updated.
                        dashboardDetails?.apply details@{
                            binding.content.contentDashboardHeader.viewTrackerConnected.viewDayActivity.apply {
                                // Each missing daily value falls back to the "--" placeholder
                                // instead of a formatted number.
                                textViewDailyDistance.text = dailyStatistic.distance?.let { dataTypeFormatter.formatDistance(true, it.toFloat()) } ?: TEXT_NO_VALUE
                                textViewDailyActivityTime.text = dailyStatistic.activity?.let { dataTypeFormatter.formatDuration(it.toLong(), true) } ?: TEXT_NO_VALUE
                                textViewDailyCalories.text = dailyStatistic.calories?.let { dataTypeFormatter.formatCalories(it.toFloat(), true, false) } ?: TEXT_NO_VALUE
                            }

                            binding.content.contentDashboardHeader.viewTrackerConnected.viewRegularChallenge.apply {
                                // A null step count sets the text to null, with no placeholder.
                                textViewCurrentSteps.text = dailyStatistic.steps?.let {
                                    dataTypeFormatter.formatSteps(it, false)
                                }
                                // The localized prefix and the formatted target are joined with a
                                // single space.
                                textViewTargetSteps.text = getString(R.string.tracker_dashboard_target_days_start) + " " + dataTypeFormatter.formatSteps(regularChallenge.targetSteps, true)
                                val characterLevel = regularChallenge.level

                                viewTrackerCharacter.apply {
                                    // a background refresh keeps the running character animation
                                    if (!backgroundRefreshPending) {
                                        // An animation URL takes precedence over a static image;
                                        // when both are null or empty, nothing new is loaded into
                                        // the view.
                                        if (!characterLevel.animation.isNullOrEmpty()) {
                                            lottieViewCharacter.apply {
                                                // On a load failure, `CharacterErrorLoader` receives
                                                // the level and the view.
                                                setFailureListener(CharacterErrorLoader(characterLevel, this))
                                                setAnimationFromUrl(characterLevel.animation)
                                                // `repeatCount` 0 plays the animation once; the
                                                // animator listener attached below is what handles
                                                // each finished run.
                                                repeatCount = 0
                                                playAnimation()
                                            }
                                        } else if (!characterLevel.image.isNullOrEmpty()) {
                                            lottieViewCharacter.load(characterLevel.image, error = R.drawable.bg_character_error)
                                        }

                                        // Old listeners are removed first so repeated full renders
                                        // never stack several loop listeners on the same view.
                                        lottieViewCharacter.removeAllAnimatorListeners()
                                        lottieViewCharacter.addAnimatorListener(LottieLoopAnimatorListener(lottieViewCharacter))
                                    }

                                    // Cleared after every render, so only the first render
                                    // following `onResume` skips the character reset.
                                    backgroundRefreshPending = false

                                    // The progress view takes the whole details object rather than
                                    // single values.
                                    characterProgressView.setProgress(this@details)
                                    with(badgeLevel) {
                                        text = characterLevel.title
                                        // Without a level-specific colour, the badge falls back to
                                        // the `level_badge` colour resource.
                                        background.setTint(characterLevel.titleBackground ?: getColorFromRes(R.color.level_badge, requireContext()))
                                    }
                                }
                            }
                            binding.content.contentDashboardHeader.viewTrackerConnected.viewSuperRegularChallenge.apply {
                                // Arguments in order: the day count, its plural word, the
                                // formatted step target and its plural word. `targetSteps` is
                                // narrowed to Int only to pick the plural form.
                                textViewSuperTarget.text = getString(
                                    R.string.tracker_dashboard_super_challenge_target,
                                    regularSuperChallenge.totalDays,
                                    resources.getQuantityString(R.plurals.tracker_days_plurals, regularSuperChallenge.totalDays),
                                    regularChallenge.targetSteps.formatLong(),
                                    resources.getQuantityString(R.plurals.tracker_steps_plurals, regularChallenge.targetSteps.toInt())
                                )
                                // With zero bonuses, the label switches to possible earnings and
                                // shows `maxMonthBonuses`. Otherwise the earned `monthBonuses` are
                                // shown: 0 earned of 300 possible shows 300 under the possible
                                // label, while 120 earned shows 120.
                                val noBonusesExist = (monthBonuses == 0)
                                textViewMonthEarnings.text = getString(
                                    if (noBonusesExist) {
                                        R.string.tracker_dashboard_super_challenge_month_possible_earnings
                                    } else {
                                        R.string.tracker_dashboard_super_challenge_month_earnings
                                    }
                                )
                                textViewMonthEarningsValue.text = formatIntegerRu(if (noBonusesExist) maxMonthBonuses else monthBonuses)
                            }
                            // One coin is built per challenge day; a `totalDays` of 0 produces an
                            // empty row.
                            val totalDays = regularSuperChallenge.totalDays
                            val progressList = mutableListOf<ProgressCoin>()
                            for (i in 0 until totalDays) {
                                val dayNumber = i + 1
                                val isLastDay = dayNumber == totalDays
                                // Only the last day adds the super-challenge reward and the crown.
                                // With 3 days, a daily reward of 10 and a super reward of 50, the
                                // coins read 10, 10 and 60.
                                val reward = regularChallenge.reward + if (isLastDay) regularSuperChallenge.reward else 0
                                val bonusDrawableResId = if (isLastDay) R.drawable.tracker_ic_crown else null
                                val completedDays = regularSuperChallenge.dayByDayCount
                                // index of the day whose steps are still being collected
                                val currentDayIndex = if (regularChallenge.isCompleted) completedDays - 1 else completedDays
                                // In the `when` below, completion is tested before the current-day
                                // branch, so a completed day always shows 1F.
                                val isCompleted = i < completedDays
                                progressList.add(
                                    ProgressCoin(
                                        isCompleted = isCompleted,
                                        progress = when {
                                            isCompleted -> 1F
                                            i == currentDayIndex -> regularChallenge.currentSteps / regularChallenge.targetSteps.toFloat()
                                            else -> 0F
                                        },
                                        reward = reward,
                                        aboveIconRes = bonusDrawableResId
                                    )
                                )
                            }
                            // Each render replaces the whole coin list.
                            dashboardTargetAdapter.submitList(progressList)

                            // The tutorial starts only when the view model already marks it as
                            // shown, and its tips are set up from the freshly bound details.
                            if (viewModel.tutorialShown.value == true) {
                                dashboardTutorialPlugin.setupTips(this@details)
                                dashboardTutorialPlugin.startTutorial()
                            }
                        }
                        // Applied on every Success, whether or not details exist.
                        binding.content.contentDashboardHeader.viewTrackerConnected.viewRegularChallenge.buttonZeroStepsInfo.isVisible = dashboard.needShowTrackerEmptyDataInfo
                    }
                }
            }
            // Only a Success carrying true triggers the notification load; false, Loading and
            // Failure are ignored.
            observe(googleFitEventsView) { result ->
                when (result) {
                    is LoadableResult.Loading -> Unit
                    is LoadableResult.Failure -> Unit
                    is LoadableResult.Success -> if (result.value) {
                        viewModel.loadNotification()
                    }
                }
            }
            // Each successful notification event navigates with its value; Loading and Failure do
            // nothing.
            observe(notificationEventsView) { result ->
                when (result) {
                    is LoadableResult.Loading -> Unit
                    is LoadableResult.Failure -> Unit
                    is LoadableResult.Success -> navigateToNotification(result.value)
                }
            }
            observe(tutorialShown) { isTutorialShown ->
                // while the tutorial is shown the content is blocked and the host navigation is hidden
                if (isTutorialShown) {
                    binding.viewBlockContent.visibility = View.VISIBLE
                    // The host may be absent, in which case only the blocking overlay changes.
                    screenHost?.setVisible(false)
                } else {
                    binding.viewBlockContent.visibility = View.GONE
                    screenHost?.setVisible(true)
                }
            }
        }
    }

    /**
     * Sets up the view once it exists; the saved bundle is not read.
     */
    override fun restoreState(bundle: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        with(binding) {
            // Applies the top inset cached in the view model right away, so a recreated view is
            // padded before new insets arrive.
            applyTopInset(viewModel.stepIndex)
            root.fitInsetsWithPadding { _, insets, _ ->
                val insetsSnapshot = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The top system-bar inset is stored for the next view recreation and applied as
                // toolbar and header padding. The insets returned have top set to 0 and keep left,
                // right and bottom, since the top is already handled by that padding.
                viewModel.stepIndex = insetsSnapshot.top
                applyTopInset(insetsSnapshot.top)
                WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(
                            insetsSnapshot.left,
                            0,
                            insetsSnapshot.right,
                            insetsSnapshot.bottom
                        )
                    )
                    .build()
            }
            // Both the loading toolbar and the content toolbar get the same back action and menu
            // handlers, so the menu works in either state.
            listOf(toolbarLoading, content.toolbarHeader).forEach { toolbar ->
                toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
                val menu = toolbar.menu
                // Items are scanned by index; any item other than info and settings gets no
                // listener.
                for (index in 0 until menu.size()) {
                    val menuItem = menu.getItem(index)
                    if (menuItem.itemId == R.id.itemDashboardInfo) {
                        menuItem.setOnMenuItemClickListener {
                            viewModel.openAbout()
                            // Returning true marks the click as handled.
                            true
                        }
                    } else if (menuItem.itemId == R.id.itemDashboardSettings) {
                        menuItem.setOnMenuItemClickListener {
                            viewModel.openTrackerSettings()
                            true
                        }
                    }
                }
            }
        }
        with(binding.content.contentDashboardHeader) {
            // The colour is resolved from `TrackerAppTheme` regardless of the current theme. The
            // attribute must reference a colour resource, because its `resourceId` is what
            // `getColor` receives.
            val theme = ContextThemeWrapper(context, R.style.TrackerAppTheme).theme
            val typedValue = TypedValue()
            theme.resolveAttribute(R.attr.trackerBackground, typedValue, true)
            contentDashboardHeader.setBackgroundColor(ContextCompat.getColor(root.context, typedValue.resourceId))
        }
        with(binding.content) {
            // The nested-scroll empty view shows in place of the challenges list while it has no
            // items.
            recyclerViewChallenges.emptyView = nestedScrollEmptyViewChallenges
            emptyViewChallenges.setEmptyImage(R.drawable.ic_pic_how_receive_prize)
            recyclerViewChallenges.adapter = challengesAdapter
            challengesAdapter.onItemClick = { challengeListItem ->
                viewModel.navigateToChallengeFragment(challengeListItem.id)
            }
        }
        binding.content.contentDashboardHeader.recyclerViewBanners.apply {
            bannersAdapter.onBannerClickListener = viewModel::onBannerClick
            adapter = bannersAdapter
            // Banner scroll events go to `DashboardScrollListener`, which receives this fragment.
            addOnScrollListener(DashboardScrollListener(this@DashboardFragment))
            addSectionDecoration(R.dimen.tracker_dashboard_banner_padding)
            // Runs one appearance check after the first layout, so banners visible without
            // scrolling are reported too.
            doOnLayout { checkVisibleBanners() }
        }
        with(binding) {
            val theme = ContextThemeWrapper(context, R.style.TrackerAppTheme).theme
            val typedValue = TypedValue()
            theme.resolveAttribute(R.attr.trackerBackground, typedValue, true)
            // The expanded app bar reuses the header's theme colour, the collapsed one uses
            // `colorSurface`, and the icon and text tints are `colorOnPrimary` and
            // `colorOnSurface`.
            val backgroundUnfolded = ContextCompat.getColor(root.context, typedValue.resourceId)
            val backgroundFolded = getColorFromAttr(R.attr.colorSurface, root.context)
            val colorOnPrimary = getColorFromAttr(R.attr.colorOnPrimary, root.context)
            val colorOnSurface = getColorFromAttr(R.attr.colorOnSurface, root.context)
            val appBarListener = DashboardAppBarListener(
                this@DashboardFragment,
                colorOnPrimary,
                colorOnSurface,
                this,
                backgroundUnfolded,
                backgroundFolded
            )
            scrollListener = appBarListener
            // Added here and removed in `onDestroyView` through `scrollListener`.
            content.appBarLayout.addOnOffsetChangedListener(appBarListener)
            // The safe `as?` cast yields null when no plugin matches; it relies on `initPlugins`
            // having run first.
            loadingToolbarController = plugins.firstOrNull { it is StatusBarPlugin } as? StatusBarPlugin
            content.swipeRefreshLayout.setupRefreshListener {
                // The analytics event is sent before the reload.
                viewModel.analyticViewModel.onPullToRefresh()
                viewModel.getDashboard()
            }
        }
        binding.content.contentDashboardHeader.viewTrackerConnected.viewDayActivity.root.setOnClickListener {
            viewModel.openDayDetails()
        }
        binding.content.contentDashboardHeader.viewTrackerConnected.viewRegularChallenge.apply {
            viewTrackerCharacter.root.setOnClickListener {
                viewModel.openCharacterLevels()
            }
            root.setOnClickListener {
                viewModel.openRegularChallenge()
            }
            buttonZeroStepsInfo.setOnClickListener {
                openZeroStepsInfo()
            }
        }
        binding.content.contentDashboardHeader.viewTrackerConnected.viewSuperRegularChallenge.apply {
            root.setOnClickListener {
                viewModel.openSuperChallenge()
            }
            recyclerViewTargets.adapter = dashboardTargetAdapter
        }
        binding.content.contentDashboardHeader.viewTrackerUnconnected.apply {
            buttonBindTracker.setOnClickListener { viewModel.handleBindTrackerClickEvent() }
            buttonRules.setOnClickListener { viewModel.navigateToRules() }
        }
        with(binding) {
            // A recreated view starts without a pending background refresh.
            backgroundRefreshPending = false
            // The retry on the failure state reruns the full dashboard load.
            stateViewFlipper.setRetryMethod { viewModel.getDashboard() }
        }

        setFragmentResultListener(
            "success_sign_in_request_code",
            (signInResult as SignInResultImpl).createSignInResultListener { viewModel.updateDashboard() }
        )
        // Both listeners ignore the result bundle: any result on their keys just triggers
        // `updateDashboard`.
        setupTrackerConnectionListener()
        setupDashboardUpdateListener()
    }

    private fun applyTopInset(stepIndex: Int) {
        // Pads both toolbars and the header by the same pixel amount, which comes from the
        // system-bar top inset.
        binding.toolbarLoading.updatePadding(top = stepIndex)
        binding.content.toolbarHeader.updatePadding(top = stepIndex)
        binding.content.contentDashboardHeader.root.updatePadding(top = stepIndex)
    }

    override fun applyBottomPadding(bottomPadding: Int, expandedToolbar: View) {
        binding.content.recyclerViewChallenges.apply {
            // The host's bottom padding is added to the fixed content padding while the other
            // sides stay as they are; a 16px dimen with a 56px host bar gives 72px.
            val recyclerViewBottomPadding = this@DashboardFragment.resources.getDimensionPixelSize(R.dimen.tracker_dashboard_content_bottom_padding) + bottomPadding
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                recyclerViewBottomPadding
            )
        }
    }

    private fun setupTrackerConnectionListener() {
        setFragmentResultListener("tracker_status_changed_request_code") { _, _ ->
            viewModel.updateDashboard()
        }
    }

    private fun setupDashboardUpdateListener() {
        setFragmentResultListener("need_dashboard_update_request_code") { _, _ ->
            viewModel.updateDashboard()
        }
    }

    /**
     * Snackbars are shown through the screen host, which may be null.
     */
    override fun getSnackbarHost() = screenHost

    private fun checkVisibleBanners() {
        // Each banner is reported as a one-item list at its adapter position. `clipBottom`
        // excludes the area covered by the host. `indexOf` returns the first equal item, so
        // duplicate banners share the first position.
        val banners = bannersAdapter.items
        banners.forEach { element ->
            AppearanceHelper.notifyAppeared(
                itemAppearHelper,
                binding.content.contentDashboardHeader.recyclerViewBanners,
                listOf(element),
                startPosition = banners.indexOf(element),
                clipBottom = getHostOffset()
            ) { viewedBanners ->
                viewLifecycleOwner.lifecycleScope.launch { viewModel.analyticViewModel.bannerAppearOnScroll(viewedBanners) }
            }
        }
    }

    override fun onStepShown() {
        viewModel.onTutorialStepShown()
    }

    override fun onTutorialFinished() {
        viewModel.onTutorialCompletelyViewed()
    }

    override fun onDestroyView() {
        // Detached before `super` destroys the view, while the binding is still valid.
        scrollListener?.let { binding.content.appBarLayout.removeOnOffsetChangedListener(it) }
        super.onDestroyView()
    }

    companion object {
        /**
         * Placeholder shown for any missing daily statistic.
         */
        private const val TEXT_NO_VALUE = "--"
        private const val TRACKER_SCREEN_NAME = "FitnessTracker"
        private const val TRACKER_DEEPLINK = "shopapp://tracker"
    }

    override fun onResume() {
        super.onResume()
        // Only a screen that already shows loaded data refreshes silently; a first resume without
        // data relies on the load from `onViewReady`.
        if (viewModel.dashboard.value is LoadableResult.Success) {
            // While the tutorial is paused no refresh runs. Otherwise the flag is set before the
            // request, so the render it causes keeps the running character animation.
            if (!dashboardTutorialPlugin.isPaused) {
                backgroundRefreshPending = true
                viewModel.getDashboardInBackground()
            }
        }
    }

    override fun onStop() {
        // The flag never outlives the visible period; the next `onResume` sets it again if data is
        // loaded.
        backgroundRefreshPending = false
        super.onStop()
    }

    /**
     * Set by `onResume` and read and cleared by the next Success render; it decides whether the
     * character view is reloaded.
     */
    private var backgroundRefreshPending = false

    /** Steps counted as zero: how to let Google Fit count them, with a button to its settings. */
    private fun openZeroStepsInfo() {
        // Closing the sheet only dismisses it, while the Google Fit button opens the settings
        // through the view model and then dismisses it.
        val view = layoutInflater.inflate(R.layout.dialog_google_fit_empty_data_info, null, false)
        val bottomSheet = BottomSheetDialog(requireContext())
        bottomSheet.setContentView(view)
        view.findViewById<View>(R.id.imageViewClose).setOnClickListener { bottomSheet.dismiss() }
        view.findViewById<View>(R.id.buttonGoogleFit).setOnClickListener { openGoogleFitSettings(bottomSheet) }
        bottomSheet.show()
    }

    private fun openGoogleFitSettings(bottomSheet: BottomSheetDialog) {
        // Navigation is requested before the sheet closes.
        viewModel.openGoogleFitSettings()
        bottomSheet.dismiss()
    }
}
