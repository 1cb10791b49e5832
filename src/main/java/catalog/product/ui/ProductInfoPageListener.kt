package catalog.product.ui

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import information.InformationBlockItem
import kotlin.collections.x_2
import ru.belmevo.catalog.presentation.product.views.ProductInformationView

class ProductInfoPageListener(
    private val view: ProductInformationView,
    private val listener: (Int) -> Unit
) : ViewPager.j_2 {

    override fun onPageScrollStateChanged(positionOffset: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // The listener fires only on a change. The position is stored and updatePosition runs even
        // when the same page is reselected.
        if (view.currentPosition != position) {
            listener.invoke(position)
        }
        view.currentPosition = position
        view.updatePosition(position)

        view.pages?.let { viewPageAdapter ->
            val fragment = x_2.E(position, viewPageAdapter.fragments) as Fragment?
            if (fragment is InformationBlockItem) {
                fragment.onBecomeVisible()
            }
        }
    }
}
