/*
 * Positions the quick start guide's circle highlight after layout. On the first layout change it
 * unregisters itself and finds the scan-code icon inside the search view. It centers a
 * CircleDrawer horizontally on that icon in window coordinates, at a top offset and radius taken
 * from dimension resources. The drawer is then handed to the guide background.
 */
package dashboard3

import android.graphics.Point
import android.view.View
import app.binding4.ListScreenBinding
import app.drawing.CircleDrawer
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment

class QuickStartGuideLayoutListener(
    private val binding: ListScreenBinding,
    private val dashboardFragment: CatalogDashboardFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes the placement run once and not again on later layout passes.
        view.removeOnLayoutChangeListener(this)

        val searchView = binding.searchView.findViewById<View>(R.id.searchScanCode)
        val searchCoordinates = IntArray(2)
        searchView.getLocationInWindow(searchCoordinates)

        // This is the icon's horizontal center: a left edge at 900 with width 96 gives 948.
        val position = searchCoordinates[0] + searchView.width / 2

        val circleDrawer = CircleDrawer()
        circleDrawer.setOffset(
            Point(
                position,
                dashboardFragment.resources.getDimensionPixelSize(R.dimen.catalog_quick_start_guide_top_offset)
            )
        )
        circleDrawer.radius =
            dashboardFragment.resources.getDimensionPixelSize(R.dimen.catalog_quick_start_guide_radius).toFloat()

        binding.guideBackground.setDrawer(circleDrawer)
    }
}
