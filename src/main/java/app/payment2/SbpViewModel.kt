/*
 * Holds SBP payment state for the screen; each result source pairs a MutableLiveEvent with a
 * read-only LiveData view of the same object. checkPayment hands the check-by-intention use case's
 * flow to launchLoadData, whose results reach observers of paymentCheck. The other use cases, the
 * URL factory and the bank picker are kept as public constructor properties and are not called
 * inside this class.
 */
package app.payment2

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Job
import livedata.MutableLiveEvent
import app.payment.GetPaymentDataUseCase
import app.result.Result2
import app.sbp.BankAppPicker
import app.ordering.cart2.OrderPaymentIntentionStatus
import app.ordering.cart2.SbpPaymentData
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.CheckPaymentByIntentionUseCase
import ru.belmevo.ordering.domain.GetSbpDataUseCase

class SbpViewModel(
        val sbpDataUseCase: GetSbpDataUseCase,
        val getPaymentDataUseCase: GetPaymentDataUseCase,
        private val checkPaymentByIntentionUseCase: CheckPaymentByIntentionUseCase,
        val outDestinations: UrlViewModelFactory,
        val sbpSelectBankResult: BankAppPicker
) : BaseViewModel() {

    /**
     * Unlike paymentCheckEvents, this event source is public, so outside code can post SBP data
     * results straight into it.
     */
    val sbpDataEvents = MutableLiveEvent<Result2<SbpPaymentData>>()
    val sbpData: LiveData<Result2<SbpPaymentData>> = sbpDataEvents

    private val paymentCheckEvents = MutableLiveEvent<Result2<OrderPaymentIntentionStatus>>()
    val paymentCheck: LiveData<Result2<OrderPaymentIntentionStatus>> = paymentCheckEvents


    /**
     * The params and the status object passed alongside are both built from the same orderNumber
     * and paymentIntentionId; the status object starts with status null and hideError copied from
     * hideWaitingStatus, which may itself be null.
     */
    fun checkPayment(orderNumber: String, paymentIntentionId: String, hideWaitingStatus: Boolean?) {
        paymentCheckEvents.launchLoadData(
                checkPaymentByIntentionUseCase.executeFlow(
                        CheckPaymentByIntentionUseCase.Params(
                                orderNumber = orderNumber,
                                paymentIntentionId = paymentIntentionId
                        ),
                        OrderPaymentIntentionStatus(
                                orderNumber = orderNumber,
                                paymentIntentionId = paymentIntentionId,
                                status = null,
                                hideError = hideWaitingStatus
                        )
                )
        )
    }

    val selectedBankEvents = MutableLiveEvent<String>()
    val selectedBank: LiveData<String> = selectedBankEvents

    val statusCheckJobs = mutableMapOf<String, Job>()
    val resultsByIntention = mutableMapOf<String, Boolean>()

    val bankStates = mutableMapOf<String, Boolean>()
    val history = mutableListOf<String>()


}
