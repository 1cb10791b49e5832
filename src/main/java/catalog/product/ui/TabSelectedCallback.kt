package catalog.product.ui

import com.google.android.material.tabs.TabLayout

class TabSelectedCallback(
    private val listener: (Int) -> Unit
) : TabLayout.d_2 {
    /**
     * A null tab is ignored. b and c do nothing.
     */
    override fun a(tab: TabLayout.g_2?) {
        if (tab != null) {
            listener.invoke(tab.d)
        }
    }

    override fun b(tab: TabLayout.g_2?) {}
    override fun c(tab: TabLayout.g_2?) {}
}
