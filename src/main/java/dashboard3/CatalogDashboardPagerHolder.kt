/*
 * Pairs a ViewPager2 with a FragmentManager so callbacks can reach both.
 */
package dashboard3

import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

class CatalogDashboardPagerHolder(
    val viewPager: ViewPager2,
    val fragmentManager: FragmentManager
)
