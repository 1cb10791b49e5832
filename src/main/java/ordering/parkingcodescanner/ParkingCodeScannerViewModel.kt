package ordering.parkingcodescanner

import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.Order

internal class ParkingCodeScannerViewModel(
    private val inDestinations: ParkingCodeScannerResources,
) : BaseViewModel() {

    val flashlightEnabledLiveData = MutableLiveData(false)
    /**
     * Same object as flashlightEnabledLiveData, which starts as false.
     */
    val flashlightEnabled = flashlightEnabledLiveData

    /**
     * Set by ParkingCodeBarcodeCallback: an error string resource id, or the order when a
     * valid-length code names another shop.
     */
    val incorrectCodeMessageLiveData = MutableLiveEvent<Int>()
    val incorrectCodeMessage = incorrectCodeMessageLiveData

    val orderFoundLiveData = MutableLiveEvent<Order>()
    val orderFound = orderFoundLiveData
}
