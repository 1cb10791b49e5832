/*
 * Shows one page of task cards in a RecyclerView, fed by the view model's loadable task list and
 * hosted by a parent dashboard that is looked up during setup. Tasks load when the view is ready,
 * on reset and on retry. Each result is rendered through the state flipper. A success submits the
 * list to the adapter and restarts a countdown for the seconds left in the current week window,
 * while any other result goes to the dashboard's task dialog. A touch listener on the list turns
 * the dashboard's pager input off during vertical drags and back on when the gesture ends.
 */
package ru.belmevo.bday.presentation.tasks

import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.bday.BdayDashboardView
import app.bday.DashboardController
import app.result.Result2 as Result
import app.theme.addSectionDecoration
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.time.OffsetDateTime
import kotlin.math.abs
import kz.belmevo.android.app.R
import ru.belmevo.bday.databinding.BdayFragmentTasksBinding
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.bday.presentation.task.TaskCountDownTimer
import ru.belmevo.bday.presentation.task.TaskTimerController
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import tasks.view.TasksAdapterCallback
import tasks.view.TasksPageFragmentArgs
import tasks.view.TasksResultRunnable
import tasks.view.TasksViewModel as TasksPageViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

class TasksPageFragment : BaseBDayFragment(R.layout.bday_fragment_tasks), DashboardController {
    private val bottomBarEnabled = true

    private val binding by viewBinding(BdayFragmentTasksBinding::bind)
    val navArgs by navArgs<TasksPageFragmentArgs>()
    lateinit var tasksAdapter: TasksAdapter
    private val viewModel: TasksPageViewModel by appViewModels()
    private val countDownTimerPlugin by lazy { TaskTimerController(TasksAdapterCallback(this)) }
    var dashboardView: BdayDashboardView? = null

