package ordercode

import livedata.MutableLiveEvent
import kotlin.Unit
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.model.Order

class OrderCodeVerificationViewModel(
    val inDestinations: OrderingDestinations,
) : BaseViewModel() {

    val mutableEvent = MutableLiveEvent<Unit>()
    /**
     * Same object as mutableEvent, so holders of event can also post.
     */
    val event: MutableLiveEvent<Unit> = mutableEvent

    /**
     * The order's code from the SMS goes on with the order to the car's number (the backend gets both with the car);
     * an empty code posts [event] (the screen's error dialog).
     */
    fun confirmCode(order: Order, verificationCode: String) {
        if (verificationCode.isBlank()) {
            mutableEvent.value = Unit
        } else {
            navigate(NavigationCommand.To(ActionOrderCodeVerificationFragmentToCarNumberFragment(verificationCode.trim(), order)))
        }
    }
}
