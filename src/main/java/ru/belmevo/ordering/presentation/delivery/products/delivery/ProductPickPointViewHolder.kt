/*
 * Holds a pick-point row for one cart item. Its button and its change button both pass that item
 * and the point id to onObtainPointSelected.
 */
package ru.belmevo.ordering.presentation.delivery.products.delivery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.databinding.FrameButtonItemBinding
import kz.belmevo.android.app.R
import ordering.delivery.products.DeliveryProductsActionListener
import ru.belmevo.ordering.data.model.CartItemFull
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductPickPointViewHolder(
    parent: ViewGroup,
    selectedCartItemFull: CartItemFull,
    obtainPointId: String,
    val deliveryActionsListener: DeliveryProductsActionListener,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_cart_product_pick_point)) {

    val binding by viewBinding {
        FrameButtonItemBinding.bind(it.itemView)
    }

    init {
        with(binding) {
            // Both listeners capture the constructor values, so clicks report the item and point
            // given at creation.
            button.setOnClickListener { deliveryActionsListener.onObtainPointSelected(obtainPointId, selectedCartItemFull) }
            itemBinding.changeButton.setOnClickListener { deliveryActionsListener.onObtainPointSelected(obtainPointId, selectedCartItemFull) }
        }
    }
}
