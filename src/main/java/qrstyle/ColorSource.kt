package qrstyle

/**
 * A colour the QR generator paints with: invoking it gives the ARGB value. Transparent leaves
 * the pixels under it as they were.
 */
interface ColorSource {

    operator fun invoke(): Int

    object Transparent : ColorSource {
        override fun invoke(): Int = 0
    }
}
