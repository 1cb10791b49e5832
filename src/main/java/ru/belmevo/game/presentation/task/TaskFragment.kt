/*
 * Shows one game task in a bottom-sheet dialog. The task is loaded through TaskViewModel from the
 * navigation arguments, and each Success state is drawn as an image, title, message, countdown,
 * repeat counter, rewards and an action button. Loading and Failure states only reach the view
 * flipper. When the task has a repeat delay, a timer held by the plugin rewrites the progress
 * message on each tick and reloads the task when it ends, so the sheet refreshes itself. Click
 * handlers and adapters are attached once in setupWithBundle, while setupObservers rebinds content
 * for every state.
 */
package ru.belmevo.game.presentation.task

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import adapters.RewardsAdapter as FitnessClientDependency
import gametask.TaskArgs
import ru.belmevo.game.presentation.task.TaskTimerController.TaskTimerCallback
import gametask.TaskViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2
import by.kirich1409.viewbindingdelegate.dialogViewBinding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.data.model.TaskStatus
import ru.belmevo.game.databinding.GameFragmentTaskBinding
import ru.belmevo.game.presentation.base.BaseGameBottomSheetDialogFragment
import screen.tracking.ScreenInfo
import app.game.presentation.DurationFormatter
import app.game.presentation.TaskViewBinder

class TaskFragment : BaseGameBottomSheetDialogFragment(R.layout.game_fragment_task) {

    private val binding by dialogViewBinding { GameFragmentTaskBinding.bind(it.requireView()) }

    private val viewModel by viewModels<TaskViewModel> { viewModelFactory }

    private val navArgs by navArgs<TaskArgs>()

    // A negative id in the arguments means that no id was passed
    private val taskId: Long? by lazy { navArgs.taskId.takeIf { it >= 0 } }

    private val screenParams by lazy {
        ScreenInfo(
            screenName = "Game",
            deepLink = "shopapp://game/tasks/${navArgs.taskId}"
        )
    }

    @Inject
    lateinit var taskBindFactory: DurationFormatter

    @Inject
    lateinit var repeatCountViewAdapter: TaskUiDependency

    @Inject
    lateinit var rewardsAdapter: FitnessClientDependency

    @Inject
    lateinit var taskBindHelper: TaskViewBinder

    /**
     * Lazy, so the inner-class callback is built on first use. Its timer field is replaced on
     * every Success state that has a repeat delay.
     */
    private val countDownTimerPlugin by lazy { TaskTimerController(TaskFragmentTimerCallback()) }

    // Right padding of the title as set in the layout, kept so it can be restored.
    private var titleBasePaddingRight: Int? = null

