package ordercode

import livedata.MutableLiveEvent
import kotlin.Unit
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class OrderCodeVerificationViewModel(
    val inDestinations: OrderingDestinations,
) : BaseViewModel() {

    val mutableEvent = MutableLiveEvent<Unit>()
    /**
     * Same object as mutableEvent, so holders of event can also post.
     */
    val event: MutableLiveEvent<Unit> = mutableEvent
}
