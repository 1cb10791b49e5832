/*
 * Turns text into a square QR bitmap. QrEncoder encodes the text into render data, and three pixel
 * passes then paint the bitmap. The first pass fills it with the bitmap background. The second
 * blends the code background over tiles matched by the background shape. The third colours each
 * matrix cell with the finder, dark or light colour. Any failure reaches the caller as
 * QrCodeCreationException.
 */
package ru.belmevo.qrgenerator

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.alpha
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlin.math.roundToInt
import app.qrcode.QrOptions
import app.qrcode.Text
import qrrender.QrRenderData
import qrstyle.ColorSource
import qrstyle.CornerStyle
import ru.belmevo.qrgenerator.encoder.QrEncoder

object QrGenerator {

    @Throws(QrCodeCreationException::class)
    fun generateQrCode(data: Text, options: QrOptions): Bitmap {
        // runCatching catches every Throwable, including CancellationException from drawing, and
        // the onFailure branch rethrows it wrapped.
        return runCatching {
            val qrOptions = options.copy(
                errorCorrectionLevel =
                if (options.errorCorrectionLevel == QrErrorCorrectionLevel.AUTO) {
                    options.errorCorrectionLevel
                } else {
                    options.errorCorrectionLevel
                }
            )
            val encoder = QrEncoder(qrOptions)
            val data = encoder.encode(data.value)
            // The lambda always returns true, so the per-pixel cancellation checks in drawQrCode
            // never fire from this call.
            drawQrCode(data, options) { true }
        }.fold(
            onSuccess = {
                it
            },
            onFailure = {
                throw QrCodeCreationException(it)
            }
        )
    }

    private fun drawQrCode(
        data: QrRenderData,
        options: QrOptions,
        isActive: () -> Boolean,
    ): Bitmap {
        val size = options.size
        val moduleSize = data.moduleSize
        val colors = options.colors

        // The bitmap is options.size pixels on each side; the quiet zone and the matrix are drawn
        // inside it through offsets.
        val qrCodeImage = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

        for (x in 0 until qrCodeImage.width) {
            for (y in 0 until qrCodeImage.height) {
                // Stop when the caller is no longer active
                if (!isActive()) {
                    throw CancellationException()
                }

                // A failing setPixel is swallowed per pixel, so one bad write does not stop the
                // fill.
                runCatching {
                    qrCodeImage.setPixel(
                        x,
                        y,
                        colors.bitmapBackground()
                    )
                }
            }
        }

        // qStart is half a module, so a moduleSize of 10 gives 5. This pass skips a qStart-wide
        // border on every side of the matrix, and it tests the shape with coordinates shifted back
        // by qStart and a width reduced by one module.
        val qStart = moduleSize / 2
        val matrixData = data.matrix
        val offset = data.quietZone

        for (x in qStart until matrixData.width - qStart) {
            for (y in qStart until matrixData.height - qStart) {
                // Stop when the caller is no longer active
                if (!isActive()) {
                    throw CancellationException()
                }

                val overlayShape = options.shapes.background
                val isOverlayTile = overlayShape.matches(
                    x - qStart,
                    y - qStart,
                    matrixData.width - moduleSize,
                    data.shapeSize,
                    CornerStyle.DEFAULT
                )
                if (!isOverlayTile) continue

                var color = colors.codeBackground()
                runCatching {
                    // Coordinates are shifted by the quiet zone. An out-of-range read or write
                    // throws inside runCatching and only skips that pixel.
                    val prevColor = qrCodeImage.getPixel(x + offset, y + offset)
                    val prevAlpha = prevColor.alpha.toFloat()
                    val currColor = color
                    val currAlpha = currColor.alpha.toFloat()
                    val currAlphaF = currAlpha / 255
                    val prevAlphaF = 1 - currAlphaF

                    // A fully transparent code background keeps the existing pixel, and a
                    // transparent existing pixel takes the new colour as is. Otherwise the two
                    // colours are mixed by the new alpha. For example, alpha 128 gives a weight of
                    // about 0.502, so red 255 over red 0 becomes 128, and the result is opaque.
                    color = when (currAlpha.toInt()) {
                        0 -> prevColor
                        else -> when (prevAlpha.toInt()) {
                            0 -> color
                            else -> Color.rgb(
                                (currAlphaF * currColor.red + prevAlphaF * prevColor.red).roundToInt()
                                    .coerceAtMost(255),
                                (currAlphaF * currColor.green + prevAlphaF * prevColor.green).roundToInt()
                                    .coerceAtMost(255),
                                (currAlphaF * currColor.blue + prevAlphaF * prevColor.blue).roundToInt()
                                    .coerceAtMost(255),
                            )
                        }
                    }

                    qrCodeImage.setPixel(x + offset, y + offset, color)
                }
            }
        }

        for (x in 0 until matrixData.width) {
            for (y in 0 until matrixData.height) {
                // Stop when the caller is no longer active
                if (!isActive()) {
                    throw CancellationException()
                }

                val cell = matrixData[x, y]
                val isSet = cell == 1.toByte()

                // This is the distance to the nearer edge along x, counting one module on the far
                // side. With width 25, moduleSize 1 and x 22 it gives min(22, 2) = 2. The next
                // line does the same along y.
                val leftTopPadding = min(x, matrixData.width - x - moduleSize)
                val rightBottomPadding = min(y, matrixData.height - y - moduleSize)
                // True only past the midpoint on both axes. Cells there skip both finder branches
                // and fall through to the dark colour.
                val isRightBottomMarker =
                    matrixData.width - x < x && matrixData.height - y < y

                // The colour is chosen in order: inner finder, outer finder, dark, then light. A
                // transparent finder source or a zero-alpha dark or light colour skips its branch.
                // A cell matching no branch gets no dot and keeps the pixel from the earlier
                // passes.
                val dotColor: Int? = if (isSet && !isRightBottomMarker && colors.innerFinderColor !is ColorSource.Transparent && data.innerFinderRegion.let { leftTopPadding.isWithin(it.left, it.size) && rightBottomPadding.isWithin(it.top, it.size) }) {
                    colors.innerFinderColor()
                } else if (isSet && !isRightBottomMarker && colors.outerFinderColor !is ColorSource.Transparent && data.outerFinderRegion.let { leftTopPadding.isWithin(it.left, it.size) && rightBottomPadding.isWithin(it.top, it.size) }) {
                    colors.outerFinderColor()
                } else if (isSet && colors.dark().alpha > 0) {
                    colors.dark()
                } else if (cell == 0.toByte() && colors.light().alpha > 0) {
                    colors.light()
                } else null

                if (dotColor != null) {
                    runCatching {
                        qrCodeImage.setPixel(
                            x + offset + qStart,
                            y + offset + qStart,
                            dotColor
                        )
                    }
                }
            }
        }

        return qrCodeImage
    }

    /**
     * The range is half-open, so start 0 with size 7 accepts 0 through 6.
     */
    private fun Int.isWithin(start: Int, size: Int): Boolean =
        this >= start && this < start + size
}
