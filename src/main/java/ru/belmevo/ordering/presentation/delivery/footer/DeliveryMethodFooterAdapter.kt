/*
 * Shows a cart totals footer for each CartFull item in a RecyclerView. Diffing uses a callback
 * made by the injected factory. onCreateViewHolder hands actionListener, the feature toggle and
 * the price formatter to each new DeliveryMethodFooterViewHolder. onBindViewHolder reads them back
 * from that holder to fill cartTotalsView with formatted amounts and row visibility.
 */
package ru.belmevo.ordering.presentation.delivery.footer

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ordering.cart2.CartFull
import ordering.totals.CartTotalsListener
import diffutil.DiffUtilItemCallbackFactory
import app.util4.isPositive
import app.phone.PriceFormatter
import ordering.OrderingFeatureToggle
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import kotlinx.coroutines.runBlocking

internal class DeliveryMethodFooterAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter,
    private val orderingFeatureToggle: OrderingFeatureToggle,
) : ListAdapter<CartFull, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {

    /**
     * Must be assigned before the first holder is created, because onCreateViewHolder passes it
     * on; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var actionListener: CartTotalsListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return DeliveryMethodFooterViewHolder(
            parent,
            actionListener,
            orderingFeatureToggle,
            priceFormatter,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only this holder type, whatever the
        // viewType.
        val mHolder = holder as DeliveryMethodFooterViewHolder
        val item = getItem(position)
        // This is replaced on every bind, so a recycled holder reports the totals of the item it
        // shows now.
        mHolder.binding.cartTotalsView.onBonusClick = { mHolder.actions.onTotalsLoaded(item.totals) }
        val totals = item.totals
        val points = item.obtainPoints
        // With no points, or none choosing DELIVERY, the delivery row is hidden.
        val isDelivery = points.any { p -> p.deliveryInfo.selectedDeliveryType.type == DeliveryTypeItem.Type.DELIVERY }
        with(mHolder.binding.cartTotalsView) {
            setCount(
                totals.productsAmount,
                mHolder.priceFormatter.formatPrice(totals.priceWoDiscount),
            )
            setDiscount(
                mHolder.priceFormatter.formatPrice(
                    totals.catalogDiscount,
                ),
                totals.catalogDiscount.isPositive,
            )
            setDiscountBonuses(
                mHolder.priceFormatter.formatPrice(
                    totals.bonuses,
                ),
                totals.bonuses.isPositive,
            )
            setDiscountPromoCode(
                mHolder.priceFormatter.formatPrice(
                    totals.promo,
                ),
                totals.promo.isPositive,
            )
            // Visibility follows the delivery type and isPaid follows the cost, so a shown row can
            // carry a zero cost.
            setDelivery(
                mHolder.priceFormatter.formatPrice(totals.totalDeliveryCost),
                isVisible = isDelivery,
                isPaid = totals.totalDeliveryCost.isPositive,
            )
            setTotal(mHolder.priceFormatter.formatPrice(totals.total))
            // The bind thread waits on getTags each time. The row shows only if the tags include
            // cashback_bonuses_product_on and pendingPotentialBonuses is not null.
            setPotentialBonuses(
                totals.pendingPotentialBonusesPromo,
                isVisible = runBlocking { mHolder.orderingFeatureToggle.norvabexTagsHelper.getTags() }
                    .contains("cashback_bonuses_product_on") && totals.pendingPotentialBonuses != null,
                bonus = totals.pendingPotentialBonuses
            )
        }
    }
}