    /**
     * The inset is added to the list's current bottom padding rather than replacing it. When the
     * dashboard has an action button, the change waits until that button's next pre-draw.
     */
    override fun applyBottomPadding(bottom: Int, view: View) {
        val binding = binding
        if (this.view == null) return
        val button: FloatingActionButton? = dashboardView?.getActionButton()
        if (button != null) {
            button.doOnPreDraw {
                binding.recyclerViewTasks.run {
                    setPadding(paddingLeft, paddingTop, paddingRight, bottom + paddingBottom)
                }
            }
        } else {
            binding.recyclerViewTasks.run {
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + bottom)
            }
        }
    }

    override fun reset() {
        loadTasks()
    }

    override fun onViewReady() {
        loadTasks()
    }

    /**
     * Walks children from the top while each is fully on screen, meaning its global visible rect
     * matches its own size. It stops at the first partly hidden or missing child, and the page
     * with isAvailableTasks false always returns an empty list.
     */
    override fun getItems(): ArrayList<View> {
        val list = ArrayList<View>()
        if (navArgs.isAvailableTasks) {
            val itemCount = binding.recyclerViewTasks.adapter?.itemCount ?: 0
            for (index in 0 until itemCount) {
                val childAt: View = binding.recyclerViewTasks.getChildAt(index) ?: return list
                val rect = Rect()
                if (childAt.getGlobalVisibleRect(rect) && childAt.height == rect.height() && childAt.width == rect.width()) {
                    list.add(childAt)
                } else {
                    return list
                }
            }
        }
        return list
    }

    /**
     * Custom back handling follows bottomBarEnabled, which is fixed at true.
     */
    override val isCustomBackEnabled: Boolean get() = bottomBarEnabled

    override val isPluginsEnabled: Boolean = false

    /**
     * Registers the same lazily built timer controller that the tasks observer later hands each
     * new countdown timer to.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(countDownTimerPlugin)
    }

    override fun notifyDataChanged() {
        binding.recyclerViewTasks.scrollToPosition(0)
    }

    /**
     * The observer runs once per emitted result: it renders the state, resets touch on the shown
     * view, then handles success or passes other states to the dashboard.
     */
    override fun onBindViewModel() {
        viewModel.run {
            navigate(viewModel = this)
            observeLiveData(tasks) {
                renderLoadableResult(binding.stateViewFlipper, it, false)

                // Picks the view the flipper now shows: the loading or error container, the list
                // for a non-empty success, or the empty-state view; any other state skips the
                // touch reset.
                when (it) {
                    is Result.Loading -> binding.stateViewFlipper.findViewById<ViewGroup>(R.id.nestedScrollViewLoading)
                    is Result.Failure -> binding.stateViewFlipper.findViewById<ViewGroup>(R.id.nestedScrollViewError)
                    is Result.Success -> if (it.value.isNotEmpty()) binding.recyclerViewTasks else binding.nestedScrollViewEmptyTasks
                    else -> null
                }?.let { group ->
                    // Send a cancelled tap to the shown view to reset its touch state
                    val downTime = SystemClock.uptimeMillis()
                    val downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, group.x, group.y, 0)
                    group.dispatchTouchEvent(downEvent)
                    downEvent.recycle()
                    val cancelTime = SystemClock.uptimeMillis()
                    val cancelEvent = MotionEvent.obtain(cancelTime, cancelTime, MotionEvent.ACTION_CANCEL, group.x, group.y, 0)
                    group.dispatchTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }

                // Only a Result.Success enters this block.
                if (it !is Result.Loading &&
                    it !is Result.Failure &&
                    it is Result.Success
                ) {
                    tasksAdapter.submitList(it.value, TasksResultRunnable(this@TasksPageFragment, it))
                    // Cancels the running timer before replacing it, so only one countdown ticks
                    // at a time.
                    countDownTimerPlugin.countDownTimer?.cancel()
                    // Converts to milliseconds: 600 seconds left gives a 600000 ms countdown.
                    val timer = TaskCountDownTimer(
                        countDownTimerPlugin,
                        getRemainingSeconds() * 1000L
                    )
                    countDownTimerPlugin.countDownTimer = timer
                    timer.start()
                }
                if (it !is Result.Success) {
                    // Loading and failure states are also shown by the dashboard, together with
                    // which page raised them.
                    dashboardView?.showTaskDialog(it, navArgs.isAvailableTasks)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.stateViewFlipper.setRetryMethod {
            loadTasks()
        }
        // The dashboard is the parent fragment only when that parent implements BdayDashboardView;
        // otherwise every dashboard call here becomes a no-op.
        dashboardView = parentFragment as? BdayDashboardView
        // Seconds already elapsed in the week window: with 4800 seconds remaining, 604800 - 4800
        // gives 600000.
        tasksAdapter.lastUpdateTime = 604800L - getRemainingSeconds()
        tasksAdapter.onItemClick = { dashboardView?.showTask(it) }
        tasksAdapter.onToBeCompletedButtonClick = { navCommand, task ->
            viewModel.trackClickToTaskEvent(task)
            dashboardView?.openScreen(navCommand)
        }
        binding.recyclerViewTasks.run {
            // The empty-state view is attached before the adapter, so an empty list can switch to
            // it.
            emptyView = binding.nestedScrollViewEmptyTasks
            adapter = tasksAdapter
            addSectionDecoration(R.dimen.tasks_spacing)
            setHasFixedSize(true)
            itemAnimator = null
            // обработка жеста свайпа при скролле вверх рекаперовских тасок
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Y of the last down event, used as the reference for the drag distance and reset
                // to 0 on up or cancel.
                var startY = 0
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            e.x
                            startY = e.y.toInt()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Pager input turns off once the finger has moved more than 10 px
                            // vertically since the down event. Example: down at 200, move to 215.
                            dashboardView?.setTasksPagerInputEnabled(!(abs(startY - e.y.toInt()) > 10))
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            startY = 0
                            // Hands pager input back once the gesture ends, whatever happened
                            // during the move.
                            dashboardView?.setTasksPagerInputEnabled(true)
                        }
                    }
                    // Returning false means the list only watches gestures and never takes them
                    // from its children.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    // Seconds left of the week (604800 s) that started at the last update time
    private fun getRemainingSeconds(): Long =
        604800L - (OffsetDateTime.now().toEpochSecond() -
            (viewModel.currentTime.value ?: OffsetDateTime.now()).toEpochSecond())

    /**
     * Sends the page kind and the current time to the view model; results come back through the
     * tasks observer in onBindViewModel.
     */
    private fun loadTasks() {
        viewModel.loadTasks(
            navArgs.isAvailableTasks,
            OffsetDateTime.now()
        )
    }

    /**
     * Reports true for the available-tasks page and false for the other page, following
     * isAvailableTasks.
     */
    override val isEmpty: Boolean get() = navArgs.isAvailableTasks

    override fun onDestroyView() {
        // Cleared before the view goes away, so later list callbacks and observer calls skip the
        // dashboard through the null checks.
        dashboardView = null
        super.onDestroyView()
    }
}
