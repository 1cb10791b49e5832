/*
 * Draws a Material shape edge with a rounded cutout centered on the edge's center, joined to the
 * straight parts by rounded shoulders.
 */
package app.ui.mainscreen

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class CutoutEdgeTreatment(
    cutoutSize: Float,
    horizontalOffset: Float,
    val cornerRadius: Float
) : EdgeTreatment() {
    /**
     * Half-width of the cutout; for example, cutoutSize 40 and horizontalOffset 4 give 24.
     */
    val offset = cutoutSize / 2.0f + horizontalOffset

    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        val cutoutStart = center - offset
        shapePath.lineTo(cutoutStart - cornerRadius, 0.0f)
        // Quarter arc from its top point (cutoutStart - cornerRadius, 0) to (cutoutStart,
        // cornerRadius), where the cutout arc begins.
        shapePath.addArc(
            cutoutStart - cornerRadius * 2, 0.0f,
            cutoutStart, cornerRadius * 2, 270.0f, 90.0f
        )
        val cutoutEnd = center + offset
        // Half circle of radius offset centered at (center, cornerRadius), running from
        // cutoutStart to cutoutEnd; the last arc mirrors the first shoulder.
        shapePath.addArc(
            cutoutStart, cornerRadius - offset,
            cutoutEnd, cornerRadius + offset, 180.0f, -180.0f
        )
        shapePath.addArc(
            cutoutEnd, 0.0f, cutoutEnd + cornerRadius * 2, cornerRadius * 2,
            180.0f, 90.0f
        )
        shapePath.lineTo(length, 0.0f)
    }
}
