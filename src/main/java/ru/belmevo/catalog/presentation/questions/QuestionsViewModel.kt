/*
 * Drives the questions screen: it pages a product's questions, exposes the sorts and total count
 * the first page reports, sends question reports and routes navigation. Callers observe the
 * LiveData fields and call getQuestions again to switch sorting. proceedToQuestionAsk checks
 * authorization first, then either opens the ask screen or raises a login event. Navigation goes
 * through BaseViewModel's navigate, using destinations from the injected in and out destination
 * objects.
 */
package ru.belmevo.catalog.presentation.questions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import app.catalog.Question
import app.catalog.Sort
import navigation.QuestionsInDestinations
import questions.QuestionsOutDestinations
import usecase.EmptyParams
import app.result.Result2 as Result
import ru.belmevo.catalog.domain.SendQuestionReportUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.slider.ScrollStateRestorer
import app.domain.usecases.IsAuthorizedUseCase
import app.domain.usecases.SortedProductsUseCase

class QuestionsViewModel(
    val getPagedQuestionsUseCase: SortedProductsUseCase,
    private val sendQuestionReportUseCase: SendQuestionReportUseCase,
    private val getAuthorizationStatusUseCase: IsAuthorizedUseCase,
    private val questionsInDestinations: QuestionsInDestinations,
    val questionsOutDestinations: QuestionsOutDestinations
) : BaseViewModel() {

    /**
     * Each public field here is the same object as its mutable twin, so observers and writers
     * share one LiveData.
     */
    val mutablePagedQuestions = MutableLiveData<PagingData<Question>>()
    val pagedQuestions = mutablePagedQuestions

    val mutableSendReportResult = MutableLiveData<Result<Unit>>()
    val sendReportResult = mutableSendReportResult

    /**
     * Filled by GetQuestionsAction's sort callback with postValue, so the paging source can report
     * sorts and total from a thread other than the main one.
     */
    val mutableSorts = MutableLiveData<List<Sort>>()
    val sorts = mutableSorts

    val mutableTotalCount = MutableLiveData<Int>()
    val totalCount = mutableTotalCount

    val mutableLoginRequiredEvent = MutableLiveEvent<Unit>()
    val loginRequiredEvent = mutableLoginRequiredEvent

    val mutableAskQuestionCommand = MutableLiveEvent<Result<Unit>>()
    val askQuestionCommand = mutableAskQuestionCommand

    val scrollStateRestorer = ScrollStateRestorer()

    fun proceedToQuestionAsk(productId: String) {
        viewModelScope.launch {
            // Only a true result opens the ask screen for this productId; otherwise one
            // login-required event is sent for the view to handle.
            if (getAuthorizationStatusUseCase.execute(EmptyParams)) {
                navigate(NavigationCommand.To(questionsInDestinations.toQuestionAsk(productId)))
            } else {
                mutableLoginRequiredEvent.value = Unit
            }
        }
    }

    /** Pages the product's questions in the given sort (null: the one the backend picks). */
    fun getQuestions(productId: String, sortType: String? = null) {
        // A new GetQuestionsAction is built on each call, so calling again with another sortType
        // requests a new flow whose first page posts that sort's options and total again.
        mutablePagedQuestions.launchPagingData { GetQuestionsAction(this, productId, sortType)() }
    }

    /** Reports a question for the chosen reason; the outcome comes once through askQuestionCommand. */
    fun sendReport(questionId: String, reason: String) {
        launchLoadData(mutableAskQuestionCommand, sendQuestionReportUseCase.executeFlow(SendQuestionReportUseCase.Params(questionId, reason)))
    }

    fun navigateToSignIn() = navigate(questionsOutDestinations.getSignInScreen())

    fun navigateUp() = navigateBack()

    /** The list's first page loading, loaded or failed shows as the screen's state. */
    fun applyLoadState(loadState: androidx.paging.CombinedLoadStates) = mutableSendReportResult.applyLoadState(loadState)

    /** Opens a question's photos in the media viewer at the tapped one. */
    fun openMediaViewer(image: String, images: List<String>) = navigate(NavigationCommand.To(
        app.product.ui.ActionProductFragmentToMediaViewerGraph(
            images.map { ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem.Photo(it) }.toTypedArray(), images.indexOf(image))))
}
