// Stands in for Yandex MapKit's icon style (com.yandex.mapkit, not served; the app's maps run on Google Maps): it
// keeps the anchor it is given, nothing draws with it.
package com.yandex.mapkit.map

import android.graphics.PointF

class IconStyle {
    var anchor: PointF? = null
        private set

    fun setAnchor(anchor: PointF): IconStyle = apply { this.anchor = anchor }
}
