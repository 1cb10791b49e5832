/*
 * Shows one quiz question at a time and passes the user's answer on to the view model. onViewReady
 * asks the view model to load the question numbered by its currentQuestionNumber, and the
 * quizState observer then fills the toolbar, the question text and image, and either an answer
 * list or a text input, depending on answersType. The bottom button calls submitAnswer. It builds
 * an AnswerResult from the adapter's selected row or from the typed text, then either saves it and
 * opens the next question or, on the last question, runs the save-and-get-result use case, whose
 * outcome arrives through quizResult. The toolbar icon and system back both go through
 * goToPreviousQuestion, which reloads the previous question, or clears the quiz storages and
 * leaves when on the first.
 */
package ru.belmevo.game.presentation.quiz

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.updatePadding
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import screen.tracking.ScreenInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import app.quiz.ui2.QuizFragmentArgs
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.base.showErrorSnackbarDefaults
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.game.databinding.GameFragmentQuizBinding
import ru.belmevo.game.domain.GetQuizScreenDataUseCase
import ru.belmevo.game.domain.SaveLastUserAnswerAndGetQuizResultUseCase
import ru.belmevo.game.presentation.base.BaseGameFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.theme.addSectionDecoration
import app.theme.addSpacingDecoration
import app.theme.hideKeyboard

class QuizFragment : BaseGameFragment(R.layout.game_fragment_quiz) {

    /**
     * Lazy, so the nav args are read on first access. The deep link embeds both quizId and taskId
     * from those args.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "Game",
            deepLink = "demoshop://game/quiz/${args.quizId}?taskId=${args.taskId}"
        )
    }

    private val viewModel: QuizViewModel by appViewModels()
    val binding: GameFragmentQuizBinding by viewBinding(GameFragmentQuizBinding::bind)

    private val args: QuizFragmentArgs by navArgs()

    /**
     * Attached to the recycler only once, in setupAnswers. submitAnswer later reads its
     * selectedPosition and items to find the chosen answer.
     */
    @Inject
    lateinit var questionAnswersAdapter: QuestionAnswersAdapter

    override fun onViewReady() {
        // Uses the view model's currentQuestionNumber rather than a fixed first question, so a
        // recreated view shows the question the view model currently holds.
        viewModel.loadQuiz(args.taskId, viewModel.currentQuestionNumber, args.quizId)
    }

