package ru.belmevo.bday.presentation.quiz

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.map
import livedata.MutableLiveEvent
import navigation.CompareList
import usecase.EmptyParams
import app.result.Result2 as LoadResult
import ru.belmevo.bday.data.model.QuizData
import ru.belmevo.bday.data.model.QuizResult
import ru.belmevo.bday.domain.GetQuizScreenDataUseCase
import ru.belmevo.bday.domain.SaveLastUserAnswerAndGetQuizResultUseCase
import ru.belmevo.bday.domain.SaveUserAnswerUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import bday.usecase.ClearQuizCacheUseCase

class QuizViewModel2(
    private val getQuizScreenDataUseCase: GetQuizScreenDataUseCase,
    private val clearQuizStoragesUseCase: ClearQuizCacheUseCase,
    private val saveUserAnswerUseCase: SaveUserAnswerUseCase,
    private val saveLastUserAnswerAndGetQuizResultUseCase: SaveLastUserAnswerAndGetQuizResultUseCase,
    private val inDestinations: CompareList
) :
    BaseViewModel() {

    private val quizDataSource = MutableLiveData<LoadResult<GetQuizScreenDataUseCase.QuizScreenResult>>()
    val quizData: MutableLiveData<LoadResult<GetQuizScreenDataUseCase.QuizScreenResult>> = quizDataSource

    private val questionIndexSource = MutableLiveEvent<Int>()
    val questionIndex: MutableLiveEvent<Int> = questionIndexSource

    private val quizResultSource = MutableLiveEvent<LoadResult<QuizResult>>()
    val quizResult: MutableLiveEvent<LoadResult<QuizResult>> = quizResultSource
    private var questionNumber = 1

    /**
     * Storages are cleared before navigating, so the result screen reads its data only from the
     * quizData passed in the action.
     */
    private suspend fun clearQuizStoragesAndOpenQuizResult(quizData: QuizData) {
        clearQuizStoragesUseCase(EmptyParams)
        val action = inDestinations.toQuizResult(quizData)
        navigate(NavigationCommand.To(action))
    }

    fun isLastQuestion(): Boolean {
        // questionNumber is 1-based, so with 5 questions this is true when questionNumber is 5.
        // Before a successful load the size counts as 0, which never matches a positive
        // questionNumber.
        return (getCurrentQuizData()?.quizData?.quiz?.questions?.size ?: 0) == questionNumber
    }


    fun loadQuiz(id: Long, questionIndex: Int, quizId: String) {
        // Set before loading starts, so isLastQuestion reflects the requested question while data
        // is still loading.
        questionNumber = questionIndex
        val params = GetQuizScreenDataUseCase.QuizScreenParams(id, questionIndex, quizId)
        val loadVoteResult = getQuizScreenDataUseCase.execute(params, null)
        loadData(quizDataSource, loadVoteResult.map { it })
    }

    fun getCurrentQuizData(): GetQuizScreenDataUseCase.QuizScreenResult? {
        // Null while loading, after an error, or before loadQuiz has been called.
        return quizDataSource.value?.successOrNull()
    }
}
