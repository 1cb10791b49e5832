/*
 * Binds each store item into a StoreViewHolder's row view, passing along the holder's callbacks
 * and formatter. Whether a row's schedule is expanded comes from the base adapter's isChecked for
 * the shop id. The schedule toggle callback is the base adapter's onScheduleToggle, given to the
 * holder once at creation.
 */
package ru.belmevo.stores.presentation.list

import android.view.ViewGroup
import diffutil.DiffUtilItemCallbackFactory
import app.formatters.InventoryPeriodText
import app.store.model.StoreItemFavoriteState
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresAdapter

class StoresAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val shopInventoryFormatter: InventoryPeriodText,
) : BaseStoresAdapter<StoreViewHolder>(diffUtilItemCallbackFactory) {

    /**
     * Controls whether rows show the favourite button. A change reaches only rows bound after it.
     */
    var favoritesEnabled = false
    var onFavoriteChange: (StoreItemFavoriteState) -> Unit = {}

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.root.bindStore(
            onStoreClick = holder.onItemClick,
            onChangeFavorite = holder.onFavoriteChange,
            store = item,
            shopInventoryFormatter = holder.shopInventoryFormatter,
            showFavoriteButton = favoritesEnabled,
            isScheduleExpanded = isChecked(item.shop.id),
        )
    }

    /**
     * Callbacks are copied into the holder here, so onFavoriteChange must be set before the
     * adapter creates rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        return StoreViewHolder(
            parent = parent,
            onItemClick = onItemClick,
            onFavoriteChange = onFavoriteChange,
            onScheduleChange = onScheduleToggle,
            shopInventoryFormatter = shopInventoryFormatter,
        )
    }
}
