/*
 * Adds each horizontal scroll delta to the fragment's headerOffset and rotates the pointer view in
 * proportion to it. When scrolling stops while pendingIndex is 0, the offset is reset.
 */
package app.cydero

import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.cydero.presentation.egc.CreateEgcFragment

internal class EgcScrollListener(val fragment: CreateEgcFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.headerOffset += dx.toFloat()
        val imageView = fragment.binding.content.headerDesign.pointerView
        val dimensionPixelSize = fragment.resources.getDimensionPixelSize(R.dimen.egift_card_color_item_width)
        // The rotation is (offset + width/2) * 8 / width, where width/2 is integer division. With
        // width 100, offset 0 gives 4 degrees and offset 100 gives 12, so every item width
        // scrolled adds 8 degrees.
        imageView.rotation = (fragment.headerOffset + dimensionPixelSize / 2) * 2 * 4 / dimensionPixelSize
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only an idle state at index 0 resets the offset. This removes accumulated drift, and the
        // pointer returns to about 4 degrees.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (fragment.pendingIndex == 0) {
                fragment.headerOffset = 0f
                val imageView = fragment.binding.content.headerDesign.pointerView
                val dimensionPixelSize = fragment.resources.getDimensionPixelSize(R.dimen.egift_card_color_item_width)
                imageView.rotation = (fragment.headerOffset + dimensionPixelSize / 2) * 2 * 4 / dimensionPixelSize
            }
        }
    }
}
