package app.jalvirel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import ru.belmevo.catalog.data.model.ProductDocument
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class JalviRelViewModel : BaseViewModel() {

    /**
     * The screen puts its documents in documentsData; the events leave only as read-only LiveData.
     */
    val documentsData = MutableLiveData<List<ProductDocument>>()
    val documents: LiveData<List<ProductDocument>> = documentsData
    private val documentEventsData = MutableLiveEvent<ProductDocument>()
    val documentEvents: LiveData<ProductDocument> = documentEventsData

    /** A tapped document goes to the screen, which opens it. */
    fun onDocumentClick(document: ProductDocument) {
        documentEventsData.value = document
    }
}
