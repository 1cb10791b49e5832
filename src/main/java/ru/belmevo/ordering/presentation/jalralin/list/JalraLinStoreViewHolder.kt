/*
 * Holds one store row built from the item_shop_external_availability layout. Binding each store is
 * handed to the root view's bindStore, together with the inventory formatter, the store click
 * callback and the pickup selection callback that the adapter supplies.
 */
package ru.belmevo.ordering.presentation.jalralin.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formatters.InventoryPeriodText
import app.models.ShopBase2 as ShopBase
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import app.ordering.cart2.CartItemExternalAvailability
import ru.belmevo.ordering.databinding.ItemShopExternalAvailabilityBinding

class JalraLinStoreViewHolder(
    parent: ViewGroup,
    val shopInventoryFormatter: InventoryPeriodText,
    val onStoreClick: (shop: ShopBase) -> Unit,
    val onSelectPickup: (shop: CartItemExternalAvailability) -> Unit
) : RecyclerView.ViewHolder(
    t0_2.g(
        parent,
        R.layout.item_shop_external_availability
    )
) {

    /**
     * Created lazily from the item view on first access, which happens first in init.
     */
    private val binding by viewBinding(ItemShopExternalAvailabilityBinding::bind)

    init {
        binding.root.binding.shopInventoryView.bindInventory(null, shopInventoryFormatter)
    }

    /** Shows [store]'s pickup point with its delivery date and cost. */
    fun bind(store: ShopBase) = binding.root.bindStore(store, shopInventoryFormatter, onStoreClick, onSelectPickup)
}
