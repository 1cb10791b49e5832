/*
 * A dark, rounded card with an ordering button that slides vertically into and out of view.
 * setupView supplies the button's click action, and setHasFooter decides whether showing is
 * allowed. setFooterVisibility animates translationY to 0 to show the card, or to the
 * cart_footer_offset dimension to hide it. It cancels the opposite animation first, so that only
 * one of them moves the card.
 */
package ru.belmevo.ordering.presentation.cart.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import databinding.ViewCartFooterBinding
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr
import ru.belmevo.ordering.data.model.CartTotals

class CartFooterView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    private val binding: ViewCartFooterBinding =
        ViewCartFooterBinding.inflate(LayoutInflater.from(this.context), this)
    private val productFooterOffset by lazy { resources.getDimensionPixelSize(R.dimen.cart_footer_offset) }
    private var onAddToCartClick: (() -> Unit)? = null
    /**
     * When false, every call to setFooterVisibility hides the footer, even with visible = true.
     */
    private var hasFooter = true
    /** The cart's totals the footer belongs to. */
    var totals: CartTotals? = null
    private var showAnimator: ValueAnimator? = null
    private var hideAnimator: ValueAnimator? = null

    init {
        setCardBackgroundColor(getColorFromAttr(R.attr.smUiDarkBackgroundColor, this.context))
        radius = resources.getDimension(R.dimen.cart_footer_block_corner)
        // The card gets no click action and a transparent ripple. Clicks are handled only by
        // buttonToOrdering below.
        setOnClickListener(null)
        setRippleColorResource(android.R.color.transparent)
        binding
            .buttonToOrdering
            .setOnClickListener { onAddToCartClick?.invoke() }
    }

    fun setHasFooter(hasFooter: Boolean) {
        this.hasFooter = hasFooter
    }

    fun setupView(onAddToCartClick: () -> Unit) {
        this.onAddToCartClick = onAddToCartClick
    }

    fun setFooterVisibility(visible: Boolean) {
        if (visible &&
            hasFooter
        ) {
            // A show that is already running is left alone, so repeated calls do not restart it.
            if (showAnimator?.isStarted != true) {
                hideAnimator?.cancel()
                showAnimator = createAnimator(targetValue = 0).apply {
                    start()
                }
            }
        } else if (
            hideAnimator?.isStarted != true
        ) {
            // Reached when visible or hasFooter is false and no hide is running. The show is
            // cancelled so the two animators never write translationY at the same time.
            showAnimator?.cancel()
            hideAnimator = createAnimator(targetValue = productFooterOffset).apply {
                start()
            }
        }
    }

    /**
     * Starts from the current translationY, so a reversal continues from where the previous
     * animation stopped. For example, if a hide is cancelled at 40 px, the show runs from 40 to 0
     * over the full 300 ms.
     */
    private fun createAnimator(targetValue: Int): ValueAnimator {
        return ValueAnimator
            .ofInt(translationY.toInt(), targetValue)
            .apply { addUpdateListener { translationY = (it.animatedValue as Int).toFloat() } }
            .setDuration(300)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Fires on completion and also after a cancel. It clears hideAnimator
                        // whichever animator it was added to.
                        hideAnimator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
    }
}
