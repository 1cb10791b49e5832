package ru.belmevo.bday.presentation.dashboard

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import app.bday.BdayDashboardScreen
import app.bday.BdayDashboardView
import app.bday.BdayDashboardToTaskDirections
import app.bday.PrizesAdapter2
import app.format.FloatFormat
import app.result.Result2
import adapters.RewardsAdapter
import app.theme.setupRefresh
import app.ui.snackbar.SnackbarHost
import bday.BdayContextHolder
import bday.BdayDateFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.databinding.BdayFragmentDashboardBinding
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.bday.presentation.tasks.TasksPagerAdapter
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.load
import tasks.view.TasksTabs

/**
 * The birthday campaign's dashboard (taking part lands on it): the currency collected, the first prizes, the
 * nearest game and the tasks (two pages: to do and done). On the first visit its tutorial runs over it: the tasks, then the prizes and games.
 * Written from its callers: its injector, its view model, the tutorial plugin and the app bar's offset listener.
 */
class BdayDashboardFragment : BaseBDayFragment(R.layout.bday_fragment_dashboard), BdayDashboardScreen, BdayDashboardView,
    DashboardTutorialPlugin.TutorialStepListener {

    @Inject
    lateinit var prizesAdapter: PrizesAdapter2

    @Inject
    lateinit var tasksAdapter: BdayContextHolder

    @Inject
    lateinit var dateFormatter: BdayDateFormatter

    @Inject
    lateinit var rewardsAdapter: RewardsAdapter

    val vb by viewBinding(BdayFragmentDashboardBinding::bind)

    private val viewModel: BdayDashboardViewModel by appViewModels()

    private val tutorialPlugin by lazy { DashboardTutorialPlugin(this, this) }

    /** The app bar's offset, which the offset listener keeps (0 while fully expanded). */
    var scrollOffset = 0

    /** The context the tutorial measures the window with. */
    val screenSizeManager by lazy { BdayContextHolder(requireContext()) }

    override val fragment: BdayDashboardFragment get() = this

    override val snackbarHost: SnackbarHost? get() = screenHost

    override val isPluginsEnabled: Boolean
        get() = true

    override val isNestedFragment: Boolean
        get() = false

    /** The tutorial's views: this screen's binding. */
    fun getBinding() = vb

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(tutorialPlugin)
    }

    override fun onViewReady() {
        viewModel.getDashboard()
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(vb.contentBinding) {
            swipeRefresh.setupRefresh { viewModel.getDashboard() }
            // The scroll-up button shows while the app bar is scrolled away; refresh only while it is fully expanded.
            appBar.addOnOffsetChangedListener { _, verticalOffset ->
                scrollOffset = verticalOffset
                if (verticalOffset != 0 && !vb.viewBlockContent.isVisible) vb.toolbarState.show() else vb.toolbarState.hide()
                swipeRefresh.isEnabled = verticalOffset == 0
            }
            recyclerViewPrizes.itemAnimator = null
            recyclerViewPrizes.adapter = prizesAdapter
            prizesCard.setOnClickListener {
                viewModel.navigate(NavigationCommand.ToDirection(ActionOnlyNavDirections(R.id.action_bdayDashboardFragment_to_prizes_graph)))
            }
            textViewGames.setOnClickListener {
                viewModel.navigate(NavigationCommand.ToDirection(ActionOnlyNavDirections(R.id.action_bdayDashboardFragment_to_gamesGraph)))
            }
            viewPagerTasks.adapter = TasksPagerAdapter(this@BdayDashboardFragment)
            TabLayoutMediator(tabLayout, viewPagerTasks) { tab, position ->
                tab.setText(TasksTabs.tabTitleIds[position])
            }.attach()
        }
        vb.toolbarState.setOnClickListener { vb.contentBinding.appBar.setExpanded(true) }
        vb.stateViewFlipper.setRetryMethod { viewModel.getDashboard() }
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        observeLiveData(viewModel.dashboard) { result ->
            renderLoadableResult(vb.stateViewFlipper, result, false)
            if (result !is Result2.Success) return@observeLiveData
            with(result.value) {
                with(vb.contentBinding) {
                    imageViewCurrency.load(currency?.image)
                    textViewCurrencyValue.isVisible = currency != null
                    textViewCurrencyValue.text = currency?.value?.let(FloatFormat::formatOneDecimalTrimmed)
                    val gameDate = nearestGame?.gameDate
                    textViewNearestGameDate.isVisible = gameDate != null
                    gameDate?.let { textViewNearestGameDate.text = dateFormatter.format2(it.toLocalDate()) }
                }
                prizesAdapter.submitList(prizes)
            }
            // A link that arrived before the dashboard was shown (a task, a quiz) is opened now, once.
            viewModel.bdayDeepLinkManager.lastNavigationItem?.also {
                viewModel.bdayDeepLinkManager.lastNavigationItem = null
                viewModel.navigate(it)
            }
        }

        // The first visit blocks the content and runs the tutorial, starting from the tasks.
        observeLiveData(viewModel.tutorialShown) { shown ->
            vb.viewBlockContent.isVisible = !shown
            if (!shown) tutorialPlugin.startTutorial(false)
        }
    }

    /** Opens a task's sheet (from the tasks pages), and reports that it was viewed. */
    fun openTask(task: Task) {
        viewModel.openTask(task)
        viewModel.navigate(NavigationCommand.ToDirection(BdayDashboardToTaskDirections(task, task.id)))
    }

    override fun openScreen(navigationCommand: NavigationCommand) {
        viewModel.navigate(navigationCommand)
    }

    /** The tasks pages can't be swiped while a task list is dragged. */
    override fun setTasksPagerInputEnabled(isEnabled: Boolean) {
        vb.contentBinding.viewPagerTasks.isUserInputEnabled = isEnabled
    }

    override fun showTask(task: Task) = openTask(task)

    /** The tutorial's tasks step waits for the available tasks to be shown. */
    override fun showTaskDialog(dialogType: Result2<*>, isCongrats: Boolean) {
        if (isCongrats && dialogType !is Result2.Loading && viewModel.tutorialShown.value == false) tutorialPlugin.startTutorial(false)
    }

    override fun getActionButton(): FloatingActionButton = vb.toolbarState

    override fun isFabVisible(): Boolean = vb.toolbarState.isVisible

    override fun onStepShown() {
        viewModel.onTutorialStepShown()
    }

    override fun onTutorialFinished() {
        viewModel.onTutorialCompletelyViewed()
    }
}
