/*
 * Builds the delivery screen's cart-product row on top of the shared cart-product holder. It hands
 * the row's content binding to the base class and gives the delivery-options view inside the row
 * its action listener and inventory formatter. It also fills the counter slot with a delivery
 * count layout and keeps that layout's binding.
 */
package ru.belmevo.ordering.presentation.delivery.products

import android.view.ViewGroup
import com.google.android.gms.internal.fitness.t0_2
import app.databinding.ProductDeliveryBinding
import app.databinding.SingleTextBinding
import app.formatters.InventoryPeriodText
import kz.belmevo.android.app.R
import ordering.delivery.products.DeliveryProductsActionListener
import ordering.OrderingFeatureToggle
import app.phone.PriceFormatter
import ru.belmevo.ordering.presentation.cart.product.BaseCartProductViewHolder
import by.kirich1409.viewbindingdelegate.viewBinding

internal class DeliveryProductsViewHolder(
    parent: ViewGroup,
    productActionsListener: DeliveryProductsActionListener,
    priceFormatter: PriceFormatter,
    shopInventoryFormatter: InventoryPeriodText,
    orderingFeatureToggle: OrderingFeatureToggle,
) : BaseCartProductViewHolder(t0_2.g(parent, R.layout.item_delivery_cart_product), priceFormatter, productActionsListener, orderingFeatureToggle) {

    val binding by viewBinding {
        ProductDeliveryBinding.bind(it.itemView)
    }
    /**
     * Reading binding here resolves the view binding during construction. Property initializers
     * and init run in declaration order, so this is set before init uses it.
     */
    override val contentBinding = binding.content
    val countBinding: SingleTextBinding

    init {
        with(binding) {
            // These fill the view's lateinit fields, which must be set before the view reads them.
            cartProductDeliveryView.actionListener = productActionsListener
            cartProductDeliveryView.shopInventoryFormatter = shopInventoryFormatter
        }
        contentBinding.recyclerViewBadges.setupRecycler()
        // The stub's layout must be set before inflate(). A ViewStub replaces itself when
        // inflated, so this runs once per holder.
        countBinding = with(contentBinding.counterStub) {
            layoutResource = R.layout.view_delivery_cart_product_count
            SingleTextBinding.bind(inflate())
        }
    }
}
