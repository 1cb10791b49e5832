/*
 * Keeps the address list and address clicks as observable state. addressesData and
 * addressClickEvents refer to the same objects as addresses and addressClicks.
 */
package app.deliveryaddress

import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.presentation.selectlocality.model.UiDeliveryAddress

class DeliveryAddressViewModel : BaseViewModel() {

    val addresses = MutableLiveData<List<UiDeliveryAddress>>()
    val addressesData = addresses
    val addressClicks = MutableLiveEvent<UiDeliveryAddress>()
    val addressClickEvents = addressClicks
}
