/*
 * Builds the card for EgcOrder items on top of BaseOrderViewHolder, setting up the photo strip,
 * payment tools and fixed texts once, when the holder is created.
 */
package seldevo.ui

import android.view.View
import android.view.ViewGroup
import kz.belmevo.android.app.R
import ordering.OrderingFeatureToggle
import ordering.PaymentMethodsConfig as SeldeVoHelper
import app.phone.PriceFormatter
import ru.belmevo.ordering.presentation.seldevo.order.BaseOrderViewHolder
import app.theme.addSectionDecoration

class EgcOrderViewHolder(
    parent: ViewGroup,
    orderingFeatureToggle: OrderingFeatureToggle,
    seldeVoHelper: SeldeVoHelper,
    orderClickListener: OrderClickListener,
    val priceFormatter: PriceFormatter,
    val itemsExpandStateHolder: HashMap<String, Boolean>
) :
    BaseOrderViewHolder(parent, seldeVoHelper, orderClickListener) {

    /**
     * Runs once per holder; the status and to-pay lines stay hidden because the adapter's EgcOrder
     * branch never sets them.
     */
    init {
        with(binding) {
            with(recyclerViewPhotos) {
                adapter = toolsHelper
                addSectionDecoration(R.dimen.payment_photo_spacing)
            }
            viewPaymentTools.applyFeatureToggle(orderingFeatureToggle)
            viewOrderStatus.visibility = View.GONE
            textViewEgcToPay.visibility = View.GONE
            // This fixed title stays shown, since the adapter only adds a click toggle to this
            // view.
            textViewProductCount.text = root.resources.getString(R.string.egc_title)
        }
    }
}
