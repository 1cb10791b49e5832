/*
 * Handles tab selection on the delivery-type tabs. It maps the selected tab's position to an entry
 * of deliveryTypes and, when the user moves onto a DELIVERY tab while the obtain point's chosen
 * type is not DELIVERY, reports the cart item as changed. It then stores the position in
 * cartView.tabIndex, which the next selection compares against.
 */
package cart.delivery.ui

import com.google.android.material.tabs.TabLayout
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.DeliveryTypeItem.Type
import ru.belmevo.ordering.data.model.ObtainPointDeliveryInfo
import ru.belmevo.ordering.presentation.delivery.products.delivery.CartProductDeliveryView

class DeliveryTabSelectedListener(
    private val deliveryTypes: List<DeliveryTypeItem>,
    private val cartView: CartProductDeliveryView,
    private val obtainPointInfo: ObtainPointDeliveryInfo?,
    private val cartItem: CartItemFull,
) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabSelected(tab: TabLayout.Tab) {
        // A position past the end of the list is ignored entirely, so tabIndex also keeps its old
        // value.
        if (tab.position >= deliveryTypes.size) return
        val newDeliveryType = deliveryTypes[tab.position]
        // True when delivery is not the chosen type yet and the user moved to another tab
        val isTypeChanged = obtainPointInfo?.selectedDeliveryType?.type != Type.DELIVERY &&
                cartView.tabIndex != tab.position
        // For example, with PICKUP chosen, tabIndex 0 and tab 1 being DELIVERY, onItemChanged
        // fires. A null obtainPointInfo also counts as not DELIVERY.
        if (newDeliveryType.type == Type.DELIVERY && isTypeChanged) {
            cartView.actionListener.onItemChanged(cartItem)
        }
        // This must come after the comparison above, or isTypeChanged would always be false.
        cartView.tabIndex = tab.position
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
