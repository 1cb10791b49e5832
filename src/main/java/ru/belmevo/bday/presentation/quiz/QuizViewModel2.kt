/*
 * Runs one quiz screen. loadQuiz stores the screen data for a question in quizDataSource, and the
 * other methods read that stored value to check for the last question, save answers and ask for
 * the final result. The last answer goes through a use-case flow whose outcome lands in
 * quizResultSource.
 */
package ru.belmevo.bday.presentation.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import destinations.InDestinations as CompareList
import app.media.metadata.InstanceHolder as EmptyParams
import app.result.Result2 as LoadResult
import ru.belmevo.bday.data.model.QuizData
import ru.belmevo.bday.data.model.QuizResult
import ru.belmevo.bday.domain.GetQuizScreenDataUseCase
import ru.belmevo.bday.domain.SaveLastUserAnswerAndGetQuizResultUseCase
import ru.belmevo.bday.domain.SaveUserAnswerUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import bday.usecase.ClearQuizCacheUseCase

class QuizViewModel(
    private val getQuizScreenDataUseCase: GetQuizScreenDataUseCase,
    val clearQuizStoragesUseCase: ClearQuizCacheUseCase,
    val saveUserAnswerUseCase: SaveUserAnswerUseCase,
    private val saveLastUserAnswerAndGetQuizResultUseCase: SaveLastUserAnswerAndGetQuizResultUseCase,
    private val inDestinations: CompareList
) :
    BaseViewModel() {

    /**
     * Holds the latest load state of the screen data. quizData is the same object, so observers of
     * either name see every write.
     */
    val quizDataSource = MutableLiveData<LoadResult<GetQuizScreenDataUseCase.QuizScreenResult>>()
    val quizData: MutableLiveData<LoadResult<GetQuizScreenDataUseCase.QuizScreenResult>> = quizDataSource

    val answerErrorSource = MutableLiveEvent<Int>()
    val answerError: MutableLiveEvent<Int> = answerErrorSource

    val quizResultSource = MutableLiveEvent<LoadResult<QuizResult>>()
    val quizResult: MutableLiveEvent<LoadResult<QuizResult>> = quizResultSource
    /**
     * This is the 1-based number of the question on screen. It stays 1 until loadQuiz stores the
     * number it was given.
     */
    var questionNumber = 1

    /**
     * The caches are cleared before the navigation starts. If the clear call throws, the
     * navigation is skipped.
     */
    suspend fun clearQuizStoragesAndOpenQuizResult(quizData: QuizData) {
        clearQuizStoragesUseCase.execute(EmptyParams)
        val action = inDestinations.toQuizResult(quizData)
        navigate(NavigationCommand.To(action))
    }

    fun isLastQuestion(): Boolean {
        // With no loaded data the size falls back to 0, which never equals a question number of 1
        // or more. With 5 questions, question 5 gives true.
        return (getCurrentQuizData()?.quizData?.quiz?.questions?.size ?: 0) == questionNumber
    }


    fun loadQuiz(taskId: Long, questionNumber: Int, quizId: String) {
        // The number is stored before the load starts, so isLastQuestion uses the requested
        // question even while the data is still loading.
        this.questionNumber = questionNumber
        val params = GetQuizScreenDataUseCase.Params(quizId, taskId, questionNumber)
        val loadVoteResult = getQuizScreenDataUseCase.executeFlow(params, null)
        quizDataSource.launchLoadData(LoadQuizFlow(loadVoteResult.map { it }, this))
    }

    fun getCurrentQuizData(): GetQuizScreenDataUseCase.QuizScreenResult? {
        return quizDataSource.value?.valueOrNull()
    }

    /** Sends the last answer with the others; the result (or the error) comes through quizResult. */
    fun saveLastUserAnswerAndGetQuizResult(taskId: Long, answerResult: AnswerResult) {
        // Returns with no effect if no screen data is loaded, the quiz is null or there is no
        // current question. In those cases quizResult emits nothing.
        val current = getCurrentQuizData() ?: return
        val quiz = current.quizData.quiz ?: return
        val question = current.questionCurrent ?: return
        quizResultSource.launchLoadData(saveLastUserAnswerAndGetQuizResultUseCase.executeFlow(
            SaveLastUserAnswerAndGetQuizResultUseCase.Params(quiz, question.id, answerResult, taskId)))
    }

    /** Keeps the answer and opens the next question. */
    fun saveUserAnswerAndOpenNextQuestion(answerResult: AnswerResult, quizId: String, taskId: Long) {
        val current = getCurrentQuizData() ?: return
        // The screen data is read before the coroutine starts and then passed on. The coroutine
        // runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { ru.belmevo.bday.presentation.quiz.saveUserAnswerAndOpenNextQuestion(this@QuizViewModel, current, answerResult, quizId, taskId) }
    }

    /** The quiz's result has come: the result screen opens with it. */
    fun handleGetQuizResultSuccess(quizResult: QuizResult) {
        viewModelScope.launch { ru.belmevo.bday.presentation.quiz.handleGetQuizResultSuccess(this@QuizViewModel, quizResult) }
    }
}
