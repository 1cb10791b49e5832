package ordering.cartreceiver

import auth.AuthorizedManager
import livedata.MutableLiveEvent
import kotlin.text.m_2
import ordering.PhoneParser
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.ordering.domain.SetReceiverUseCase

class SetReceiverViewModel(
    private val setReceiverUseCase: SetReceiverUseCase,
    private val outDestinations: CartReceiverOutDestinations,
    private val phoneHelper: PhoneParser,
    private val authorizedManager: AuthorizedManager
) : BaseViewModel() {
    private val mutableResult = MutableLiveEvent<Result<Unit>>()
    val result: MutableLiveEvent<Result<Unit>> = mutableResult

    fun saveReceiver(
        fio: String,
        email: String,
        phoneFormatted: String,
        city: String?
    ) {
        // When m_2.m accepts the text, it is wrapped as-is with code 7 and region "RU"; otherwise
        // PhoneParser parses it.
        val uiPhone = if (m_2.m(phoneFormatted)) Phone(7, phoneFormatted, "RU")
        else phoneHelper.parsePhone(phoneFormatted)

        val params = SetReceiverUseCase.SetReceiverParams(
            fio = fio,
            email = email,
            // the phone is sent only for an authorized user
            phone = if (authorizedManager.isAuthorized()) uiPhone else null,
            city = city
        )
        // Each call starts a new load, and the outcome of executeFlow is posted to result.
        launchLoadData(mutableResult, setReceiverUseCase.executeFlow(params, null))
    }
}
