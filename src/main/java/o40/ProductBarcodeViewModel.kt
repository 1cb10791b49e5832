package o40

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.result.Result2
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * The product barcode screen: draws the given barcode digits as a Code 128 barcode (any digits, no
 * check digit needed) and keeps the window brightness the screen found.
 */
class ProductBarcodeViewModel : BaseViewModel() {

    val barcodeLiveData = MutableLiveData<Result2<Bitmap>>()

    /** The window brightness before the screen raised it; -1 is the system default. */
    var savedBrightness: Float = -1f

    fun getBarcode(barcode: String) {
        barcodeLiveData.launchLoadData { draw(barcode) }
    }

    private fun draw(barcode: String): Bitmap {
        val matrix = MultiFormatWriter().encode(barcode, BarcodeFormat.CODE_128, WIDTH, HEIGHT)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    private companion object {
        const val WIDTH = 600
        const val HEIGHT = 240
    }
}
