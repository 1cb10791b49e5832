package faq

import androidx.lifecycle.MutableLiveData
import app.result.Result2 as LoadResult
import app.usecase.GetFaqUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.FaqData

class FaqViewModel(
    private val getFaqUseCase: GetFaqUseCase,
    private val outDestinations: FaqRouter
) : BaseViewModel() {

    private val faqState = MutableLiveData<LoadResult<FaqData>>()
    /**
     * faq is the same MutableLiveData instance as faqState, not a read-only copy.
     */
    val faq = faqState

    /** Loads the FAQ of the order [orderNumber]. */
    fun loadFaq(orderNumber: String) {
        faqState.launchLoadData { getFaqUseCase.execute(GetFaqUseCase.Params(orderNumber)) }
    }

    /** The button under the questions: its deep link, where the app knows it. */
    fun openDeepLink(deepLink: String) {
        outDestinations.openFaqCategory(deepLink)?.let { navigate(it) }
    }

    /** A question's answer, opened as a page. */
    fun openUrl(url: String) = navigate(outDestinations.openFaqArticle(url))
}
