package app.deliveryaddress

import androidx.lifecycle.MutableLiveData as f0_2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.presentation.selectlocality.model.UiDeliveryAddress

class DeliveryAddressViewModel : BaseViewModel() {

    val addresses = f0_2<List<UiDeliveryAddress>>()
    /**
     * These aliases reference the same objects as addresses and addressClicks. They are not
     * copies.
     */
    val addressesData = addresses
    val addressClicks = MutableLiveEvent<UiDeliveryAddress>()
    val addressClickEvents = addressClicks
}