    /**
     * Adds the countdown controller after the plugins the base class registers.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(countDownTimerPlugin)
    }

    override fun setupViews() {
        loadTask()
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        viewModel.state.observe { state ->
            binding.stateViewFlipper.showLoadableResult(state)

            // Only Success carries task data, and the flipper above has already shown the loading
            // or error view.
            if (state is Result2.Loading || state is Result2.Failure) return@observe
            if (state !is Result2.Success) return@observe

            val data = state.value
            binding.content.apply {
                constraintLayoutImageViewAndStatusTask.isVisible = !data.detailedImage.isNullOrEmpty()
                textViewStatusBadgeTask.isVisible =
                    !data.detailedImage.isNullOrEmpty() && data.status == TaskStatus.SUCCESS
                if (!data.detailedImage.isNullOrEmpty()) {
                    imageViewTask.load(data.detailedImage, R.drawable.game_img_task_placeholder)
                }

                // Without the image the title would run under the close button
                with(textViewTaskTitle) {
                    // The layout padding is cached on the first Success, so later states measure
                    // against it and not against padding this block set. Example: layout 16, a
                    // state without an image sets 48 (button width) + 8 (margin) = 56, and a later
                    // state with an image goes back to 16 rather than 56.
                    val basePadding = titleBasePaddingRight ?: paddingRight.also { titleBasePaddingRight = it }
                    val rightPadding = if (!constraintLayoutImageViewAndStatusTask.isVisible) {
                        binding.buttonClose.width + binding.buttonClose.marginEnd
                    } else {
                        basePadding
                    }
                    setPadding(paddingLeft, paddingTop, rightPadding, paddingBottom)
                }
                taskBindHelper.bindTitle(textViewTaskTitle, data)
                TaskViewBinder.bindMessage(textViewTaskMessage, data, false)

                textViewTaskProgressMessage.apply {
                    // A null delay counts as 0 and hides the message. A delay of 90 s becomes a
                    // 90000 ms timer. Any running timer is cancelled first, so repeated states
                    // leave only one timer ticking.
                    val repeatInSeconds = data.repeatInSeconds ?: 0L
                    isVisible = repeatInSeconds != 0L

                    if (isVisible) {
                        with(countDownTimerPlugin) {
                            timer?.cancel()
                            timer = TaskCountDownTimer(this, repeatInSeconds * 1000L)
                            timer?.start()
                        }
                    }
                }
                repeatCountViewTask.apply {
                    // A null or non-positive count hides the counter, and setRepeatCount is then
                    // skipped.
                    val repeatCount = data.repeatCount ?: 0
                    isVisible = repeatCount > 0
                    if (isVisible) {
                        setRepeatCount(repeatCount, data.repeatCountPassed)
                    }
                }

                // This must run after both visibilities above are set, because the progress title
                // reads them.
                updateProgressTitleVisibility()

                textViewTaskRewardsTitle.apply {
                    isVisible = data.rewards.isNotEmpty()
                }
                rewardsViewTask.setRewards(data.rewards)
                // The click on the action button first tracks the event and then navigates with
                // the command from the helper.
                bindTaskToBeCompletedButton(data)
                taskBindHelper.bindStartDate(textViewTaskDateTimeStart, data)
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        with(binding) {
            buttonClose.setOnClickListener {
                dismiss()
            }
            // Retry reloads with the same arguments as the first load.
            stateViewFlipper.setRetryMethod {
                loadTask()
            }
            with(content) {
                // Adapters are attached once here, and the state observer only feeds data into
                // these views.
                repeatCountViewTask.setup(repeatCountViewAdapter)
                rewardsViewTask.setupAdapter(
                    rewardsAdapter = rewardsAdapter,
                    justifyContent = 0,
                    adapterType = R.attr.smUiColorInputBackgroundDarkSecondary
                )
            }
        }
    }

    /**
     * The cast assumes the inherited dialog is a BottomSheetDialog. configureBottomSheet then
     * applies the shared sheet setup to it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).configureBottomSheet()
        }
    }

    private fun updateProgressTitleVisibility() = with(binding.content) {
        textViewTaskProgressTitle.apply {
            isVisible = textViewTaskProgressMessage.isVisible || repeatCountViewTask.isVisible
        }
    }

    private fun bindTaskToBeCompletedButton(task: Task) = with(binding.content) {
        taskBindHelper.bindCompleteButton(
            buttonTaskToBeCompleted = buttonTaskToBeCompleted,
            textViewTaskProgressMessage = textViewTaskProgressMessage,
            task = task,
            onToBeCompletedButtonClick = { command, it ->
                viewModel.trackClickToTaskEvent(it)
                viewModel.navigate(command)
            }
        )
    }

    /**
     * Passes the raw arguments together with taskId, which is null when the argument is negative.
     */
    private fun loadTask() = viewModel.loadData(navArgs, taskId)

    /**
     * Fed by the countdown controller. Its text writes go to the same message view whose
     * visibility the state observer sets.
     */
    private inner class TaskFragmentTimerCallback : TaskTimerCallback {
        override fun onTick(secondsLeft: Long) {
            binding.content.textViewTaskProgressMessage.text =
                taskBindFactory.formatDuration(secondsLeft)
        }

        // Shows the dash placeholder until the reload delivers a new state, which then restarts or
        // hides the countdown.
        override fun onFinished() {
            binding.content.textViewTaskProgressMessage.text = getString(R.string.game_dash_placeholder)
            loadTask()
        }
    }
}
