package ru.belmevo.catalog.managers

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commoncore.presentation.ScreenResolutionHelper

class BarcodeGenerator(
    private val resourcesRepository: ResourcesRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val screenResolutionHelper: ScreenResolutionHelper,
) {

    private val foregroundColor = Color.BLACK
    private val backgroundColor = Color.WHITE

    /**
     * Generates a bitmap with an EAN-13 barcode image based on the given [barcode] number.
     * The width of the barcode depends on the screen width of the device:
     * it is the screen width minus margin * 2, where the margin is
     * [R.dimen.barcode_horizontal_margin] plus [R.dimen.sm_ui_padding_16].
     * The height is [R.dimen.barcode_height].
     */
    suspend fun generateBarcodeBitmap(barcode: String): Bitmap = withContext(dispatcherProvider.default) {
        val writer = EAN13Writer()
        val barcodeFormat = BarcodeFormat.EAN_13

        val sideScreenWidth = screenResolutionHelper.getScreenRect().width()
        val sideWidth = resourcesRepository.getDimensionPixelSize(R.dimen.barcode_horizontal_margin)

        val margin = resourcesRepository.getDimensionPixelSize(R.dimen.sm_ui_padding_16) + sideWidth

        // Both sides lose the same margin. For example, a 1080 px screen with a 48 px side width
        // and 16 px padding gives a margin of 64, so the requested width is 952 px.
        val barcodeWidth = sideScreenWidth - margin * 2
        val barcodeHeight = resourcesRepository.getDimensionPixelSize(R.dimen.barcode_height)

        // Throws for content that is not a valid EAN-13 code. The matrix can come back wider than
        // requested when the code needs more pixels, so its size, not barcodeWidth, sets the
        // bitmap size.
        val matrix = writer.encode(
            barcode,
            barcodeFormat,
            barcodeWidth,
            barcodeHeight,
            null
        )

        // Row-major order: pixel (x, y) sits at y * width + x, which matches the stride passed to
        // setPixels.
        val pixels = IntArray(matrix.width * matrix.height)

        for (y in 0 until matrix.height) {
            val offset = y * matrix.width
            for (x in 0 until matrix.width) {
                pixels[offset + x] = if (matrix.get(x, y)) foregroundColor else backgroundColor
            }
        }

        return@withContext Bitmap.createBitmap(
            matrix.width,
            matrix.height,
            Bitmap.Config.ARGB_8888
        ).apply { setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height) }
    }
}
