/*
 * Shows a quiz one question at a time, driven by QuizViewModel's LiveData. onViewReady and the
 * retry action ask the view model to load a question, and the quizData observer redraws the
 * toolbar, counter, image and answer area for whichever AnswersType arrives. The next button
 * gathers the selected adapter item or the typed text in submitAnswer, then either saves it and
 * opens the next question or, on the last one, requests the quiz result shown through a progress
 * dialog. The view model's questionNumber is the shared cursor that loading, back navigation and
 * the toolbar icon all read.
 */
package ru.belmevo.bday.presentation.quiz

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quiz.ui.QuizFragmentArgs
import app.result.Result2 as LoadingState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.theme.addSectionDecoration
import app.theme.addSpacingDecoration
import app.theme.hideKeyboard
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Answer
import ru.belmevo.bday.databinding.BdayFragmentQuizBinding
import ru.belmevo.bday.domain.GetQuizScreenDataUseCase
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.base.showErrorSnackbarDefaults
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.extensions.setMargins
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Фрагмент для показа вопросов викторины
 * */
class QuizFragment : BaseBDayFragment(R.layout.bday_fragment_quiz) {

    override val isNestedFragment = false

    /**
     * One adapter instance is reused for every question; bindAnswers attaches it once and resets
     * its selection and list on each render.
     */
    @Inject
    lateinit var questionAnswersAdapter: QuestionAnswersAdapter

    val binding by viewBinding(BdayFragmentQuizBinding::bind)

    private val args by navArgs<QuizFragmentArgs>()

    internal val viewModel: QuizViewModel by appViewModels()

    /**
     * Reads the image's visibility at call time, so it must be read only after the observer has
     * set imageViewQuestion.isVisible for the current question.
     */
    private val answersTopMargin: Int
        get() = resources.getDimensionPixelSize(
            if (binding.content.imageViewQuestion.isVisible) {
                // есть картинка
                R.dimen.question_answers_with_image_margin_top
            } else {
                // нет картинки
                R.dimen.question_answers_without_image_margin_top
            }
        )

    override fun onViewReady() {
        // Passes the view model's current questionNumber rather than a fixed first question, so a
        // recreated view reloads the question the user was on.
        viewModel.loadQuiz(
            quizId = args.quizId,
            taskId = args.taskId,
            questionNumber = viewModel.questionNumber
        )
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // Every Success redraws the whole screen, so each branch sets visibility, text and
        // decorations explicitly instead of relying on the previous question's state.
        observeLiveData(viewModel.quizData) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)

