/*
 * Holds the settings for a QR code: size, padding, colour and shape schemes, matrix filter and
 * error correction level. hashCode and toString still reserve slots for logo and background,
 * treated as always null.
 */
package app.qrcode

import app.corners.ColorScheme as ColorScheme2
import app.corners.MatrixFilter
import app.corners.ShapeScheme
import ru.belmevo.qrgenerator.QrErrorCorrectionLevel

data class QrOptions(
    val size: Int,
    val padding: Float,
    val colors: ColorScheme2,
    val shapes: ShapeScheme,
    val codeShape: MatrixFilter,
    val errorCorrectionLevel: QrErrorCorrectionLevel,
) {

    override fun hashCode(): Int {
        var result = size
        result = result * 31 + padding.hashCode()
        result = result * 31 + colors.hashCode()
        // logo and background are always null
        result = result * 31
        // A bare multiply is the same as adding a hash of 0, so each null slot still shifts the
        // later fields.
        result = result * 31
        result = result * 31 + shapes.hashCode()
        result = result * 31 + codeShape.hashCode()
        result = result * 31 + errorCorrectionLevel.hashCode()
        return result
    }

    override fun toString(): String =
        "QrOptions(size=$size, padding=$padding, colors=$colors, logo=null, background=null, shapes=$shapes, codeShape=$codeShape, errorCorrectionLevel=$errorCorrectionLevel)"
}
