/*
 * Implemented by adapters so that GridSpacingItemDecoration can read the span size of each
 * position.
 */
package app.slider

interface SpanSizeProvider {
    fun getSpanSize(position: Int): Int
}
