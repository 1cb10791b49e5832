/*
 * Shows one tab page of tasks: it asks the view model to load tasks for this page's
 * isAvailableTasks flag, then renders each Loading, Failure or Success result into the state
 * flipper. On Success it fills the adapter and restarts a countdown timer from the seconds left in
 * a seven-day window. The parent fragment, if it is a MiraVanView, gets task clicks, non-success
 * results and pager-input toggles from the list's touch listener. tasksAdapter is lateinit and
 * must be assigned before onSetupLayout and before the first result arrives, because both use it.
 */
package ru.belmevo.game.presentation.tasks

import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.theme.addSectionDecoration
import app.miravan.DashboardActions
import app.miravan.MiraVanView
import game.tasks.presentation.TasksListPaddingRunnable
import game.tasks.presentation.TasksPageFragmentArgs
import game.tasks.presentation.TasksPageViewModel
import game.tasks.presentation.TasksResultRunnable
import game.tasks.presentation.TasksTimerListener
import java.time.OffsetDateTime
import kotlin.math.abs
import kotlin.time.Duration.Companion.days
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.game.databinding.GameFragmentTasksBinding
import ru.belmevo.game.presentation.base.BaseGameFragment
import ru.belmevo.game.presentation.task.TaskCountDownTimer
import ru.belmevo.game.presentation.task.TaskTimerController
import by.kirich1409.viewbindingdelegate.viewBinding

class TasksPageFragment : BaseGameFragment(R.layout.game_fragment_tasks), DashboardActions {

    val topLevel = true

    val binding by viewBinding(GameFragmentTasksBinding::bind)

    val args by navArgs<TasksPageFragmentArgs>()
    private val viewModel by appViewModels<TasksPageViewModel>()

    override val isPluginsEnabled: Boolean = false

