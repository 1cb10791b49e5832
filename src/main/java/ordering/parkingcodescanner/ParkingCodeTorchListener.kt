/*
 * Keeps the flashlight button icon in step with the scanner torch. When the torch turns on, the
 * button shows the turn-off icon, and when the torch turns off, it shows the turn-on icon.
 */
package ordering.parkingcodescanner

import com.journeyapps.barcodescanner.DecoratedBarcodeView
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.parkingcodescanner.ParkingCodeScannerFragment

internal class ParkingCodeTorchListener(private val fragment: ParkingCodeScannerFragment) : DecoratedBarcodeView.TorchListener {
    override fun onTorchOn() {
        fragment.binding.ivFlashlight.setImageResource(R.drawable.ic_flashlight_off)
    }

    override fun onTorchOff() {
        fragment.binding.ivFlashlight.setImageResource(R.drawable.ic_flashlight_on)
    }
}
