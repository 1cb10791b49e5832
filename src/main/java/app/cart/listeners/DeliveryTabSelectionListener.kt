/*
 * Forwards TabLayout selections as the tab position to the DeliveryTabsView's onTabSelect callback
 * and ignores unselect and reselect events.
 */
package app.cart.listeners

import com.google.android.material.tabs.TabLayout
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabsView

class DeliveryTabSelectionListener(private val tabsView: DeliveryTabsView) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val callback = tabsView.onTabSelect
        // A null tab is dropped without calling the callback.
        tab?.let { callback(it.position) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
