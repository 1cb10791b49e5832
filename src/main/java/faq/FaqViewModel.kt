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
}
