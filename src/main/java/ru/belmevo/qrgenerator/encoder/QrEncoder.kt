/*
 * Turns text into a pixel-scaled QR matrix for rendering. zxing encodes the text as UTF-8 at the
 * chosen correction level, the code shape applies its mask to the modules, and each module becomes
 * a square block of moduleSize pixels. The returned data also carries the quiet zone and the
 * finder regions in pixels.
 */
package ru.belmevo.qrgenerator.encoder

import app.qrcode.QrOptions
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import qrrender.QrRenderData

/**
 * Encodes text with zxing's QR encoder and scales the modules to fill options.size pixels.
 */
class QrEncoder(private val options: QrOptions) {

    fun encode(text: String): QrRenderData {
        val code = Encoder.encode(text, options.errorCorrectionLevel.lvl, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val modules = options.codeShape.applyMask(code.matrix)
        // Padding is a fraction of the size: a size of 300 and padding of 0.1 give 30 pixels on
        // each side.
        val padding = (options.size * options.padding).toInt()
        // Integer division: (300 - 60) / 25 modules gives 9 pixels, so the matrix is 225 wide. The
        // size is at least 1 even when there are more modules than pixels.
        val moduleSize = ((options.size - 2 * padding) / modules.width).coerceAtLeast(1)
        val matrix = ByteMatrix(modules.width * moduleSize, modules.height * moduleSize)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                // Each pixel copies its module, found by dividing its coordinates by moduleSize.
                matrix.set(x, y, modules.get(x / moduleSize, y / moduleSize).toInt())
            }
        }
        // With size 300 and width 225, the quiet zone is (300 - 225) / 2 - 9 / 2 = 37 - 4 = 33,
        // and it is never below 0. The finder regions are in module multiples: outer 0, 0, 7 and
        // inner 2, 2, 3.
        return QrRenderData(
            matrix = matrix,
            moduleSize = moduleSize,
            quietZone = ((options.size - matrix.width) / 2 - moduleSize / 2).coerceAtLeast(0),
            shapeSize = moduleSize,
            innerFinderRegion = QrRenderData.Region(2 * moduleSize, 2 * moduleSize, 3 * moduleSize),
            outerFinderRegion = QrRenderData.Region(0, 0, 7 * moduleSize),
        )
    }
}
