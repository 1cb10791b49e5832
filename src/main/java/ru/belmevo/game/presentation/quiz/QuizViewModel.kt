/*
 * Runs a quiz screen: it loads one question's data into quizState, saves the user's answers, moves
 * on to the next question and opens the result screen. loadQuiz records the question number and
 * feeds the use case's flow into mutableQuizState. If a successful emission shows the quiz already
 * has a result, storages are cleared and navigation goes to the result screen.
 * saveUserAnswerAndOpenNextQuestion saves the answer onto the current state, republishes it, and
 * then calls loadQuiz for the following number. isLastQuestion and currentQuizData both read that
 * shared state, so they give useful answers only after a load has published data.
 */
package ru.belmevo.game.presentation.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import app.quiz.ui2.QuizNavigation
import quizstorage.ClearQuizStoragesUseCase
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.data.model.QuizData
import ru.belmevo.game.data.model.QuizResult
import ru.belmevo.game.domain.GetQuizScreenDataUseCase
import ru.belmevo.game.domain.SaveLastUserAnswerAndGetQuizResultUseCase
import ru.belmevo.game.domain.SaveUserAnswerUseCase
import usecase.EmptyParams

class QuizViewModel(
    private val getQuizScreenDataUseCase: GetQuizScreenDataUseCase,
    private val clearQuizStoragesUseCase: ClearQuizStoragesUseCase,
    private val saveUserAnswerUseCase: SaveUserAnswerUseCase,
    val saveLastUserAnswerUseCase: SaveLastUserAnswerAndGetQuizResultUseCase,
    private val inDestinations: QuizNavigation,
) : BaseViewModel() {
    private val mutableQuizState = MutableLiveData<Result<GetQuizScreenDataUseCase.Result>>()
    val quizState: MutableLiveData<Result<GetQuizScreenDataUseCase.Result>> = mutableQuizState

    val mutableAnswerError = MutableLiveEvent<Int>()
    val answerError: MutableLiveEvent<Int> = mutableAnswerError

    val mutableQuizResult = MutableLiveEvent<Result<QuizResult>>()
    val quizResult: MutableLiveEvent<Result<QuizResult>> = mutableQuizResult

    /**
     * Recomputed from the latest published state on every read, so it follows whatever loadQuiz or
     * a saved answer last set.
     */
    val currentQuizData: GetQuizScreenDataUseCase.Result?
        get() = mutableQuizState.value?.valueOrNull

    var currentQuestionNumber: Int = 1

    fun loadQuiz(gameId: Long, questionNumber: Int, quizId: String) {
        // Stored before the flow starts, so isLastQuestion compares against the requested question
        // even while its data is still loading.
        currentQuestionNumber = questionNumber

        val quizDataFlow = getQuizScreenDataUseCase.executeFlow(
            GetQuizScreenDataUseCase.Params(
                quizId = quizId,
                taskId = gameId,
                questionNumber = questionNumber
            ),
            null,
        )

        // The map runs on every emission and passes the result through unchanged; its only effect
        // is the navigation for finished quizzes.
        launchLoadData(
            liveData = mutableQuizState,
            domainFlow = quizDataFlow.map { result ->
                // An already finished quiz goes straight to its result screen
                if (result is Result.Success) {
                    val currentQuiz = result.value.quizData

                    if (currentQuiz.result != null) {
                        clearQuizStoragesAndOpenQuizResult(currentQuiz)
                    }
                }
                result
            }
        )
    }

    private suspend fun clearQuizStoragesAndOpenQuizResult(currentQuiz: QuizData) {
        clearQuizStoragesUseCase.execute(EmptyParams)
        navigate(
            navigationCommand = inDestinations.actionQuizFragmentToQuizResultFragment(
                quizData = currentQuiz
            )
        )
    }

    /**
     * With 5 questions and currentQuestionNumber 5 this is true. With no data loaded the size
     * falls back to 0, so it is false for any question number above 0.
     */
    fun isLastQuestion(): Boolean =
        (currentQuizData?.quizData?.quiz?.questions?.size ?: 0) == currentQuestionNumber

    fun handleGetQuizResultSuccess(quizResult: QuizResult) {
        viewModelScope.launch {
            // Does nothing if no quiz data has been loaded. The copy attaches the fetched result
            // so the result screen receives the finished quiz.
            currentQuizData?.quizData?.let { quizData ->
                quizData.copy(result = quizResult)
                    .let { clearQuizStoragesAndOpenQuizResult(currentQuiz = it) }
            }
        }
    }

    fun saveUserAnswerAndOpenNextQuestion(
        answerResult: AnswerResult,
        quizId: String,
        gameId: Long,
    ) {
        // This is a snapshot taken on the calling thread; if it holds no value, the answer is
        // neither saved nor followed by a reload.
        val state = mutableQuizState.value

        state?.valueOrNull?.let { quizData ->
            viewModelScope.launch {
                // The `!!` calls throw if the loaded data has no current question or quiz.
                val params = SaveUserAnswerUseCase.Params(
                    questionId = quizData.questionCurrent!!.id,
                    quizId = quizData.quizData.quiz!!.id,
                    answerResult = answerResult
                )
                // This changes the shared state object in place, so it is reassigned below to
                // notify observers.
                quizData.userAnswer = saveUserAnswerUseCase.execute(params)
                mutableQuizState.value = Result.success(quizData)

                // The next number comes from the loaded data, not from currentQuestionNumber;
                // after question 3 it loads question 4.
                loadQuiz(
                    gameId = gameId,
                    questionNumber = quizData.questionNumber + 1,
                    quizId = quizId
                )
            }
        }
    }

    fun clearQuizStoragesAndNavigateBack() {
        viewModelScope.launch {
            // Storages are cleared before navigating back, so the next quiz does not start with
            // leftover answers.
            clearQuizStoragesUseCase.execute(EmptyParams)
            navigateBack()
        }
    }
}
