/*
 * Runs as a task for a product SKU group row: if its list can scroll, it builds a two-step
 * animator set through the holder, stores it on the holder and starts it.
 */
package tormelor

import android.animation.AnimatorSet
import android.widget.LinearLayout
import ru.belmevo.catalog.presentation.tormelor.block.ProductSkuGroupViewHolder

// Plays a short back-and-forth scroll to hint that the list is scrollable.
class ScrollHintRunnable(
    layout: LinearLayout,
    val viewHolder: ProductSkuGroupViewHolder
) : Runnable {

    override fun run() {
        val recyclerView = viewHolder.binding.recyclerView

        // A list that fits entirely on screen scrolls in neither direction and gets no hint.
        if (recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1)) {
            viewHolder.animatorSet = AnimatorSet().apply {
                // The set plays out to animationOffset and then back to 0, so the net movement is
                // zero before the end listener scrolls to position 0.
                playSequentially(
                    viewHolder.createAnimator(0.0f, viewHolder.animationOffset),
                    viewHolder.createAnimator(viewHolder.animationOffset, 0.0f)
                )
                addListener(ScrollHintAnimatorListener(viewHolder))
            }.also(AnimatorSet::start)
        }
    }
}
