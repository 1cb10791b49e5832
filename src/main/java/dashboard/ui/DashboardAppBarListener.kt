/*
 * Drives the dashboard toolbar's look from the app bar's collapse offset. It turns the offset into
 * a 0–1 fraction, switches the status bar and icon tint at the halfway point, and blends the
 * toolbar background from startColor to endColor. It also stores the offset on the fragment so
 * that pull-to-refresh is enabled only when the bar is fully expanded and the list is not
 * scrolling.
 */
package dashboard.ui

import android.content.res.ColorStateList
import android.graphics.Color
import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding
import com.google.android.material.appbar.AppBarLayout
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment

class DashboardAppBarListener(
    val fragment: DashboardFragment,
    val expandedIconColor: Int,
    val collapsedIconColor: Int,
    val binding: QuickStartGuideBinding,
    val startColor: Int,
    val endColor: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when fully expanded and negative while collapsing, so -150 with a
        // totalScrollRange of 300 gives 0.5; the result is capped at 1.
        val percent = minOf((-verticalOffset).toFloat() / appBarLayout.totalScrollRange, 1f)
        // Below 0.5 the status bar stays light and expandedIconColor is used; from 0.5 upward both
        // switch.
        val isStatusBarLight = percent < 0.5f
        fragment.loadingToolbarController?.setLightStatusBar(isStatusBarLight)
        val iconColor = if (isStatusBarLight) expandedIconColor else collapsedIconColor
        val toolbar = binding.content.toolbarHeader
        toolbar.setNavigationIconTint(iconColor)
        val menu = toolbar.menu
        for (index in 0 until menu.size()) {
            menu.getItem(index).icon?.setTint(iconColor)
        }
        toolbar.setTitleTextColor(ColorStateList.valueOf(iconColor))
        val startR = Color.red(startColor)
        val startG = Color.green(startColor)
        val startB = Color.blue(startColor)
        val endR = Color.red(endColor)
        val endG = Color.green(endColor)
        val endB = Color.blue(endColor)
        // Each channel is blended linearly: start 0 and end 200 at percent 0.5 give 100. Alpha is
        // always 255.
        val r = startR + (endR - startR) * percent
        val g = startG + (endG - startG) * percent
        val b = startB + (endB - startB) * percent
        val color = Color.argb(255, r.toInt(), g.toInt(), b.toInt())
        toolbar.setBackgroundColor(color)
        // retryCount holds the raw offset, so 0 means fully expanded.
        fragment.retryCount = verticalOffset
        // Skipped when the fragment has no view; resumed is false only while
        // DashboardScrollListener sees an idle list.
        fragment.view?.let {
            fragment.binding.content.swipeRefreshLayout.isEnabled =
                fragment.retryCount == 0 && fragment.resumed.not()
        }
    }
}
