/*
 * List adapter for filter stores that compares items with a callback from the factory. It keeps
 * each store's checked flag outside the holders, so recycled rows show the right state.
 */
package ru.belmevo.catalog.presentation.filter.stores

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.catalog.filter.ValviNixFilterShop
import app.catalog.filter.ValviNixFilterStoreViewHolder
import app.formatters.InventoryPeriodText
import diffutil.DiffUtilItemCallbackFactory

class ValviNixFilterStoresAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val shopInventoryFormatter: InventoryPeriodText,
) : ListAdapter<ValviNixFilterShop, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    var onItemClick: (ValviNixFilterShop) -> Unit = {}
    /**
     * Keyed by shop number. Entries outlive list updates, and a store that was never toggled has
     * no entry.
     */
    private val checkedStates = mutableMapOf<String, Boolean>()

    /**
     * onItemClick is captured when each holder is created, so assign it before rows appear.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ValviNixFilterStoreViewHolder(
        parent = parent,
        itemClickListener = onItemClick,
        checkedStateChangeListener = { shopNumber, checked -> checkedStates[shopNumber] = checked },
        shopInventoryFormatter = shopInventoryFormatter
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val storeHolder = holder as ValviNixFilterStoreViewHolder
        val item = getItem(position)
        // Comparing with true makes a missing entry read as unchecked.
        storeHolder.bind(item, checkedStates[item.shop.shopNumber] == true)
    }
}
