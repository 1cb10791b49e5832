package dashboard3

import android.view.View
import android.widget.LinearLayout

/**
 * Fits the catalog pager's height to the shown page (the page's content height at the pager's
 * width); posted by CatalogDashboardPageChangeCallback when a page is selected.
 */
class PagerHeightRunnable(
    private val container: View,
    private val holder: CatalogDashboardPagerHolder
) : Runnable {

    override fun run() {
        // Exact current width with unbounded height, so getMeasuredHeight is the content's
        // natural height at that width.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        container.measure(widthSpec, heightSpec)

        val pager = holder.viewPager
        // Params are reassigned only when the height differs, since setLayoutParams
        // requests a new layout pass.
        if (pager.getLayoutParams().height != container.getMeasuredHeight()) {
            // The cast requires the pager to sit inside a LinearLayout.
            val params = pager.getLayoutParams() as LinearLayout.LayoutParams
            params.height = container.getMeasuredHeight()
            pager.setLayoutParams(params)
        }
    }
}