    val isBottomNavigationVisible: Boolean
        get() = false

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)

            // The state flipper reflects every state, but content is bound only on Success. Each
            // later Success, such as going back or forward, rebinds the whole screen from that
            // result.
            observeLiveData(quizState) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)

                if (result is Result.Success) {
                    val quizScreenData = result.value
                    with(binding) {
                        val quiz = quizScreenData.quizData.quiz
                        toolbar.apply {
                            // No back icon on question 1, since going back from there leaves the
                            // quiz in goToPreviousQuestion.
                            if (viewModel.currentQuestionNumber != 1) {
                                setNavigationIcon(R.drawable.sm_ui_ic_back_24)
                            } else {
                                navigationIcon = null
                            }
                            title = quiz?.title ?: getString(R.string.game_quiz_default_title)
                        }

                        with(content) {
                            // Falls to 0 when the quiz or its question list is null. The "n of m"
                            // line shows only for more than one question, with numbers passed as
                            // strings, e.g. "2" and "5".
                            val questionsCount = quiz?.questions?.size ?: 0

                            textViewQuestionInfo.apply {
                                isVisible = questionsCount > 1
                                text = getString(
                                    R.string.game_quiz_question_info,
                                    quizScreenData.questionNumber.toString(),
                                    questionsCount.toString()
                                )
                            }

                            val questionCurrent = quizScreenData.questionCurrent
                            textViewQuestionTitle.text = questionCurrent?.text

                            val imageUrl = questionCurrent?.imageUrl
                            imageViewQuestion.run {
                                // This visibility must be set before the answer branch below,
                                // because answersMarginTop reads imageViewQuestion.isVisible to
                                // pick the top margin.
                                isVisible = !imageUrl.isNullOrBlank()
                                if (!imageUrl.isNullOrBlank()) {
                                    load(
                                        url = imageUrl,
                                        placeHolder = R.drawable.game_img_question_placeholder
                                    )
                                }
                            }

                            // Each branch sets up only its own widget. setupAnswers removes every
                            // existing decoration first, so adding one decoration per bind never
                            // stacks them.
                            when (quizScreenData.answersType) {
                                AnswersType.TEXT -> {
                                    with(recyclerViewQuestionAnswers) {
                                        setupAnswers(quizScreenData)

                                        layoutManager = LinearLayoutManager(requireContext())

                                        addSectionDecoration(
                                            spacingResId = R.dimen.game_question_answers_linear_space
                                        )
                                    }
                                }
                                AnswersType.IMAGE_AND_TEXT -> {
                                    with(recyclerViewQuestionAnswers) {
                                        setupAnswers(quizScreenData)

                                        // The grid has two columns. The spacing decoration's
                                        // spanCount of 2 must match this span count for the
                                        // spacing to line up.
                                        layoutManager = GridLayoutManager(context, 2)

                                        addSpacingDecoration(
                                            spanCount = 2,
                                            spacingResId = R.dimen.game_question_answers_grid_space
                                        )
                                    }
                                }
                                // Shows the input and hides the list. The field is cleared first,
                                // then refilled with any saved answerValue, so returning to an
                                // answered question shows the earlier text.
                                AnswersType.INPUT_TEXT -> {
                                    textInputQuestionAnswer.apply {
                                        isVisible = true
                                        setMargins(top = answersMarginTop)
                                    }
                                    recyclerViewQuestionAnswers.isGone = true
                                    editTextQuestionAnswer.setText("")

                                    quizScreenData.userAnswer?.answerValue?.let { answerValue ->
                                        editTextQuestionAnswer.setText(answerValue)
                                    }
                                }
                            }

                            buttonNextQuestionOrCheckResult.apply {
                                text = getString(
                                    if (viewModel.isLastQuestion()) {
                                        R.string.game_quiz_check_result_button
                                    } else {
                                        R.string.game_quiz_next_question_button
                                    }
                                )
                                // The listener is replaced on every bind, so it always captures
                                // the answersType of the question now shown.
                                setOnClickListener {
                                    submitAnswer(quizScreenData.answersType)
                                }
                            }
                        }

                        // Deferred with post so it runs after this bind returns, bringing the
                        // answer list back to its first item for the new question.
                        content.root.post {
                            binding.content.recyclerViewQuestionAnswers.smoothScrollToPosition(0)
                        }
                    }
                }
            }

            // Receives a string resource id. The snackbar's bottom margin is the button height
            // plus the button's bottom margin, e.g. 48 px + 16 px = 64 px, so it sits above the
            // button. If the layout params are not margin params, the margin part counts as 0.
            observeLiveData(answerError) { stringId ->
                showErrorSnackbarDefaults(
                    bottomMargin = binding.content.buttonNextQuestionOrCheckResult.run {
                        height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    },
                    message = getString(stringId)
                )
            }

            // Created once per onBindViewModel call and shared by every quizResult emission below.
            val progressDialogHolder = getLoadableProgressDialog()

            // The dialog follows every state. Loading touches only the dialog, Failure shows a
            // parsed error snackbar, Success hands the value to handleGetQuizResultSuccess, and
            // any other state is ignored.
            observeLiveData(quizResult) { result ->
                progressDialogHolder.applyLoadState(result)

                if (result !is Result.Loading) {
                    when (result) {
                        is Result.Failure -> {
                            showParsedErrorSnackbarDefaults(result.error)
                        }
                        is Result.Success -> {
                            handleGetQuizResultSuccess(result.value)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            with(binding) {
                // The toolbar is padded for the top insets, and the root is padded for the
                // keyboard so the input and button stay reachable.
                toolbar.fitTopInsetsWithPadding()
                root.fitKeyboardInsetsWithPadding()
            }

            toolbar.setNavigationOnClickListener {
                goToPreviousQuestion()
            }

            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            // System back then behaves like the toolbar icon.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { goToPreviousQuestion() }

            // Leaves the quiz from any question, not just the first. Returning true marks the
            // click as handled.
            toolbar.menu.findItem(R.id.close).setOnMenuItemClickListener {
                viewModel.clearQuizStoragesAndNavigateBack()

                true
            }

            // Keeps the scrolling content clear of the bottom button once it is measured
            with(content) {
                // doOnPreDraw runs once, before the next draw, when the button's height is known.
                // For example, a 48 px button with a 16 px bottom margin gives 64 px of bottom
                // padding.
                buttonNextQuestionOrCheckResult.doOnPreDraw { button ->
                    nestedScrollView.updatePadding(bottom = button.height + button.marginBottom)
                }
            }

            // Retry reloads the same question the view model is on, not the first one.
            stateViewFlipper.setRetryMethod {
                viewModel.loadQuiz(args.taskId, viewModel.currentQuestionNumber, args.quizId)
            }
        }
    }

    /**
     * The top margin depends on whether the question image is visible, so read it only after the
     * image visibility has been set for the current question.
     */
    private val answersMarginTop: Int
        get() {
            with(binding) {
                val margin = if (content.imageViewQuestion.isVisible) {
                    R.dimen.game_question_answers_with_image_margin_top
                } else {
                    R.dimen.game_question_answers_without_image_margin_top
                }

                return resources.getDimensionPixelSize(margin)
            }
        }

    /**
     * Clears focus and hides the keyboard first. On question 1 it clears the quiz storages and
     * navigates back. Otherwise it loads the previous number, e.g. 3 becomes 2, and the result
     * comes back through quizState.
     */
    fun goToPreviousQuestion() {
        with(binding) {
            with(viewModel) {
                content.editTextQuestionAnswer.clearFocus()
                hideKeyboard()

                val quizId = args.quizId
                val taskId = args.taskId
                val questionNumber = currentQuestionNumber

                if (questionNumber == 1) {
                    viewModel.clearQuizStoragesAndNavigateBack()
                } else {
                    viewModel.loadQuiz(taskId, questionNumber.minus(1), quizId)
                }
            }
        }
    }

    /**
     * Shared by both list answer types. It hides the text input, shows the list with the
     * image-dependent margin, turns off item animations and strips all decorations. It then resets
     * the adapter and restores any saved choice.
     */
    private fun setupAnswers(quizScreenData: GetQuizScreenDataUseCase.Result) {
        with(binding.content) {
            textInputQuestionAnswer.isVisible = false
            with(recyclerViewQuestionAnswers) {
                setMargins(top = answersMarginTop)
                isVisible = true
                itemAnimator = null

                if (itemDecorationCount > 0) {
                    // Removes from the last index down to 0 so the remaining indices stay valid.
                    // For example, with 2 decorations it removes index 1, then index 0.
                    for (i in itemDecorationCount.dec() downTo 0) {
                        removeItemDecorationAt(i)
                    }
                }
            }
        }

        with(binding.content.recyclerViewQuestionAnswers) {
            // The adapter is attached only when none is set, so every later bind reuses the same
            // adapter instance.
            if (adapter == null) questionAnswersAdapter.also { adapter = it }
        }

        // Clears text typed on an earlier input question so it never carries over to a list
        // question.
        binding.content.editTextQuestionAnswer.setText("")

        questionAnswersAdapter.apply {
            answersType = quizScreenData.answersType
            // The previous selection is dropped before the new list is submitted. Its old row is
            // redrawn unselected. A null current question submits an empty list.
            val selectedPosition = selectedPosition
            this.selectedPosition = RecyclerView.NO_POSITION
            if (selectedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(selectedPosition)
            }
            submitList(quizScreenData.questionCurrent?.answers.orEmpty())
            // Restores a saved choice by finding the item whose id equals answerId converted to
            // Long and passing it to onItemClick. If no item matches, nothing stays selected.
            val answerId = quizScreenData.userAnswer?.answerId
            if (answerId != null) {
                val answer =
                    items.firstOrNull { answer -> answer.id == answerId.toLong() }
                if (answer != null) onItemClick(answer)
            }
        }
    }

    private fun submitAnswer(answersType: AnswersType) {
        with(binding) {
            with(viewModel) {
                content.editTextQuestionAnswer.clearFocus()
                hideKeyboard()

                val quizId = args.quizId
                val taskId = args.taskId

                // For list types the answer is the adapter item at selectedPosition, or null when
                // nothing is selected. The input type never has a chosen item.
                val selectedAnswer = when (answersType) {
                    AnswersType.TEXT,
                    AnswersType.IMAGE_AND_TEXT -> questionAnswersAdapter.run {
                        if (selectedPosition != RecyclerView.NO_POSITION) {
                            items[selectedPosition]
                        } else {
                            null
                        }
                    }
                    AnswersType.INPUT_TEXT -> null
                }

                val answerText = when (answersType) {
                    AnswersType.TEXT,
                    AnswersType.IMAGE_AND_TEXT -> null
                    AnswersType.INPUT_TEXT -> content.editTextQuestionAnswer.text.toString()
                }

                // When the view model holds no current quiz data, the click does nothing at all.
                currentQuizData?.also { quizScreenData ->
                    val answerResult = if (selectedAnswer != null) {
                        AnswerResult.Choice(selectedAnswer)
                    } else if (!answerText.isNullOrBlank()) {
                        AnswerResult.Text(
                            answerText.trim().replace("\\s+".toRegex(), " ")
                                .filter { it.isLetterOrDigit() || it == ' ' })
                    } else null

                    if (answerResult != null) {
                        // On the last question the answer is saved and the result is loaded into
                        // mutableQuizResult, which the quizResult observer renders. If the quiz or
                        // current question is null, nothing is sent.
                        if (isLastQuestion()) {
                            val currentQuizData = currentQuizData
                            if (currentQuizData != null) {
                                val quiz = currentQuizData.quizData.quiz
                                if (quiz != null) {
                                    val questionCurrent = currentQuizData.questionCurrent
                                    if (questionCurrent != null) {
                                        val flow = saveLastUserAnswerUseCase.executeFlow(
                                            params = SaveLastUserAnswerAndGetQuizResultUseCase.Params(
                                                quiz = quiz,
                                                questionId = questionCurrent.id,
                                                answerResult = answerResult,
                                                taskId = taskId
                                            ),
                                            null
                                        )
                                        launchLoadData(mutableQuizResult, flow)
                                    }
                                }
                            }
                        } else {
                            // Any other question is saved and the next one opened inside
                            // viewModelScope. The nav taskId is passed as gameId.
                            val currentQuizData = currentQuizData
                            if (currentQuizData != null) {
                                val quiz = currentQuizData.quizData.quiz
                                val questionCurrent = currentQuizData.questionCurrent
                                if (quiz != null && questionCurrent != null) {
                                    viewModelScope.launch {
                                        saveUserAnswerAndOpenNextQuestion(
                                            answerResult = answerResult,
                                            quizId = quizId,
                                            gameId = taskId
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // When nothing is chosen or typed, emits the error string id. The
                        // answerError observer shows it as a snackbar above the button.
                        mutableAnswerError.postEvent(
                            when (quizScreenData.answersType) {
                                AnswersType.TEXT,
                                AnswersType.IMAGE_AND_TEXT -> {
                                    // Both list types share the unselected-answer message. Only
                                    // INPUT_TEXT gets the not-entered message.
                                    R.string.game_quiz_unselected_answer_error
                                }
                                AnswersType.INPUT_TEXT -> {
                                    R.string.game_quiz_not_entered_answer_error
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
