/*
 * Renders the game dashboard from the view model's LiveData streams and sends user actions back to
 * that view model. The dashboard result fills the spin pagers, currency, user prizes and nearest
 * game; a separate event stream marks a spin as running, notifications open a bottom sheet, and
 * the tutorial state shows or hides a blocking overlay. onSetupLayout wires adapters, insets and
 * listeners once per view. On the large spin pager, a click opens a dialog and a long click starts
 * a timed MotionLayout spin. The fields scrollState, spinAnimating and pagerInputLocked together
 * decide whether pull-to-refresh is enabled.
 */
package ru.belmevo.game.presentation.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import app.decoration.OverlapDecoration
import app.format.FloatFormat
import app.game.presentation.DateFormatter
import app.game.presentation.ScreenSizeManager
import app.game.presentation.VibratorHelper
import app.miravan.ActionToDrameRexFragment
import app.miravan.DashboardAppBarListener
import app.miravan.DashboardActions as DashboardChildPage
import app.miravan.DashboardPageChangeListener
import app.miravan.DashboardPageTransformer
import app.miravan.DelayedVibrateRunnable
import app.miravan.MiraVanHost
import app.miravan.MiraVanView
import app.miravan.SpinMotionListener
import app.miravan.SpinPageTouchListener
import app.miravan.SpinSmallAdapter
import app.miravan.UserPrizeAdapter
import app.plugins.StatusBarPlugin
import app.result.Result2 as Result
import adapters.RewardsAdapter
import app.theme.addSectionDecoration
import app.theme.createBottomSheetDialog
import app.theme.setupRefresh
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlin.random.Random
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.databinding.GameFragmentDashboardBinding
import ru.belmevo.game.databinding.GameFragmentTaskNotificationBottomSheetBinding
import ru.belmevo.game.presentation.base.BaseGameFragment
import ru.belmevo.game.presentation.tasks.TasksPagerAdapter
import screen.tracking.ScreenInfo

class MiraVanFragment : BaseGameFragment(R.layout.game_fragment_dashboard), MiraVanView, MiraVanHost, DashboardTutorialPlugin.TutorialListener {

    /**
     * Only valid while the view exists, which is why updateSwipeRefreshEnabled checks view before
     * touching it.
     */
    val binding by viewBinding(GameFragmentDashboardBinding::bind)

    @Inject
    lateinit var spinsAdapter: SpinsPagerAdapter

    @Inject
    lateinit var spinsSmallAdapter: SpinSmallAdapter

    @Inject
    lateinit var userPrizesAdapter: UserPrizeAdapter

    @Inject
    lateinit var rewardsAdapter: RewardsAdapter

    @Inject
    lateinit var screenSizeManager: ScreenSizeManager

    @Inject
    lateinit var vibratorHelper: VibratorHelper

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Kept so setupTasksPager can detach the previous mediator before building a new one on
     * refresh; cleared in onDestroyView.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Created on first access, which happens in initPlugins when it is registered.
     */
    private val dashboardTutorialPlugin by lazy { DashboardTutorialPlugin(this, this) }

    /**
     * Height of the top system bar, recorded by the inset callback and added to the top paddings
     * there.
     */
    var topInset = 0

    /**
     * One of the three flags read by updateSwipeRefreshEnabled; it is public so objects holding
     * this fragment can set it.
     */
    var scrollState = ViewPager2.SCROLL_STATE_IDLE

    /**
     * Also read by updateSwipeRefreshEnabled; refresh stays disabled while it is true.
     */
    var spinAnimating = false

    /**
     * Changed only through setPagerLocked, which also refreshes the swipe state.
     */
    private var pagerInputLocked = false

    val bottomNavigationRequired = true

    /**
     * Holds the most recent notification sheet so its close buttons and onStop can dismiss it; a
     * new notification replaces the reference.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * One instance per fragment, added in onSetupLayout and removed in onDestroyView, so the same
     * object must be used for both calls.
     */
    private val appBarOffsetListener = DashboardAppBarListener(this)

    /**
     * The first registered StatusBarPlugin, or null if none; the search runs once, on first use.
     */
    private val statusBarIconColorPlugin by lazy { plugins.find { it is StatusBarPlugin } as? StatusBarPlugin }

    private val viewModel: MiraVanViewModel by appViewModels()

    override val screenInfo: ScreenInfo by lazy { ScreenInfo(screenName = "Game") }

    override fun getDashboardFragment(): MiraVanFragment = this

