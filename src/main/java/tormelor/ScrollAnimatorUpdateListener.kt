/*
 * Turns an animator's absolute float values into relative horizontal scrolls of the holder's list,
 * keeping the last applied value in a shared FloatRef between frames.
 */
package tormelor

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref
import ru.belmevo.catalog.presentation.tormelor.block.ProductSkuGroupViewHolder

class ScrollAnimatorUpdateListener(
    val currentScroll: Ref.FloatRef,
    val viewHolder: ProductSkuGroupViewHolder
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // The delta is truncated toward zero and the ref stores the exact value, so fractions are
        // dropped. For example, 0 to 10.7 scrolls 10, then 10.7 to 12.0 scrolls 1.
        val delta = (value - currentScroll.element).toInt()
        currentScroll.element = value

        viewHolder.binding.recyclerView.scrollBy(delta, 0)
    }
}
