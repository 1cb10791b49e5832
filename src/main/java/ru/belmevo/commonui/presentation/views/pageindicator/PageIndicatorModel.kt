/*
 * Holds dot sizing settings and page state for a page indicator, and builds the starting type code
 * of each dot from the page count.
 */
package ru.belmevo.commonui.presentation.views.pageindicator

class PageIndicatorModel(
    count: Int,
    val dotRadius: Int,
    val dotGap: Int,
    val dotWidth: Int,
    val dotSizes: Map<Byte, Int>,
    val listener: PageChangeListener?
) {

    /**
     * For count 7 this gives 6,5,5,5,4,2,0. Five or fewer pages give a 6 followed by 5s, and count
     * 0 gives an empty array.
     */
    val dotTypes: ByteArray = ByteArray(count).apply {
        if (count > 0) {
            this[0] = 6
        }
        if (count <= 5) {
            for (i in 1 until count) {
                this[i] = 5
            }
        } else {
            for (i in 1 until 4) {
                this[i] = 5
            }
            this[4] = 4
            if (count > 5) {
                this[5] = 2
            }
            for (i in 6 until count) {
                this[i] = 0
            }
        }
    }

    var currentPage = 0

    var selectedPage = 0

    interface PageChangeListener {

        fun onPageChanged(position: Int)
    }
}
