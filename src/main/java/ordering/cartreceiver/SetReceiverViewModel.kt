package ordering.cartreceiver

import app.profile5.ProfileRepository as AuthorizedManager
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import livedata.MutableLiveEvent
import ordering.PhoneParser
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.ordering.domain.SetReceiverUseCase

class SetReceiverViewModel(
    private val setReceiverUseCase: SetReceiverUseCase,
    val outDestinations: CartReceiverOutDestinations,
    val phoneParser: PhoneParser,
    val authorizedManager: AuthorizedManager
) : BaseViewModel() {
    private val mutableResult = MutableLiveEvent<Result<Unit>>()
    val result: MutableLiveEvent<Result<Unit>> = mutableResult

    fun saveReceiver(
        fio: String,
        email: String,
        cleanNumber: String,
        token: String?
    ) {
        // Blank text is wrapped as-is with code 7 and region "RU"; otherwise PhoneParser parses it.
        val uiPhone = if (cleanNumber.isBlank()) Phone(7, cleanNumber, "RU")
        else phoneParser.parsePhone(cleanNumber)

        val params = SetReceiverUseCase.SetReceiverParams(
            fio = fio,
            email = email,
            // the phone is sent only for an authorized user
            phone = if (authorizedManager.isAuthorized()) uiPhone else null,
            verificationToken = token
        )
        // Each call starts a new load, and the outcome of executeFlow is posted to result.
        launchLoadData(mutableResult, setReceiverUseCase.executeFlow(params, null))
    }

    /** Shows the field's error, if any; true when its text is valid. */
    fun validateField(field: ValidationTextInputLayout): Boolean = field.handleResult()
}
