package qrrender

import com.google.zxing.qrcode.encoder.ByteMatrix

/**
 * An encoded QR code laid out in pixels: matrix holds one cell per pixel (1 dark, 0 light),
 * each module moduleSize pixels wide, drawn quietZone pixels in from the bitmap's edge.
 */
class QrRenderData(
    val matrix: ByteMatrix,
    val moduleSize: Int,
    val quietZone: Int,
    val shapeSize: Int,
    val innerFinderRegion: Region,
    val outerFinderRegion: Region,
) {
    /** A square of the matrix, in pixels from its top left corner. */
    class Region(val left: Int, val top: Int, val size: Int)
}
