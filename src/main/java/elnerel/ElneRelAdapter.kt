/*
 * Supplies one ViewPager2 page per DeliveryTab and builds a self-pickup or courier fragment
 * according to the tab's type. Each fragment gets its own argument bundle. Page count and titles
 * come straight from the tabs list, so a page position indexes that list directly.
 */
package elnerel

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.delivery2.DeliveryTab
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.presentation.deliverymethods2.courier.DeliveryMethodCourierFragment
import ru.belmevo.ordering.presentation.deliverymethods2.root.ElneRelFragment
import ru.belmevo.ordering.presentation.deliverymethods2.self.DeliveryMethodSelfFragment
import ru.belmevo.ordering.presentation.model.UiDeliveryType

internal class ElneRelAdapter(
    fragment: ElneRelFragment,
    val tabs: List<DeliveryTab>,
    private val courierInfo: ObtainPointCourierInfo?,
    private val cartItemIds: List<CartItemIdWithLines>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    fun getPageTitle(position: Int): String = tabs[position].title

    override fun createFragment(position: Int): Fragment {
        val type = tabs[position].type
        return when (type) {
            UiDeliveryType.SELF -> {
                DeliveryMethodSelfFragment().apply {
                    // The ids are copied into a new ArrayList, a list type a Bundle can hold,
                    // under a key the fragment must read back unchanged.
                    arguments = bundleOf("key_cart_item_ids" to ArrayList(this@ElneRelAdapter.cartItemIds))
                }
            }
            UiDeliveryType.COURIER -> {
                DeliveryMethodCourierFragment().apply {
                    // courierInfo may be null, and bundleOf then stores null under the key.
                    arguments = bundleOf("key_courier_info" to this@ElneRelAdapter.courierInfo)
                }
            }
        }
    }
}
