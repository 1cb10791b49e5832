/*
 * Its constructor always throws NullPointerException, so construction never completes; hide and
 * replaceWith throw UnsupportedOperationException.
 */
package app.map.marker

internal class PlaceholderDescriptor : BitmapDescriptorWrapper() {
    init {
        throw NullPointerException()
    }

    override fun hide() {
        throw UnsupportedOperationException()
    }

    override fun replaceWith(bitmapDescriptor: BitmapDescriptorWrapper) {
        throw UnsupportedOperationException()
    }
}
