/*
 * Runnable that, while the fragment still has a view, measures the cart footer, sets the content
 * layout's bottom padding to the footer height plus the extra offset plus the footer's bottom
 * margin, then sets the footer's bottom margin to that offset plus margin.
 */
package app.product.ui

import android.view.ViewGroup
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.product.views.ProductCartFooterView
import ru.belmevo.commonui.extensions.setMargins

class FooterPaddingUpdater(view: ProductCartFooterView,
    private val fragment: ProductFragment, private val extraOffset: Int) : Runnable {
    private val footerView = view

    override fun run() {
        if (fragment.view != null) {
            // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the footer's
            // unconstrained height; e.g. height 120, offset 16, margin 8 gives bottom padding 144.
            footerView.measure(0, 0)
            fragment.binding.content.linearLayoutContent.run {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    footerView.measuredHeight + extraOffset + ((footerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )
            }
            fragment.binding.productCartFooterView.setMargins(bottom = extraOffset + ((footerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))
        }
    }
}
