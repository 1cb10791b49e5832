package com.google.firebase.messaging

import cart.delivery.ui.DeliveryTypeClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.Ref
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.presentation.delivery.products.delivery.CartProductDeliveryView

/**
 * The app's own tab setup of a cart line's delivery types (R8 moved it under this package name; it is not part of
 * Firebase): each tab is titled with its delivery type, and a tap on it reports the type the user picked.
 */
class s_2(
    private val cartView: CartProductDeliveryView,
    private val deliveryTypes: List<DeliveryTypeItem>,
    private val selectedType: Ref.ObjectRef<DeliveryTypeItem?>,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = deliveryTypes.getOrNull(position)?.title
        tab.view.setOnClickListener(DeliveryTypeClickListener(deliveryTypes, position, selectedType, cartView))
    }
}
