package ordering.parkingcodescanner

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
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

    /** The torch on or off (the screen's flash button; off again once the camera is allowed). */
    fun setFlashlightEnabled(isEnabled: Boolean) {
        flashlightEnabledLiveData.value = isEnabled
    }

    /** The app's settings page, where a camera permission turned down for good is given. */
    fun openAppPermissionSettings() = navigate(NavigationCommand.Activity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", inDestinations.context.packageName, null))))
}
