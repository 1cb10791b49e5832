/*
 * Shows the toolbar title only once the app bar is almost fully collapsed.
 */
package app.drarovo

import com.google.android.material.appbar.AppBarLayout
import ru.belmevo.renlatra.presentation.dashboard.RenlatraDashboardFragment

class DashboardOffsetListener(
    private val fragment: RenlatraDashboardFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // verticalOffset runs from 0 when expanded down to minus the scroll range. With a range of
        // 200, an offset of -196 gives 0.98, which does not show the title yet.
        val scrollPercentage = (-verticalOffset).toFloat() / appBarLayout.totalScrollRange
        val showTitle = scrollPercentage > 0.98f
        fragment.updateToolbar(showTitle, false)
    }
}
