package bets2

import androidx.lifecycle.MutableLiveData
import bets.usecase.GetBetsDocumentUseCase
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class BetsDocumentViewModel(
    private val getBetsDocumentUseCase: GetBetsDocumentUseCase,
    private val outDestinations: OutDestinations,
) : BaseViewModel() {

    private val mutableDocument = MutableLiveData<Result2<String>>()
    /**
     * Same instance as mutableDocument. It holds the document text wrapped in a Result2.
     */
    val document = mutableDocument
}
