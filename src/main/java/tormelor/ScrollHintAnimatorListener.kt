/*
 * When the hint animation ends, this smoothly scrolls the holder's list back to its first item;
 * start, repeat and cancel do nothing.
 */
package tormelor

import android.animation.Animator
import ru.belmevo.catalog.presentation.tormelor.block.ProductSkuGroupViewHolder

class ScrollHintAnimatorListener(
    val viewHolder: ProductSkuGroupViewHolder
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    /**
     * Android calls this after a cancel as well, so the list returns to position 0 either way.
     */
    override fun onAnimationEnd(animation: Animator) {
        viewHolder.binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit
}
