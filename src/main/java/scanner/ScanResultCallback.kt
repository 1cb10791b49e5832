package scanner

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import ru.belmevo.catalog.presentation.barcode.BarcodeScannerFragment

/**
 * A code the barcode scanner decoded: scanning pauses (the screen resumes it when the lookup finds nothing) and the
 * code is looked up.
 */
class ScanResultCallback(private val fragment: BarcodeScannerFragment) : BarcodeCallback {

    override fun barcodeResult(result: BarcodeResult) {
        fragment.binding.contentBarcodeScanner.barcodeScanner.pause()
        fragment.viewModel.searchByBarcode(result.text.orEmpty())
    }

    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
}
