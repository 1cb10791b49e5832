package app.jalvirel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import ru.belmevo.catalog.data.model.ProductDocument
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class JalviRelViewModel : BaseViewModel() {

    /**
     * Only read-only LiveData views leave the class. All writes go through the private mutable
     * fields.
     */
    private val documentsData = MutableLiveData<List<ProductDocument>>()
    val documents: LiveData<List<ProductDocument>> = documentsData
    private val documentEventsData = MutableLiveEvent<ProductDocument>()
    val documentEvents: LiveData<ProductDocument> = documentEventsData
}
