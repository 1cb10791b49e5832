package app.corners

import qrstyle.CornerStyle

/** The area of the code that its background colour covers. */
sealed interface Background {

    /** Whether the pixel (x, y) of a code of the given width lies in the area. */
    fun matches(x: Int, y: Int, width: Int, shapeSize: Int, cornerStyle: CornerStyle): Boolean

    /** The whole square of the code. */
    object Default : Background {
        override fun matches(x: Int, y: Int, width: Int, shapeSize: Int, cornerStyle: CornerStyle): Boolean = true
    }
}