            if (result is LoadingState.Success) {
                val quizScreenResult = result.value
                val quiz = quizScreenResult.quizData.quiz

                binding.toolbar.apply {
                    // Only the icon is hidden on question one; system back still reaches
                    // onBackPressed, which then leaves the quiz.
                    val isFirstQuestion = viewModel.questionNumber == 1
                    if (isFirstQuestion) {
                        navigationIcon = null
                    } else {
                        setNavigationIcon(R.drawable.sm_ui_ic_back_24)
                    }
                    title = quiz?.title ?: getString(R.string.quiz_default_title)
                }

                binding.content.apply {
                    // Falls back to 0 when the quiz or its questions are null. The counter shows
                    // only with two or more questions; for question 2 of 5 the strings "2" and "5"
                    // fill the template.
                    val questionsAmount = quiz?.questions?.size ?: 0
                    val areQuestions = questionsAmount > 1
                    textViewQuestionInfo.isVisible = areQuestions
                    textViewQuestionInfo.text = getString(
                        R.string.quiz_question_info,
                        quizScreenResult.questionNumber.toString(),
                        questionsAmount.toString()
                    )

                    val question = quizScreenResult.questionCurrent
                    textViewQuestionTitle.text = question?.title
                    val image = question?.image

                    // A null or blank image hides the view and skips loading, which also selects
                    // the smaller answers margin.
                    imageViewQuestion.isVisible = !image.isNullOrBlank()
                    if (!image.isNullOrBlank()) {
                        imageViewQuestion.load(
                            url = image,
                            placeHolder = R.drawable.bday_img_question_placeholder
                        )
                    }
                }

                val answersType = quizScreenResult.answersType
                // Both list types go through bindAnswers, which first removes every existing
                // decoration, so the one added here does not stack on top of the previous
                // question's spacing.
                when (answersType) {
                    AnswersType.TEXT -> {
                        binding.content.recyclerViewQuestionAnswers.apply {
                            bindAnswers(quizScreenResult)
                            layoutManager = LinearLayoutManager(requireContext())
                            addSectionDecoration(
                                spacingResId = R.dimen.question_answers_linear_space
                            )
                        }
                    }

                    AnswersType.IMAGE_AND_TEXT -> {
                        binding.content.recyclerViewQuestionAnswers.apply {
                            bindAnswers(quizScreenResult)
                            // The decoration's spanCount must match the grid's two columns for the
                            // spacing to be laid out evenly.
                            layoutManager = GridLayoutManager(context, 2)
                            addSpacingDecoration(
                                spanCount = 2,
                                spacingResId = R.dimen.question_answers_grid_space
                            )
                        }
                    }

                    // The field is cleared and then refilled with any saved answer, so a question
                    // revisited via back shows the earlier entry while a new question starts
                    // empty.
                    AnswersType.INPUT_TEXT -> {
                        binding.content.apply {
                            textInputQuestionAnswer.isVisible = true
                            textInputQuestionAnswer.setMargins(top = answersTopMargin)
                            recyclerViewQuestionAnswers.isVisible = false
                            editTextQuestionAnswer.setText("")

                            quizScreenResult.userAnswer?.answerValue?.let { answerValue ->
                                editTextQuestionAnswer.setText(answerValue)
                            }
                        }
                    }
                }

                binding.content.buttonNextQuestionOrCheckResult.apply {
                    // The same isLastQuestion check decides in submitAnswer whether to fetch the
                    // result or open the next question.
                    text = if (viewModel.isLastQuestion()) {
                        getString(R.string.quiz_check_result_button)
                    } else {
                        getString(R.string.quiz_next_question_button)
                    }
                    // The listener is replaced on each render so it captures the current
                    // question's answers type.
                    setOnClickListener {
                        submitAnswer(answersType)
                    }
                }

                // прокручиваем к началу нового вопроса
                binding.content.root.post {
                    // Posting defers the scroll until after the pending layout, so it applies to
                    // the new question's content rather than the old one.
                    binding.content.nestedScrollView.scrollTo(0, 0)
                }
            }
        }

        // Events carry a string resource id. The snackbar is lifted by the button's height plus
        // its bottom margin, for example 48 px + 16 px = 64 px, so it is not hidden behind the
        // button.
        observeLiveData(viewModel.answerError) { messageId ->
            val message = getString(messageId)
            val bottomOffset = binding.content.buttonNextQuestionOrCheckResult.run {
                height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }
            showErrorSnackbarDefaults(
                message = message,
                bottomMargin = bottomOffset
            )
        }

        // Created once per binding; every quizResult state is passed to it so the dialog shows
        // while loading and hides on success or failure.
        val progressDialogHolder = getLoadableProgressDialog()
        observeLiveData(viewModel.quizResult) { result ->
            progressDialogHolder.applyLoadState(result)
            if (result is LoadingState.Success) {
                // The loaded result is handed back to the view model, which decides what happens
                // next.
                viewModel.handleGetQuizResultSuccess(result.value)
            }

            // Uses the same offset as answer errors so both kinds of snackbar sit above the
            // button.
            if (result is LoadingState.Failure) {
                val bottomOffset = binding.content.buttonNextQuestionOrCheckResult.run {
                    height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                }
                showParsedErrorSnackbarDefaults(
                    result.error,
                    bottomMargin = bottomOffset
                )
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.fitTopInsetsWithPadding()
            root.fitKeyboardInsetsWithPadding()

            with(toolbar) {
                setNavigationOnClickListener { onBackPressed() }
                // Tied to viewLifecycleOwner so the callback is removed with the view; system back
                // thus steps to the previous question instead of popping the fragment.
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                    onBackPressed()
                }
                // Close pops the back stack directly, without the storage clearing that back on
                // question one performs.
                menu.findItem(R.id.close).setOnMenuItemClickListener {
                    findNavController().popBackStack()
                    true
                }
            }

            with(content) {
                // отступ снизу, чтобы кнопка не перекрывала содержимое
                buttonNextQuestionOrCheckResult.doOnPreDraw {
                    // doOnPreDraw runs once, when the button's height is first known; later
                    // changes in its height are not tracked.
                    nestedScrollView.updatePadding(bottom = buttonNextQuestionOrCheckResult.height)
                }
            }

            // Repeats the same load as onViewReady for the current questionNumber.
            stateViewFlipper.setRetryMethod {
                viewModel.loadQuiz(
                    quizId = args.quizId,
                    taskId = args.taskId,
                    questionNumber = viewModel.questionNumber
                )
            }
        }
    }

    /**
     * для возврата к предыдущему вопросу или выхода из викторины
     * */
    private fun onBackPressed() {
        // Focus and keyboard are dropped before the screen is redrawn for another question.
        binding.content.editTextQuestionAnswer.clearFocus()
        hideKeyboard()

        viewModel.run {
            // On question one there is nothing to go back to, so the quiz is left; otherwise, for
            // example, from question 3 question 2 is loaded and the observer restores its saved
            // answer.
            if (questionNumber == 1) {
                clearQuizStoragesAndNavigateBack(this)
            } else {
                loadQuiz(
                    quizId = args.quizId,
                    taskId = args.taskId,
                    questionNumber = questionNumber - 1
                )
            }
        }
    }

    /**
     * Prepares the RecyclerView for list-type answers: hides the text input, attaches the adapter
     * once, clears the old selection and decorations, submits the new answers and reselects any
     * saved answer.
     */
    private fun bindAnswers(quizScreenResult: GetQuizScreenDataUseCase.QuizScreenResult) {
        with(binding.content) {
            textInputQuestionAnswer.isGone = true
            recyclerViewQuestionAnswers.run {
                setMargins(top = answersTopMargin)
                isVisible = true
                itemAnimator = null
                // Removing from the last index downward keeps the remaining indices valid; with
                // two decorations, index 1 is removed and then index 0.
                var decorationCount = this.itemDecorationCount

                while (decorationCount > 0) {
                    --decorationCount
                    this.removeItemDecorationAt(decorationCount)
                }

                if (adapter == null) {
                    adapter = questionAnswersAdapter
                }
            }
            editTextQuestionAnswer.setText("")
            questionAnswersAdapter.answersType = quizScreenResult.answersType

            // сбрасываем выбор ответа на прежнем вопросе
            val oldPosition = questionAnswersAdapter.selectedPosition
            // The old row is refreshed only if it was a real position, so its selected look
            // disappears.
            questionAnswersAdapter.selectedPosition = RecyclerView.NO_POSITION
            if (oldPosition != RecyclerView.NO_POSITION) {
                questionAnswersAdapter.notifyItemChanged(oldPosition)
            }

            // назначаем список ответов, которые будут видны
            questionAnswersAdapter.submitList(quizScreenResult.questionCurrent?.answers.orEmpty())

            // The saved id is converted to Long to match item ids, and the adapter's own click
            // handler reselects the matching item as if it had been tapped; if no item matches,
            // nothing is selected.
            quizScreenResult.userAnswer?.answerId?.let { answerId ->
                questionAnswersAdapter.items.find { it.id == answerId.toLong() }?.let(
                    questionAnswersAdapter.onItemClick
                )
            }
        }
    }

    /**
     * Проверяем, что ответ выбран. Если не выбран, то показываем snackbar.
     * В другом случае отправляем ответ
     */
    private fun submitAnswer(answersType: AnswersType) {
        with(binding.content) {
            editTextQuestionAnswer.clearFocus()
            hideKeyboard()
        }

        // Only one of answer and enteredAnswer is set, depending on the type; a selectedPosition
        // of -1 means no item was chosen.
        var answer: Answer? = null
        if (answersType == AnswersType.TEXT || answersType == AnswersType.IMAGE_AND_TEXT) {
            val position = questionAnswersAdapter.selectedPosition
            if (position != -1) {
                answer = questionAnswersAdapter.items[position]
            }
        }

        var enteredAnswer: String? = null
        if (answersType == AnswersType.INPUT_TEXT) {
            enteredAnswer = binding.content.editTextQuestionAnswer.text.toString()
        }

        viewModel.apply {
            // With no current quiz data the method returns without saving or showing an error.
            val currentQuizData = getCurrentQuizData() ?: return
            val answerResult = when {
                answer != null -> {
                    AnswerResult.SelectedAnswerResult(selectedAnswer = answer)
                }

                !enteredAnswer.isNullOrBlank() -> {
                    // Collapses whitespace runs and keeps only letters, digits and spaces; for
                    // example "  Hello,   world! " becomes "Hello, world!" and then "Hello world".
                    var result = enteredAnswer.trim().replace("\\s+".toRegex(), " ")
                    result = result.filter { it.isLetterOrDigit() || it == ' ' }
                    AnswerResult.EnteredAnswerResult(result)
                }

                else -> null
            }

            // On the last question the answer is saved and the quiz result is requested; otherwise
            // it is saved and the next question opens.
            if (answerResult != null) {
                if (isLastQuestion()) {
                    saveLastUserAnswerAndGetQuizResult(
                        taskId = args.taskId,
                        answerResult = answerResult
                    )
                } else {
                    saveUserAnswerAndOpenNextQuestion(
                        answerResult = answerResult,
                        quizId = args.quizId,
                        taskId = args.taskId
                    )
                }
            } else {
                // The message is chosen from the current quiz data's answers type, not from the
                // argument passed in.
                answerErrorSource.postEvent(
                    when (currentQuizData.answersType) {
                        AnswersType.TEXT, AnswersType.IMAGE_AND_TEXT -> {
                            R.string.quiz_unselected_answer_error
                        }
                        AnswersType.INPUT_TEXT -> {
                            R.string.quiz_not_entered_answer_error
                        }
                    }
                )
            }
        }
    }

    /**
     * Lazy, so args are read only on first access; the deep link embeds quizId and taskId.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "Game",
            deepLink = "exampleshop://bday/quiz/${args.quizId}?taskId=${args.taskId}"
        )
    }
}
