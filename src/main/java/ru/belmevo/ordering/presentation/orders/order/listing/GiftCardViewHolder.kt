/*
 * Sets up one gift-card row in the shared order-product layout. Setup that does not depend on the
 * item runs once in init. OrderProductsAdapter then fills the image, price and count for each
 * position, using this holder's binding and priceFormatter.
 */
package ru.belmevo.ordering.presentation.orders.order.listing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import ru.belmevo.ordering.databinding.ItemOrderProductBinding
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import ui.viewbinding.ViewBindingDelegate

class GiftCardViewHolder(parent: ViewGroup, val priceFormatter: PriceFormatter) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_order_product)) {

    val binding: ItemOrderProductBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemOrderProductBinding.bind(viewHolder.itemView)
    }

    /**
     * Title, icon background and hidden params are the same for every gift card, so they are set
     * once per holder and not on each bind.
     */
    init {
        with(binding) {
            name.text = root.context.getString(R.string.egc_title)
            imageViewIcon.setBackgroundResource(R.drawable.bg_gift_card_type)
            // Gift-card rows are not clickable and have no ripple, unlike product rows that carry
            // a productId.
            root.setOnClickListener(null)
            root.background = null
            textViewParams.visibility = View.GONE
        }
    }
}
