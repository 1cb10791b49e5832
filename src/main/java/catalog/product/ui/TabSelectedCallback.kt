/*
 * Reports the position of each newly selected tab to the listener. Null tabs, unselection and
 * reselection are ignored.
 */
package catalog.product.ui

import com.google.android.material.tabs.TabLayout

class TabSelectedCallback(
    private val listener: (Int) -> Unit
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            listener.invoke(tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
