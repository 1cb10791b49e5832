/*
 * Page callback that keeps the fragment's selected tab in step with the pager and reports the
 * matching interval.
 */
package app.statistic.presentation

import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.tracker.analytic.events.StatisticAnalyticInterval
import ru.belmevo.tracker.presentation.statistic.StatisticFragment

internal class StatisticPageChangeListener(
    private val fragment: StatisticFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Report the interval only when the selected page actually changes.
        if (fragment.selectedTabIndex == null || position != fragment.selectedTabIndex) {
            fragment.selectedTabIndex = position
            // Maps the page position to an enum ordinal, so page 1 gives values()[1]; pages must
            // follow the enum's order.
            fragment.onIntervalChanged(StatisticAnalyticInterval.values()[position])
        }
    }
}
