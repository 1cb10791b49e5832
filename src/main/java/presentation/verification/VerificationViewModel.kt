/*
 * Holds the verification screen's state as three observable streams: the verification mode, the
 * result of sending a code, and the message produced by checking that code. Each public method
 * builds a use-case flow and hands it to launchLoadData on the matching stream. checkCode depends
 * on sendSms having stored a successful result first, because it reads the requestId from that
 * value.
 */
package presentation.verification

import androidx.lifecycle.MutableLiveData
import app.analytics6.ViewActionBatch
import livedata.MutableLiveEvent as SingleLiveEvent
import app.result.Result2
import app.sms.SendSmsData
import checkcode.CheckCodeUseCase
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.verification.api.data.model.Operation
import ru.belmevo.verification.data.model.VerificationMode
import ru.belmevo.verification.domain.usecase.GetVerificationModeUseCase
import ru.belmevo.verification.domain.usecase.SendSmsUseCase

class VerificationViewModel(
    val analyticTracker: ViewActionBatch,
    private val getVerificationModeUseCase: GetVerificationModeUseCase,
    private val sendSmsUseCase: SendSmsUseCase,
    private val checkCodeUseCase: CheckCodeUseCase
) : BaseViewModel() {

    val verificationModeMutable: SingleLiveEvent<Result2<VerificationMode>> = SingleLiveEvent()
    /**
     * Same object as verificationModeMutable, not a copy; the same holds for sendSmsResults and
     * messages.
     */
    val verificationModeEvents: SingleLiveEvent<Result2<VerificationMode>> = verificationModeMutable

    val sendSmsResultMutable: MutableLiveData<Result2<SendSmsData>> = MutableLiveData()
    val sendSmsResults: MutableLiveData<Result2<SendSmsData>> = sendSmsResultMutable

    val messageMutable: MutableLiveData<Result2<String>> = MutableLiveData()
    val messages: MutableLiveData<Result2<String>> = messageMutable

    fun sendSms(
        phone: Phone,
        operation: Operation,
        verificationMode: VerificationMode
    ) {
        // Send results go into sendSmsResultMutable, which is where checkCode takes its requestId
        // from.
        sendSmsResultMutable.launchLoadData(
            sendSmsUseCase.executeFlow(SendSmsUseCase.Params(phone, operation, verificationMode), null)
        )
    }

    fun loadVerificationMode(operation: Operation) {
        verificationModeMutable.launchLoadData(
            getVerificationModeUseCase.executeFlow(GetVerificationModeUseCase.Params(operation), null)
        )
    }

    /**
     * Checks the code against the last successful send; the verified token (or the error) is
     * delivered to messages. Without a sent code there is nothing to check.
     */
    fun checkCode(code: String) {
        // Returns silently when no send result is stored, the stored result holds no value, or its
        // requestId is null.
        val requestId = sendSmsResultMutable.value?.valueOrNull?.requestId ?: return
        messageMutable.launchLoadData(
            checkCodeUseCase.executeFlow(CheckCodeUseCase.Params(requestId, code), null)
        )
    }
}
