/*
 * Handles each barcode the parking code scanner decodes. It checks the code against the pickup
 * shop of the screen's order, then either navigates to code verification or posts an event on the
 * fragment's view model. On every path it then vibrates for 300 ms and pauses scanning, and
 * ParkingCodeDismissListener resumes scanning when a dialog closes.
 */
package ordering.parkingcodescanner

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.parkingcodescanner.ParkingCodeScannerFragment

internal class ParkingCodeBarcodeCallback(private val fragment: ParkingCodeScannerFragment) : BarcodeCallback {

    override fun barcodeResult(result: BarcodeResult) {
        // A null text becomes "", which has length 0 and so leads to the incorrect-QR message.
        val code = result.text.orEmpty()
        with(fragment) {
            val viewModel = viewModel
            val order = args.order
            // For example, with shopId "1234": the code "1234" navigates, "1235" posts the order
            // as found, and "12" or "12345" post the incorrect-QR message. A null intPickup never
            // matches, so a 3–4 character code then posts the order as found.
            if (code.length in 3..4 && code == order.deliveryInfo.intPickup?.shopId) {
                viewModel.navigate(NavigationCommand.To(ActionParkingCodeScannerToOrderCodeVerification(order)))
            } else {
                if (code.length !in 3..4) {
                    viewModel.incorrectCodeMessageLiveData.value = R.string.parking_code_scanner_incorrect_qr
                } else {
                    viewModel.orderFoundLiveData.value = order
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (requireContext()
                    .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                    .vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                (requireContext()
                    .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                    .vibrate(300)
            }
            // Scanning stays paused until the screen resumes it (after its message or dialog), so one
            // code is handled per resume.
            binding.contentQrScanner.qrScanner.pause()
        }
    }

    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
}
