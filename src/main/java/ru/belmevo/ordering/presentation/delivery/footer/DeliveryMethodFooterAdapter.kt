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

internal class DeliveryMethodFooterAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter,
    private val orderingFeatureToggle: OrderingFeatureToggle,
) : ListAdapter<CartFull, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.itemCallback()) {

    /**
     * Must be assigned before the first holder is created. Each holder keeps the listener it was
     * given, so a later reassignment reaches only new holders.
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
        // onCreateViewHolder only ever creates this holder type, so the cast holds for every
        // position.
        val mHolder = holder as DeliveryMethodFooterViewHolder
        val item = getItem(position)
        // Set again on every bind so the callback reports the totals of the item now shown, not
        // those of an earlier item bound to this holder.
        mHolder.binding.cartTotalsView.setOnBonusClick { mHolder.actions.onTotalsLoaded(item.totals) }
        val totals = item.totals
        val points = item.obtainPoints
        // True if at least one point uses DELIVERY; an empty list gives false.
        val isDelivery = points.any { p -> p.deliveryInfo.deliveryType.type == DeliveryTypeItem.Type.DELIVERY }
        with(mHolder.binding.cartTotalsView) {
            setCount(
                totals.itemsCount,
                mHolder.priceFormatter.formatPrice(totals.itemsPrice),
            )
            setDiscount(
                mHolder.priceFormatter.formatPrice(
                    totals.discount,
                ),
                totals.discount.isPositive(),
            )
            setDiscountBonuses(
                mHolder.priceFormatter.formatPrice(
                    totals.discountBonuses,
                ),
                totals.discountBonuses.isPositive(),
            )
            setDiscountPromoCode(
                mHolder.priceFormatter.formatPrice(
                    totals.discountPromoCode,
                ),
                totals.discountPromoCode.isPositive(),
            )
            setDelivery(
                mHolder.priceFormatter.formatPrice(totals.delivery),
                isDelivery = isDelivery,
                freeDelivery = totals.delivery.isPositive(),
            )
            setTotal(mHolder.priceFormatter.formatPrice(totals.total))
            // Potential bonuses show only when the cashback tag is enabled and the totals carry a
            // cashback bonus.
            setPotentialBonuses(
                totals.potentialBonuses,
                isNeedShowPotentialBonuses = mHolder.orderingFeatureToggle.norvabexTagsHelper
                    .tags.contains("cashback_bonuses_product_on") && totals.cashbackBonus != null,
                cashbackMfcRate = totals.cashbackBonus
            )
        }
    }
}
