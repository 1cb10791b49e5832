package cart.delivery.ui

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import app.databinding.TabsPagerBinding
import ru.belmevo.ordering.presentation.delivery.products.delivery.CartProductDeliveryView

class TabTextUpdater(
    tabLayout: TabLayout,
    private val cartView: CartProductDeliveryView,
    private val tabsBinding: TabsPagerBinding,
) : Runnable {

    override fun run() {
        // The loop runs to the tab count, so every tab title is rescaled.
        for (index in 0 until tabsBinding.tabLayout.tabCount) {
            // The title text view is the second child of the tab's view
            tabsBinding.tabLayout.getTabAt(index)?.view?.let { tab ->
                tab.getChildAt(1)?.let { textView ->
                    if (textView is TextView) {
                        textView.text = cartView.createScaledTitle(textView)
                    }
                }
            }
        }
    }
}
