/*
 * Resumes barcode decoding when a dialog is dismissed, undoing the pause
 * ParkingCodeBarcodeCallback sets after every scan.
 */
package ordering.parkingcodescanner

import android.content.DialogInterface
import ru.belmevo.ordering.presentation.parkingcodescanner.ParkingCodeScannerFragment

internal class ParkingCodeDismissListener(
    private val fragment: ParkingCodeScannerFragment,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        fragment.binding.contentQrScanner.qrScanner.barcodeView.resume()
    }
}
