/*
 * Reacts to app bar scrolling on MiraVanFragment by recording the offset, driving the app bar
 * motion, and re-checking whether swipe-to-refresh is allowed.
 */
package app.miravan

import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import ru.belmevo.game.presentation.dashboard.MiraVanFragment

internal class DashboardAppBarListener(
    private val dashboardFragment: MiraVanFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is stored before the view check, so scrollState stays current even once the
        // fragment's view is gone.
        dashboardFragment.scrollState = verticalOffset
        if (dashboardFragment.view == null) return
        if (verticalOffset == 0) {
            dashboardFragment.binding.appBarMotion.transitionToStart()
        } else {
            // When scrolled, the app bar collapses only while the content block is hidden;
            // otherwise it stays at its start state.
            if (!dashboardFragment.binding.viewBlockContent.isVisible) {
                dashboardFragment.binding.appBarMotion.transitionToEnd()
            } else {
                dashboardFragment.binding.appBarMotion.transitionToStart()
            }
        }
        dashboardFragment.updateSwipeRefreshEnabled()
    }
}
