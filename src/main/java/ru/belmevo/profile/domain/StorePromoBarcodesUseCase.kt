/*
 * Renders each promo code's coupon id as a Code 128 barcode and saves it as a PNG in a "barcodes"
 * folder under the cache directory, after first emptying that folder. Each code gets its own file
 * named from its coupon id, so codes sharing an id write the same file and the later one wins.
 * Encoding and pixel colouring run in the provider's default context, with colours from the
 * injected helper and size from dimension resources.
 */
package ru.belmevo.profile.domain

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext
import theme.provider.StyleProvider
import kz.belmevo.android.app.R
import logging.Logger as Logger2
import qrcode.QrColors
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.profile.data.model.PromoCode

class StorePromoBarcodesUseCase(
    private val resourcesRepository: ResourcesRepository,
    private val dispatcherProvider: StyleProvider,
    private val barcodeHelper: QrColors
) : UseCaseUnary<StorePromoBarcodesUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) = with(params) {
        // mkdir's result is ignored, so an existing folder is simply reused.
        val dir = File(resourcesRepository.getCacheDirectory(), "barcodes").apply { mkdir() }
        // clear folder
        dir.listFiles()?.forEach(File::delete)

        // save new
        promoCodes.forEach { promoCode ->
            val file = File(dir, "promo_code_%s.png".format(promoCode.couponId)).apply { createNewFile() }
            // Encoding and pixel filling run in the default context. The file write
            // below runs back in the caller's context.
            val barcode = withContext(dispatcherProvider.default) {
                // create barcode
                val barcodeWriter = Code128Writer()
                // Width and height are the requested size, but the loop below reads the matrix's
                // own dimensions rather than assuming these.
                val bitMatrix = barcodeWriter.encode(
                    /* contents = */ promoCode.couponId,
                    /* format = */ BarcodeFormat.CODE_128,
                    /* width = */ resourcesRepository.getDimensionPixelSize(R.dimen.promo_codes_barcode_width),
                    /* height = */ resourcesRepository.getDimensionPixelSize(R.dimen.promo_codes_barcode_height),
                    /* hints = */ null
                )

                val w = bitMatrix.width
                val h = bitMatrix.height
                // Pixels are stored row by row, so with w = 300 the pixel at x = 5, y = 2 lands at
                // index 605.
                val pixels = IntArray(w * h)
                // color bitmap
                for (y in 0 until h) {
                    val offset = y * w
                    for (x in 0 until w) {
                        // A set module gets darkColor and an unset one gets lightColor.
                        pixels[offset + x] = if (bitMatrix[x, y]) {
                            barcodeHelper.darkColor
                        } else {
                            barcodeHelper.lightColor
                        }
                    }
                }
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
                    // The stride equals w, matching the packed row layout of the array.
                    setPixels(pixels, 0, w, 0, 0, w, h)
                }
            }
            // save barcode
            try {
                // PNG is lossless, so the quality value 100 has no effect, and use closes the
                // stream even if compress throws.
                FileOutputStream(file).use { barcode.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } catch (e: IOException) {
                // Only IOException is caught, and the loop moves on to the next code, leaving the
                // empty file created earlier in place.
                Logger2.error(e)
            }
        }
    }

    data class Params(val promoCodes: List<PromoCode>)
}
