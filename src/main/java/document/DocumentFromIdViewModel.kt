/*
 * View model for the document-from-id screen that holds a URL-conversion use case and exposes a
 * one-shot event stream of document URL results.
 */
package document

import app.document2.DocumentUrlMap
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.documents.domain.ConvertFromRequestToDocumentUrlUseCase

class DocumentFromIdViewModel(

    val convertFromRequestToDocumentUrlUseCase: ConvertFromRequestToDocumentUrlUseCase,

    private val inDestinations: BonusesInfo
) : BaseViewModel() {

    private val results: MutableLiveEvent<Result2<DocumentUrlMap>> =
        MutableLiveEvent()

    /**
     * Points at the same instance as results, so anything posted through either one reaches the
     * same observers.
     */
    val resultsView: MutableLiveEvent<Result2<DocumentUrlMap>> =
        results
}
