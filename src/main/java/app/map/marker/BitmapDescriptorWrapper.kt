package app.map.marker

/**
 * Hides or swaps a marker icon; several subclasses throw for operations they do not support.
 */
abstract class BitmapDescriptorWrapper {
    abstract fun hide()

    /** Заменяет bitmapDescriptor на переданный. */
    abstract fun replaceWith(bitmapDescriptor: BitmapDescriptorWrapper)
}
