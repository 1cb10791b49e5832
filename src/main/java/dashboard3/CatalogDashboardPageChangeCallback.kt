/*
 * When a page is selected, looks up its fragment by the tag "f" plus the position and posts a
 * PagerHeightRunnable on that fragment's view. Nothing happens if the fragment or its view does
 * not exist yet.
 */
package dashboard3

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CatalogDashboardPageChangeCallback(
    private val pager: CatalogDashboardPagerHolder
) : ViewPager2.OnPageChangeCallback() {

    private fun getFragmentView(position: Int): View? {
        return pager.fragmentManager.findFragmentByTag("f$position")?.view
    }

    override fun onPageSelected(position: Int) {
        getFragmentView(position)?.let { view ->
            view.post(PagerHeightRunnable(view, pager))
        }
    }
}
