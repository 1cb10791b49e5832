/*
 * Shows one task in a bottom sheet dialog. loadTask fills the view model's task state, either from
 * a task passed in the navigation arguments or by launching a load for a non-negative task id.
 * setupObservers turns each Result2 into the state flipper's screen and, on success, into the
 * content views: image and badge, title padding, countdown, repeat counter, complete button and
 * rewards. The countdown controller is registered as a plugin in initPlugins. Each successful
 * render cancels any running timer before starting a new one.
 */
package ru.belmevo.bday.presentation.task

import adapters.RewardsAdapter
import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.updatePadding
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.theme.configureBottomSheet
import bday.DurationFormatter as DialogHelper
import bday.BdayTaskViewBinder as TaskViewBinder
import app.bday2.RepeatCountAdapter as RepeatCountViewAdapter
import app.bday2.TaskFragmentArgs
import app.bday2.TaskViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.data.model.TaskStatus
import ru.belmevo.bday.databinding.BdayFragmentTaskBinding
import ru.belmevo.bday.presentation.base.BaseBDayBottomSheetDialogFragment
import ru.belmevo.game.presentation.rewards.Reward
import ru.belmevo.commonui.extensions.load as loadImage
import screen.tracking.ScreenInfo
import bday.usecase.TaskUseCase
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class TaskFragment : BaseBDayBottomSheetDialogFragment(R.layout.bday_fragment_task) {

    /**
     * The binding is built from the dialog's root view, so it is only usable once the dialog has a
     * view.
     */
    val binding by dialogViewBinding { BdayFragmentTaskBinding.bind(it.requireView()) }

    /**
     * The view model is scoped to this fragment's own store and made by the factory that the base
     * class supplies.
     */
    val viewModel by createViewModelLazy(
        TaskViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    private val navArgs by navArgs<TaskFragmentArgs>()

    /**
     * The deep link embeds the raw navigation id, including a negative one that taskId turns into
     * null.
     */
    private val screenParams by lazy {
        ScreenInfo("Game", deepLink = "storeapp://bday/tasks/${navArgs.taskId}")
    }

    /**
     * Lazy, so the instance added as a plugin is the same one whose timer the observer replaces on
     * each render.
     */
    private val countDownTimerPlugin by lazy { TaskTimerController(TaskProgressListener(this)) }

    // Right padding of the title as set in the layout, kept so it can be restored.
    private var titleBasePaddingRight: Int? = null

    // Only a non-negative id refers to a task that has to be loaded
    private val taskId: Long? by lazy {
        // For example, -1 gives null and 0 is kept, so id 0 still triggers a load.
        navArgs.taskId
            .takeIf { t -> t >= 0L }
    }

    @Inject lateinit var dialogHelper: DialogHelper
    @Inject lateinit var repeatCountViewAdapter: RepeatCountViewAdapter
    @Inject lateinit var rewardsAdapter: RewardsAdapter
    @Inject lateinit var taskBindHelper: TaskViewBinder

    override fun setupViews() {
        loadTask()
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(countDownTimerPlugin)
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        // The flipper shows loading, error or content for every emission; the views below are
        // filled only on success.
        viewModel.taskState.observe { result ->
            binding.stateViewFlipper.showLoadableResult(result)
            if (result is Result2.Success) {
                val task = result.value
                with(binding.content) {
                    // A null or empty image hides the image block, and the badge also needs a
                    // SUCCESS status.
                    val hasImage = !task.detailedImage.isNullOrEmpty()
                    constraintLayoutImageViewAndStatusTask.isVisible = hasImage
                    textViewStatusBadgeTask.isVisible =
                        hasImage && task.status == TaskStatus.SUCCESS
                    if (hasImage) {
                        imageViewTask.loadImage(task.detailedImage, R.drawable.bday_img_task_placeholder)
                    }

                    // Keep the title clear of the close button when there is no image
                    val basePadding = titleBasePaddingRight
                        ?: textViewTaskTitle.paddingRight.also { titleBasePaddingRight = it }
                    // The padding is cached on the first render, so a later task with an image
                    // gets the layout value back instead of the close-button width.
                    textViewTaskTitle.updatePadding(
                        right = if (!constraintLayoutImageViewAndStatusTask.isVisible) {
                            binding.buttonClose.run { width + marginEnd }
                        } else {
                            basePadding
                        }
                    )
                    taskBindHelper.bindTaskTitle(textViewTaskTitle, task)
                    taskBindHelper.bindTaskMessage(textViewTaskMessage, task, false)

                    // A null interval counts as 0 and hides the progress message; 90 seconds
                    // becomes 90000 ms for the timer.
                    val repeatInSeconds = task.repeatInSeconds ?: 0L
                    val isVisible = repeatInSeconds != 0L
                    textViewTaskProgressMessage.isVisible = isVisible
                    if (isVisible) {
                        countDownTimerPlugin.run {
                            // Cancelling first keeps two timers from updating the same message
                            // when the task is emitted again.
                            countDownTimer?.cancel()
                            val timer = TaskCountDownTimer(this, repeatInSeconds * 1000L)
                            countDownTimer = timer
                            timer.start()
                        }
                    }

                    // A null count counts as 0 and hides the counter.
                    val repeatCount = task.repeatCount ?: 0
                    val hasRepeats = repeatCount > 0
                    repeatCountViewTask.isVisible = hasRepeats
                    if (hasRepeats) {
                        repeatCountViewTask.updateRepeatCount(repeatCount, task.repeatCountPassed)
                    }

                    // This reads the two visibilities set just above, so it has to run after both.
                    updateProgressTitleVisibility()
                    bindTaskToBeCompletedButton(task)
                    taskBindHelper.bindStartDate(textViewTaskDateTimeStart, task)

                    // With an empty reward list the title is hidden, but the rewards view still
                    // gets the empty list.
                    textViewTaskRewardsTitle.isVisible = task.currencyReward.isNotEmpty()

                    val rewards = task.currencyReward.map { Reward(it.value, it.image) }
                    rewardsViewTask.setRewards(rewards)
                }
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        binding.buttonClose.setOnClickListener { dismiss() }
        // Retry runs loadTask again, which takes the same path through the arguments.
        binding.stateViewFlipper.setRetryMethod(::loadTask)

        with(binding.content) {
            with(repeatCountViewTask) {
                setup(repeatCountViewAdapter)
            }
            with(rewardsViewTask) {
                setupAdapter(
                    rewardsAdapter,
                    0,
                    R.attr.smUiColorInputBackgroundDarkSecondary
                )
            }
        }
    }

    /**
     * The progress title stays visible while either the countdown message or the repeat counter is
     * shown.
     */
    fun updateProgressTitleVisibility() {
        with(binding.content) {
            textViewTaskProgressTitle.isVisible =
                textViewTaskProgressMessage.isVisible || repeatCountViewTask.isVisible
        }
    }

    /**
     * On click the event is tracked with the clicked task before the navigation command runs.
     */
    fun bindTaskToBeCompletedButton(task: Task) {
        with(binding.content) {
            taskBindHelper.bindCompleteButton(
                buttonTaskToBeCompleted,
                textViewTaskProgressMessage,
                task
            ) { navCommand, clickedTask ->
                viewModel.trackClickToTaskEvent(clickedTask)
                viewModel.navigate(navCommand)
            }
        }
    }

    /**
     * A task passed in the arguments takes priority over the id. With neither, a failure is
     * posted, and the flipper shows it as an error.
     */
    private fun loadTask() {
        val args = navArgs
        val taskId = taskId
        viewModel.mutableTaskState.apply {
            val task = args.task
            when {
                task != null -> setValue(Result2.success(task))
                taskId != null -> with(viewModel) {
                    launchLoadData(viewModel.getTaskUseCase.executeFlow(TaskUseCase.Params(taskId), null))
                }
                else -> setValue(Result2.failure(IllegalStateException("Incorrect params: task and taskId cannot be null at the same time")))
            }
        }
    }

    /**
     * The cast throws ClassCastException if the base class ever returns a dialog that is not a
     * BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).configureBottomSheet()
        return dialog
    }
}
