/*
 * Holds one shared icon style anchored at the icon's horizontal center and bottom edge.
 */
package app.map.marker

import android.graphics.PointF
import com.yandex.mapkit.map.IconStyle

object MarkerStyles {

    val iconStyle =     IconStyle().apply {
        this.setAnchor(PointF(0.5f, 1f))
    }

}