    /** Where the tutorial scrolls the dashboard to: the tasks. */
    val scrollOffset: Int get() = binding.content.tasksCard.top

    /**
     * Starts the dashboard load; the result arrives through the dashboardStateView observer.
     */
    override fun onViewReady() {
        viewModel.getDashboard()
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(dashboardTutorialPlugin)
    }

    override fun showScreen(result: Result<List<Task>>, isCurrentTab: Boolean) {
        // Acts only when the tutorial flag is exactly false, so a null value or a background tab
        // does nothing. Loading blocks the content; for example, Success with three tasks and no
        // spins calls runTutorialStep(false, true), and a Failure always passes true as the first
        // argument.
        if (viewModel.tutorialCompletedStateView.value == false && isCurrentTab) {
            when (result) {
                is Result.Loading -> {
                    binding.viewBlockContent.isVisible = true
                    screenHost?.setVisible(false)
                }
                is Result.Failure -> dashboardTutorialPlugin.runTutorialStep(true, getSpinsAdapter().itemCount == 0)
                is Result.Success -> dashboardTutorialPlugin.runTutorialStep(result.value.isEmpty(), getSpinsAdapter().itemCount == 0)
            }
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        observeLiveData(viewModel.dashboardStateView) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            // Status bar icons are light for loading and success, and dark only on failure.
            statusBarIconColorPlugin?.setLightStatusBar(result !is Result.Failure)

            // Non-success results stop after updating the flipper and status bar, leaving the
            // previous content in place.
            if (result !is Result.Success) return@observeLiveData

            with(result.value) {
                val isAvailableSpins = spins.isNotEmpty()
                with(binding.content) {
                    textViewSpinsTitle.isVisible = isAvailableSpins
                    recyclerViewSpins.isVisible = isAvailableSpins
                }

                spinsSmallAdapter.submitList(this.spins)
                // The commit callback forces a full rebind, so every page is redrawn even when
                // DiffUtil finds items equal.
                getSpinsAdapter().submitList(spins) { getSpinsAdapter().notifyDataSetChanged() }

                with(binding.content) {
                    imageViewCurrency.load(currency?.image, R.drawable.game_img_reward_placeholder)
                    with(textViewCurrencyValue) {
                        val value = currency?.value
                        // A null currency value hides the number, while the image still loads with
                        // its placeholder.
                        isVisible = value != null
                        text = value?.let(FloatFormat::formatOneDecimalTrimmed)
                    }
                }

                with(userPrizes) {
                    // An empty prize list shows the empty-state image and title instead of the
                    // list.
                    val isEmpty = isEmpty()
                    userPrizesAdapter.submitList(this)
                    with(binding.content) {
                        recyclerViewUserPrizes.isVisible = !isEmpty
                        imageViewUserPrizesEmptyState.isVisible = isEmpty
                        textViewUserPrizesEmptyStateTitle.isVisible = isEmpty
                    }
                }

                val gameDate = nearestGame?.gameDate
                val isAvailableGame = gameDate != null
                with(binding.content) {
                    textViewNearestGameTitle.isVisible = isAvailableGame
                    textViewNearestGameDate.isVisible = isAvailableGame
                    // Text is set only when a date exists; otherwise the view is hidden and keeps
                    // its old text.
                    gameDate?.let { date ->
                        textViewNearestGameDate.text = dateFormatter.formatDate(date.toLocalDate())
                    }
                }

                // A deep link that arrived before the dashboard was loaded is opened now
                viewModel.gameDeepLinkManager.lastDestination?.also {
                    // Cleared before navigating, so a later dashboard emission does not open the
                    // same destination twice.
                    viewModel.gameDeepLinkManager.lastDestination = null
                    viewModel.navigate(it)
                }
            }
        }

        observeLiveData(viewModel.spinsAndCurrencyEventView) { result ->
            if (result !is Result.Success) {
                // Loading marks the spin as running and Failure clears it; Success leaves the flag
                // untouched here.
                getSpinsAdapter().isSpinRunning = result is Result.Loading
            }
        }

        observeLiveData(viewModel.notificationsEventView) { result ->
            when (result) {
                is Result.Loading -> Unit
                is Result.Failure -> Unit
                is Result.Success -> with(result.value) {
                    // Only the first notification is shown and the rest are ignored; each
                    // non-empty Success inflates a fresh sheet.
                    if (isNotEmpty()) {
                        with(first()) {
                            val bottomSheetBinding = GameFragmentTaskNotificationBottomSheetBinding.inflate(layoutInflater)
                            bottomSheetDialog = createBottomSheetDialog(bottomSheetBinding.root)
                            with(bottomSheetBinding) {
                                textViewTitle.text = title
                                val description = message
                                with(textViewDescription) {
                                    // A null or blank description hides its view.
                                    isVisible = description.isNullOrBlank().not()
                                    text = description
                                }
                                rewardsView.setupAdapter(rewardsAdapter, 0, android.R.attr.textColor)
                                rewardsView.setRewards(rewards)
                                // Both the close icon and the game button simply dismiss the
                                // sheet.
                                listOf(imageViewClose, buttonToGame).forEach { it.setOnClickListener { bottomSheetDialog?.dismiss() } }
                            }
                            bottomSheetDialog?.show()
                        }
                    }
                }
            }
        }

        // True removes the blocking overlay and shows the host; false puts it back.
        observeLiveData(viewModel.tutorialCompletedStateView) { showContent ->
            if (showContent) {
                binding.viewBlockContent.isVisible = false
                screenHost?.setVisible(true)
            } else {
                binding.viewBlockContent.isVisible = true
                screenHost?.setVisible(false)
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitInsetsWithPadding { _, insets, paddings ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                topInset = systemBars.top
                frameLayoutToolbar.updatePadding(top = topInset + paddings.top)
                textViewQsgTasksHelper.updatePadding(top = topInset + paddings.top)
                with(content) {
                    constraintLayoutDashboardContent.updatePadding(top = topInset + paddings.top)

                    // A third of the close button's height plus its top margin, in integer pixels;
                    // for example, 56 + 16 = 72 gives 24.
                    val margin = (fabClose.measuredHeight + fabClose.marginTop) / 3
                    // The left padding makes the spins title start past the close button and its
                    // start and end margins.
                    textViewSpinsTitle.updatePadding(
                        left = fabClose.measuredWidth + fabClose.marginStart + fabClose.marginEnd
                    )
                    textViewSpinsTitle.setMargins(top = margin)
                    imageViewCurrency.setMargins(top = margin)
                }

                // The top inset is consumed by the paddings above
                WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(systemBars.left, 0, systemBars.right, systemBars.bottom)
                    )
                    .build()
            }

            // Pull-to-refresh reloads the dashboard and also rebuilds the tasks pager, which
            // recreates its pages.
            content.swipeRefreshLayout.setupRefresh {
                viewModel.getDashboard()
                setupTasksPager()
            }

            fabClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            content.appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)

            fabScrollTop.setOnClickListener { content.appBarLayout.setExpanded(true) }

            // Disabling the item animator prevents change animations each time the list is
            // resubmitted.
            with(content.recyclerViewSpins) {
                itemAnimator = null
                adapter = spinsSmallAdapter
                addSectionDecoration(R.dimen.game_dashboard_spins_small_horizontal_space)
            }

            with(getSpinsAdapter()) {
                onItemClick = { drameRex ->
                    if (getSpinsAdapter().getItem(content.viewPagerSpins.currentItem) == drameRex) {
                        vibratorHelper.vibrate(true)
                        if (drameRex.value == 0f) {
                            viewModel.navigate(NavigationCommand.ToDirection(ActionOnlyNavDirections(R.id.action_miraVanFragment_to_spinsNotAvailableDialogFragment)))
                        } else {
                            viewModel.navigate(NavigationCommand.ToDirection(ActionOnlyNavDirections(R.id.action_miraVanFragment_to_spinsAvailableDialogFragment)))
                        }
                    } else {
                        scrollToSpin(drameRex)
                    }
                }

                onItemLongClick = { drameRex ->
                    if (getSpinsAdapter().getItem(content.viewPagerSpins.currentItem) == drameRex) {
                        // A long click on the centred page with value 0f posts the delayed
                        // vibration and opens the "not available" dialog. Any other value starts
                        // the spin animation on the current holder.
                        val nav = drameRex.value == 0f
                        root.post(DelayedVibrateRunnable(this@MiraVanFragment, nav))
                        if (nav) {
                            viewModel.navigate(NavigationCommand.ToDirection(ActionOnlyNavDirections(R.id.action_miraVanFragment_to_spinsNotAvailableDialogFragment)))
                        } else {
                            getCurrentSpinHolder()?.apply {
                                // The upper bound of nextInt is exclusive, so cycles is 2, 3 or 4,
                                // and the transition lasts cycles seconds; for example, 3 gives
                                // 3000 ms.
                                val cycles = Random.Default.nextInt(CYCLES_MIN_COUNT, CYCLES_MAX_COUNT)
                                // Progress is reset before starting, so each spin begins from the
                                // start state.
                                updateProgress(0)
                                val motionLayout = binding.motionLayout
                                motionLayout.setTransitionDuration(cycles * 1000)
                                motionLayout.transitionToState(R.id.end)

                                motionLayout.setTransitionListener(SpinMotionListener(this, drameRex))

                                // The touch listener is attached only after the spin starts, and
                                // it is bound to this holder.
                                binding.spinView.setOnTouchListener(SpinPageTouchListener(this))
                            }
                        }
                    } else {
                        scrollToSpin(drameRex)
                    }
                }

                // A spin in progress locks the pager, coordinator touches and refresh; both cancel
                // and success release them.
                onSpinInProgress = { setPagerLocked(true) }
                onSpinCanceled = { setPagerLocked(false) }
                onSpinSuccess = { drameRex ->
                    setPagerLocked(false)
                    vibratorHelper.vibrate(true)
                    viewModel.navigate(NavigationCommand.ToDirection(ActionToDrameRexFragment(drameRex)))
                }
            }

            content.viewPagerSpins.apply {
                // Keeping one page on each side laid out lets the transformer draw the
                // neighbouring spins beside the centred one.
                offscreenPageLimit = 1
                adapter = getSpinsAdapter()
                val itemSize = this@MiraVanFragment.resources.getDimensionPixelSize(R.dimen.game_item_spin_size)
                // Side offset that centers a spin on the screen
                val firstOffset = (screenSizeManager.getScreenSize().width - itemSize) / 2
                // Equal to twice the centring offset minus the spin offset dimension. For example,
                // a 1080 px screen and a 600 px item give firstOffset 240; with a spin offset of
                // 100, pageOffset is 380. With a side size of 400, pageMargin is (600 − 400) / 2 =
                // 100.
                val pageOffset = firstOffset - this@MiraVanFragment.resources.getDimensionPixelSize(R.dimen.game_dashboard_spin_offset) + firstOffset
                val pageMargin = (itemSize - this@MiraVanFragment.resources.getDimensionPixelSize(R.dimen.game_dashboard_spin_side_size)) / 2
                setPageTransformer(DashboardPageTransformer(pageOffset, pageMargin, this@MiraVanFragment))
                registerOnPageChangeCallback(DashboardPageChangeListener(this@MiraVanFragment))
            }

            content.textViewGameRules.setOnClickListener {
                viewModel.openGameRules()
            }

            content.textViewHowPlay.setOnClickListener {
                viewModel.openHowPlay()
            }

            with(content.cardViewUserPrizes) {
                setBackgroundResource(R.drawable.game_backgorund_prizes_gradient)
            }

            with(content.recyclerViewUserPrizes) {
                itemAnimator = null
                adapter = userPrizesAdapter
                addItemDecoration(OverlapDecoration(R.dimen.game_overlap_size_default, false))
            }

            content.viewClickableAreaUserPrizes.setOnClickListener { viewModel.openUserPrizes() }

            with(content.cardViewGames) {
                setBackgroundResource(R.drawable.game_background_games_gradient)
            }

            content.viewClickableAreaGames.setOnClickListener { viewModel.openGames() }

            setupTasksPager()

            // When a prize-received result comes back to this fragment, the user prizes are
            // reloaded if needed.
            setFragmentResultListener("prize_received_request_key") { _, _ -> viewModel.getDashboardUserPrizesIfNeed() }

            // Swallows clicks so the content underneath stays inert while blocked
            viewBlockContent.setOnClickListener { }
            stateViewFlipper.setRetryMethod {
                viewModel.getDashboard()
            }
        }
    }

    override fun showScreenContent(deeplinkNavigationCommand: NavigationCommand) {
        // Deep link commands are passed straight to the view model's navigation.
        viewModel.navigate(deeplinkNavigationCommand)
    }

    override fun showTask(item: Task) {
        viewModel.openTask(item)
    }

    private fun setupTasksPager() {
        // The old mediator is detached before the adapter is replaced. A new adapter is created on
        // every call, so each refresh rebuilds the task pages, and attach fills in the tab titles.
        tabLayoutMediator?.detach()
        val tabPagerAdapter = TasksPagerAdapter(this)
        with(binding.content.viewPagerTasks) {
            adapter = tabPagerAdapter
            offscreenPageLimit = 1
        }

        tabLayoutMediator = TabLayoutMediator(binding.content.tabLayoutTasks, binding.content.viewPagerTasks) { tab, position ->
            tab.text = tabPagerAdapter.getTabTitle(position)
        }
        tabLayoutMediator?.attach()
    }

    /**
     * Returns the injected adapter; the annotation sets its JVM method name to spinsPagerAdapter.
     */
    @JvmName("spinsPagerAdapter")
    private fun getSpinsAdapter() = spinsAdapter

    override fun onTutorialShown() {
        viewModel.onTutorialStepShown()
    }

    override fun onTutorialHidden() {
        viewModel.onTutorialCompletelyViewed()
    }

    override fun setTasksPagerInputEnabled(isEnabled: Boolean) {
        // Lets the tutorial stop the user from swiping between task tabs.
        binding.content.viewPagerTasks.isUserInputEnabled = isEnabled
    }

    fun getCurrentSpinHolder(): SpinPageViewHolder? {
        val viewPagerSpins = binding.content.viewPagerSpins
        // The first child of ViewPager2 is its internal RecyclerView. The holder is looked up at
        // the current position, and the result is null when that page isn't bound or isn't a
        // SpinPageViewHolder.
        val pagerChild = viewPagerSpins[0]
        return (pagerChild as? RecyclerView)?.findViewHolderForAdapterPosition(viewPagerSpins.currentItem) as? SpinPageViewHolder
    }

    fun updateSwipeRefreshEnabled() {
        if (view == null) return
        // Refresh is enabled only when the spin pager is idle, no spin is animating and input
        // isn't locked, so a pull can't interrupt a swipe or a spin.
        binding.content.swipeRefreshLayout.isEnabled = scrollState == ViewPager2.SCROLL_STATE_IDLE && !spinAnimating && !pagerInputLocked
    }

    private fun setPagerLocked(b: Boolean) {
        // The flag, pager swipe, coordinator touch and refresh state are always changed together.
        pagerInputLocked = b
        binding.content.viewPagerSpins.isUserInputEnabled = !b
        binding.content.coordinatorLayout.touchEnabled = !b
        updateSwipeRefreshEnabled()
    }

    private fun scrollToSpin(drameRex: DrameRex) {
        binding.content.viewPagerSpins.apply {
            // indexOf matches by equality and gives -1 when the item is no longer in the current
            // list.
            setCurrentItem(getSpinsAdapter().currentList.indexOf(drameRex))
        }
    }

    override fun getSnackbarHost() = screenHost

    override fun getActionButton(): FloatingActionButton = binding.fabScrollTop

    /**
     * Content counts as blocked exactly while the overlay is visible.
     */
    override fun isContentBlocked(): Boolean = binding.viewBlockContent.isVisible

    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        // The padding is added to the current bottom margin of the scroll-to-top button, not set
        // as an absolute value.
        binding.fabScrollTop.setMargins(bottom = binding.fabScrollTop.marginBottom + bottomPadding)
    }

    override fun onDestroyView() {
        // Listeners are removed and the spin is reset before super, while the binding is still
        // usable.
        with(binding.content) {
            appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener)
            swipeRefreshLayout.setOnRefreshListener(null)
        }
        tabLayoutMediator = null
        getCurrentSpinHolder()?.resetSpin()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Notifications are checked on every resume. While the tutorial runs, the spins and
        // currency refresh and the clearing of child-page tutorials are skipped.
        viewModel.checkAndGetNotifications()
        val isTutorialShown = dashboardTutorialPlugin.tutorialRunning
        if (isTutorialShown) {
            return
        }
        viewModel.getDashboardSpinsAndCurrencyIfNeed()
        // Each child page of type DashboardChildPage has its tutorial cleared.
        childFragmentManager.fragments.forEach {
            if (it is DashboardChildPage) {
                it.clearTutorial()
            }
        }
    }

    override fun onStop() {
        // Dismissing on stop keeps the sheet from outliving the visible fragment.
        bottomSheetDialog?.dismiss()
        super.onStop()
    }

    companion object {
        /**
         * These are the bounds for the spin cycle count; the maximum is exclusive in
         * Random.nextInt.
         */
        private const val CYCLES_MIN_COUNT = 2
        private const val CYCLES_MAX_COUNT = 5
    }
}
