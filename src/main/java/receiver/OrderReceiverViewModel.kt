/*
 * Holds the receiver use case, a phone parser and an event stream carrying Result2<Unit> outcomes.
 */
package receiver

import app.result.Result2
import livedata.MutableLiveEvent
import ordering.PhoneParser
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.SetCartOrderReceiverUseCase

class OrderReceiverViewModel(
    val setCartOrderReceiverUseCase: SetCartOrderReceiverUseCase,
    val phoneParser: PhoneParser
) : BaseViewModel() {

    val resultEvents = MutableLiveEvent<Result2<Unit>>()
    /**
     * Same object as resultEvents, so posting to either reaches the same observers.
     */
    val resultLiveEvent: MutableLiveEvent<Result2<Unit>> = resultEvents
}
