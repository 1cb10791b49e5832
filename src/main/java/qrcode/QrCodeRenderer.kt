/*
 * Turns a string into a QR bitmap. It returns a copy cached on disk by QrResourcesHolder when
 * there is one, and otherwise generates the bitmap at the viewer size and saves it. Because saving
 * clears the cache folder first, only the most recently generated code stays cached.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import app.corners.BallShape
import app.corners.Background
import app.corners.ColorScheme
import app.corners.CornerShape
import app.corners.FrameShape
import app.corners.MatrixFilter
import app.corners.QrColor
import app.corners.ShapeScheme
import app.qrcode.QrOptions
import app.qrcode.Text
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.qrgenerator.QrErrorCorrectionLevel
import ru.belmevo.qrgenerator.QrGenerator

class QrCodeRenderer(
    private val qrCodeHolder: QrResourcesHolder,
    resourcesRepository: ResourcesRepository,
) {
    /**
     * Read once at construction, so every generated bitmap uses this one size.
     */
    private val qrSize = resourcesRepository.getDimensionPixelSize(R.dimen.qr_viewer_size)

    fun renderQrCode(qrCode: String): Bitmap {
        val cachedQrCode = qrCodeHolder.getQrCode(qrCode)
        if (cachedQrCode != null) return cachedQrCode
        // Fixed style: black modules on a white bitmap with square corners, balls and frames, no
        // matrix filtering and an automatic error correction level.
        val qrOptions = app.qrcode.QrOptions(
            qrSize,
            0f,
            ColorScheme(
                dark = QrColor.Solid(Color.BLACK),
                bitmapBackground = QrColor.Solid(Color.WHITE),
                codeBackground = QrColor.Solid(Color.TRANSPARENT)
            ),
            ShapeScheme(
                darkPixel = CornerShape.Unrounded,
                ball = BallShape.Unrounded,
                frame = FrameShape.Unrounded,
                background = Background.Default
            ),
            MatrixFilter.IdentityFilter,
            QrErrorCorrectionLevel.AUTO,
        )
        val text = Text(qrCode)
        val qrCodeBitmap = QrGenerator.generateQrCode(text, qrOptions)
        qrCodeHolder.saveQrCode(qrCode, qrCodeBitmap)
        return qrCodeBitmap
    }
}
