/*
 * Builds the card for non-EgcOrder items, doing the setup that does not depend on which order is
 * bound; SeldeVoAdapter fills in the per-order content on each bind.
 */
package seldevo.ui

import android.view.ViewGroup
import kz.belmevo.android.app.R
import ordering.OrderingFeatureToggle
import ordering.PaymentMethodsConfig as SeldeVoHelper
import app.phone.PriceFormatter
import ru.belmevo.ordering.presentation.seldevo.order.BaseOrderViewHolder
import app.theme.addSectionDecoration

/**
 * Card for regular orders, bound by SeldeVoAdapter when the item is an Order.
 */
class OrderViewHolder(
    parent: ViewGroup,
    orderingFeatureToggle: OrderingFeatureToggle,
    seldeVoHelper: SeldeVoHelper,
    orderClickListener: OrderClickListener,
    val priceFormatter: PriceFormatter,
    val itemsExpandStateHolder: HashMap<String, Boolean>
) :
    BaseOrderViewHolder(parent, seldeVoHelper, orderClickListener) {

    /**
     * Runs once per holder rather than per bind, so the photo adapter and spacing decoration are
     * attached only once.
     */
    init {
        with(binding) {
            with(recyclerViewPhotos) {
                adapter = toolsHelper
                addSectionDecoration(R.dimen.payment_photo_spacing)
            }
            viewPaymentTools.applyFeatureToggle(orderingFeatureToggle)
        }
    }
}
