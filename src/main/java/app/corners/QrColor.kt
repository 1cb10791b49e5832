package app.corners

import qrstyle.ColorSource

/** The colours a QR scheme is given. */
sealed interface QrColor : ColorSource {

    /** One ARGB colour everywhere. */
    data class Solid(val color: Int) : QrColor {
        override fun invoke(): Int = color
    }
}
