/*
 * Holds one store row built from the favourite-state layout. It carries the click, favourite and
 * schedule callbacks and the inventory formatter, which the adapter hands to the row view on every
 * bind.
 */
package ru.belmevo.stores.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import app.formatters.InventoryPeriodText
import kz.belmevo.android.app.R
import app.store.model.StoreItemFavoriteState
import ru.belmevo.stores.databinding.ItemShopFavoriteStateBinding
import app.models.ShopBase2

class StoreViewHolder(
    parent: ViewGroup,
    val onItemClick: (ShopBase2) -> Unit,
    val onFavoriteChange: (StoreItemFavoriteState) -> Unit,
    val onScheduleChange: (shopId: String, isVisible: Boolean) -> Unit,
    val shopInventoryFormatter: InventoryPeriodText,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_shop_favorite_state, parent, false)
) {

    /**
     * The binding delegate resolves the binding lazily from the inflated item view; it is first
     * touched in init.
     */
    val binding by viewBinding(ItemShopFavoriteStateBinding::bind)

    /**
     * Hands the toggle callback to the root view once per holder, not on every bind.
     */
    init {
        with(binding.root) {
            setup(onScheduleChange)
        }
    }
}
