/*
 * Binds order service rows in a list: each row shows the name, a count line, an optional unit
 * price, the current total and, when discounted, the price before discount. The info icon passes
 * its item to onServiceInfoClick, which the owner must assign before the first view holder is
 * created.
 */
package app.ordering.orderservices

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.OrderService
import ru.belmevo.ordering.presentation.orders.order.services.OrderServicesViewHolder

class OrderServicesAdapter(
    private val priceFormatter: PriceFormatter,
) : BaseListAdapter<OrderService, RecyclerView.ViewHolder>() {

    /**
     * Must be set before the list lays out rows, because each new holder receives it and reading a
     * lateinit property before assignment throws.
     */
    lateinit var onServiceInfoClick: (OrderService) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderServicesViewHolder(parent, onServiceInfoClick, priceFormatter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OrderServicesViewHolder

        val item = getItem(position)
        with(holder.binding) {
            textViewName.text = item.name
            val res = root.resources
            val count = item.amount
            textViewCount.text = res.getString(R.string.delivery_method_product_count_template, count.toString())
            val desc = item.description
            val hasDesc = !desc.isNullOrBlank()
            // The icon keeps its space even without a description
            imageViewInfo.isInvisible = !hasDesc
            if (hasDesc) imageViewInfo.setOnClickListener {
                onServiceInfoClick.invoke(item)
            }
            // The unit price appears only for several units: amount 3 shows it, while amount 1
            // hides the line.
            val showForOne = count > 1
            textViewPriceForOne.isVisible = showForOne
            if (showForOne) {
                textViewPriceForOne.text = res.getString(R.string.cart_item_price_template, priceFormatter.formatPrice(item.price))
            }
            val priceOld: Price = item.priceWithoutDiscount
            val priceNew = item.totalPrice
            // The old price shows only when it is set and differs: old 1200 with new 1000 shows
            // it, while old 0, or old equal to new, hides it.
            val needToShowOld = priceOld.value != 0 && priceNew.value != priceOld.value
            textViewSecondPrice.isVisible = needToShowOld
            if (needToShowOld) {
                textViewSecondPrice.text = priceFormatter.formatPrice(priceOld)
            }
            textViewPrice.text = priceFormatter.formatPrice(priceNew)
            imageViewInfo.setOnClickListener {
                onServiceInfoClick.invoke(item)
            }
        }
    }
}
