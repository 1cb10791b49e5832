/*
 * Holds a pickup card row for one cart item. The card's button and its change button both send the
 * stored point id and item to onObtainPointChanged, so the two controls act the same.
 */
package ru.belmevo.ordering.presentation.delivery.products.delivery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.databinding.FrameButtonCardBinding
import app.formatters.InventoryPeriodText
import kz.belmevo.android.app.R
import ordering.delivery.products.DeliveryProductsActionListener
import ru.belmevo.ordering.data.model.CartItemFull
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductPickupViewHolder(
    parent: ViewGroup,
    private val selectedCartItemFull: CartItemFull,
    private val obtainPointId: String,
    val deliveryActionsListener: DeliveryProductsActionListener,
    val shopInventoryFormatter: InventoryPeriodText,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_cart_product_pickup)) {

    val binding by viewBinding {
        FrameButtonCardBinding.bind(it.itemView)
    }

    init {
        binding.setup()
    }

    private fun FrameButtonCardBinding.setup() {
        with(binding) {
            // The point id and item are fixed at construction, so each click reports the same pair
            // for the life of this holder.
            button.setOnClickListener { deliveryActionsListener.onObtainPointChanged(obtainPointId, selectedCartItemFull) }
            itemBinding.changeButton.setOnClickListener { deliveryActionsListener.onObtainPointChanged(obtainPointId, selectedCartItemFull) }
        }
    }
}
