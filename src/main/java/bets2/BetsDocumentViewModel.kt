package bets2

import androidx.lifecycle.MutableLiveData
import bets.usecase.GetBetsDocumentUseCase
import app.result.Result2
import ru.belmevo.bets.data.model.BetsDocumentId
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class BetsDocumentViewModel(
    private val getBetsDocumentUseCase: GetBetsDocumentUseCase,
    val outDestinations: OutDestinations,
) : BaseViewModel() {

    private val mutableDocument = MutableLiveData<Result2<String>>()
    /**
     * Same instance as mutableDocument. It holds the document text wrapped in a Result2.
     */
    val document = mutableDocument

    /** The rules item of the sheet: loads the link of the rules document (the sheet then opens it). */
    fun onUserInformedAgreement() =
        launchLoadData(mutableDocument, getBetsDocumentUseCase.executeFlow(GetBetsDocumentUseCase.Param(BetsDocumentId.BETTING_RULES), null))

    /** The how-to-play item of the sheet: loads the link of the guide document (the sheet then opens it). */
    fun onHowToPlay() =
        launchLoadData(mutableDocument, getBetsDocumentUseCase.executeFlow(GetBetsDocumentUseCase.Param(BetsDocumentId.BETTING_GUIDE), null))
}
