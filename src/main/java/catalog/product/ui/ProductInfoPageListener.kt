/*
 * ViewPager listener for the product information view in which only page selection acts. On each
 * selection it reports a changed tab and records the new tab on the view. It then resizes the
 * pager for that page and, if the selected fragment is an InformationBlockItem, tells it that it
 * became visible.
 */
package catalog.product.ui

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import information.InformationBlockItem
import ru.belmevo.catalog.presentation.product.views.ProductInformationView

class ProductInfoPageListener(
    private val view: ProductInformationView,
    private val listener: (Int) -> Unit
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(positionOffset: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // The listener fires only on a change. The position is stored and updateViewPagerHeight runs even
        // when the same page is reselected.
        if (view.currentInformationTab != position) {
            listener.invoke(position)
        }
        view.currentInformationTab = position
        view.updateViewPagerHeight(position)

        view.pagerAdapter?.let { viewPageAdapter ->
            val fragment = viewPageAdapter.fragments.getOrNull(position)
            if (fragment is InformationBlockItem) {
                fragment.onBecomeVisible()
            }
        }
    }
}
