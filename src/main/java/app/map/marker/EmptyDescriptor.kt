/*
 * Its hide does nothing; replaceWith throws ClassCastException for a non-placeholder argument and
 * otherwise NullPointerException.
 */
package app.map.marker

internal class EmptyDescriptor : BitmapDescriptorWrapper() {
    override fun hide() {
        // ignore
    }

    override fun replaceWith(bitmapDescriptor: BitmapDescriptorWrapper) {
        bitmapDescriptor as PlaceholderDescriptor

        MarkerStyles.iconStyle
        throw NullPointerException()
    }

}