    /**
     * Lazy, so one controller is built; that same instance is registered in initPlugins and has
     * its timer replaced on every Success.
     */
    private val countDownTimerPlugin by lazy { TaskTimerController(TasksTimerListener(this)) }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(countDownTimerPlugin)
    }

    /**
     * Set from parentFragment in onSetupLayout and cleared in onDestroyView, so every use goes
     * through ?. and does nothing when the parent is not a MiraVanView.
     */
    var callback: MiraVanView? = null
    lateinit var tasksAdapter: TasksAdapter

    override fun applyBottomPadding(bottomPadding: Int, contentView: View) {
        // binding is only usable while the view exists, so the call does nothing before the view
        // is created or after it is destroyed.
        if (view == null) return
        val actionButton = callback?.getActionButton()
        // With an action button, the padding work goes to TasksListPaddingRunnable on the button's
        // next pre-draw. Otherwise the inset is added to the current padding, so calls add up: 16
        // px plus 56 gives 72, and a second call gives 128.
        if (actionButton != null) {
            OneShotPreDrawListener.add(
                actionButton,
                TasksListPaddingRunnable(actionButton, this, bottomPadding, actionButton)
            )
        } else {
            val recyclerView = binding.recyclerViewTasks
            val newBottomPadding = binding.recyclerViewTasks.paddingBottom + bottomPadding
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                newBottomPadding
            )
        }
    }

    /**
     * Only the available-tasks page returns rows. It walks the laid-out children from the top and
     * stops at the first row that is not fully on screen, or when the children run out.
     */
    override fun getPrizes(): ArrayList<View> {
        val prizes = ArrayList<View>()
        if (args.isAvailableTasks) {
            for (i in 0 until (binding.recyclerViewTasks.adapter?.itemCount ?: 0)) {
                val item = binding.recyclerViewTasks.getChildAt(i) ?: break
                val tvRect = Rect()
                val isVisible = item.getGlobalVisibleRect(tvRect)
                // A row is fully visible only when its on-screen rect equals its size. A 200 px
                // row with 150 px showing fails the check, which ends the scan.
                val completelyVisible = isVisible && item.height == tvRect.height() &&
                    item.width == tvRect.width()
                if (!completelyVisible) break
                prizes.add(item)
            }
        }
        return prizes
    }

    override fun onViewReady() {
        loadTasks()
    }

    override fun refreshPrizes() {
        binding.recyclerViewTasks.scrollToPosition(0)
    }

    override fun clearTutorial() {
        loadTasks()
    }

    override fun isTutorialShown(): Boolean = args.isAvailableTasks

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observeLiveData(tasksResultLive) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)

                // Send a down/cancel touch pair to the child shown for the current state
                val isLoading = result is Result2.Loading
                val realFlipper: ViewGroup? = when {
                    // The loading, error, empty and list views are the targets the touch pair is
                    // sent to for each state; any other result sends nothing.
                    isLoading -> binding.stateViewFlipper.findViewById(R.id.nestedScrollViewLoading)
                    result is Result2.Failure -> binding.stateViewFlipper.findViewById(R.id.nestedScrollViewError)
                    result is Result2.Success -> if (result.value.isNotEmpty()) binding.recyclerViewTasks else binding.nestedScrollViewEmptyTasks
                    else -> null
                }
                // Inside apply, x and y are the chosen view's own position. Each event is recycled
                // right after dispatch.
                realFlipper?.apply {
                    SystemClock.uptimeMillis().let {
                        MotionEvent.obtain(
                            it,
                            it,
                            MotionEvent.ACTION_DOWN,
                            x,
                            y,
                            0
                        )
                    }.let { event -> dispatchTouchEvent(event); event.recycle() }
                    SystemClock.uptimeMillis().let {
                        MotionEvent.obtain(
                            it,
                            it,
                            MotionEvent.ACTION_CANCEL,
                            x,
                            y,
                            0
                        )
                    }.let { event -> dispatchTouchEvent(event); event.recycle() }
                }

                // The adapter gets TasksResultRunnable as its commit callback. The old timer is
                // cancelled before a new one starts, so only one counts down.
                if (!isLoading && result !is Result2.Failure && result is Result2.Success) {
                    tasksAdapter.submitList(result.value, TasksResultRunnable(this@TasksPageFragment, result))
                    val timerPlugin = countDownTimerPlugin
                    // The timer runs for 604800 s minus the seconds since lastTaskClickTime: a
                    // click 3 days ago gives 345600 s, or 345600000 ms. With no click time it gets
                    // the full 604800 s.
                    val secondsLeft = getSecondsLeft()
                    timerPlugin.timer?.cancel()
                    timerPlugin.timer = TaskCountDownTimer(timerPlugin, secondsLeft * 1000L).also { it.start() }
                }

                // Success results stop here, so only the other states reach showScreen.
                if (result is Result2.Success) return@observeLiveData

                callback?.showScreen(result, args.isAvailableTasks)
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        // Retry reloads the same tab.
        binding.stateViewFlipper.setRetryMethod { loadTasks() }
        callback = parentFragment as? MiraVanView
        tasksAdapter.apply {
            // This is the seconds elapsed since the last click: a click 2 days ago leaves 432000
            // s, so currentTime is 604800 − 432000 = 172800. With no click time it is 0.
            currentTime = 7.days.inWholeSeconds - getSecondsLeft()
            onItemClick = { callback?.showTask(it) }
            onToBeCompletedButtonClick = { command, task ->
                viewModel.trackClickToTaskEvent(task)
                callback?.showScreenContent(command)
            }
        }
        binding.recyclerViewTasks.apply {
            emptyView = binding.nestedScrollViewEmptyTasks
            adapter = tasksAdapter
            addSectionDecoration(R.dimen.game_tasks_spacing)
            setHasFixedSize(true)
            itemAnimator = null
            // Tells the parent whether the list is being dragged vertically
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Touch-down position of the current gesture, reset to 0 when the gesture ends.
                private var x = 0
                private var y = 0

                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            x = e.x.toInt()
                            y = e.y.toInt()
                        }
                        // Vertical movement of at most 10 px since the down keeps pager input enabled;
                        // a longer drag turns it off.
                        MotionEvent.ACTION_MOVE -> callback?.setTasksPagerInputEnabled(abs(y - e.y.toInt()) <= 10)
                        // When the gesture ends, pager input is turned back on, so a vertical drag
                        // never leaves it off.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            x = 0
                            y = 0
                            callback?.setTasksPagerInputEnabled(true)
                        }
                    }
                    // Returning false means the list only watches the gesture and never takes it
                    // over.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
            })
        }
    }

    override fun onDestroyView() {
        // The parent reference is dropped before super so that nothing holds the parent once the
        // view is gone.
        callback = null
        super.onDestroyView()
    }

    /**
     * Возвращает количество оставшихся для выполнения задания секунд
     */
    private fun getSecondsLeft(): Long =
        7.days.inWholeSeconds - (OffsetDateTime.now().toEpochSecond() -
            (viewModel.lastTaskClickTime.value ?: OffsetDateTime.now()).toEpochSecond())

    private fun loadTasks() {
        viewModel.loadTasks(args.isAvailableTasks)
    }

    companion object

}
