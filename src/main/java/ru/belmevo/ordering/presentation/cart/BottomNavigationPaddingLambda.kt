/*
 * Makes room for the bottom navigation by adding bottomPadding to the cart content's bottom
 * padding and, just before the next draw, to the footer's bottom margin.
 */
package ru.belmevo.ordering.presentation.cart

import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.ordering.presentation.cart.views.CartFooterView

class BottomNavigationPaddingLambda(
    private val fragment: CartFragment,
    private val bottomPadding: Int,
) {

    operator fun invoke() {
        fragment.binding.content.root.run {
            // Padding is added to the current value, so each call grows it again by bottomPadding.
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + bottomPadding)
        }
        OneShotPreDrawListener.add(fragment.binding.cartFooter, MeasureAndPadRunnable(bottomPadding, fragment.binding.cartFooter))
    }

    class MeasureAndPadRunnable(
        private val bottomPadding: Int,
        private val view: CartFooterView,
    ) : Runnable {
        override fun run() {
            view.measure(0, 0)
            // Without margin layout params the base margin counts as 0; for example, a margin of
            // 16 and a bottomPadding of 56 give 72.
            view.setMargins(
                bottom = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + bottomPadding
            )
        }
    }
}
