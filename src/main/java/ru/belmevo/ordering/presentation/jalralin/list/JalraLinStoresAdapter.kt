/*
 * Binds store items to JalraLinStoreViewHolder rows, creating each holder with the shared
 * inventory formatter, the base adapter's item click handler and the pickup-selection callback.
 */
package ru.belmevo.ordering.presentation.jalralin.list

import android.view.ViewGroup
import diffutil.DiffUtilItemCallbackFactory
import app.formatters.InventoryPeriodText
import app.ordering.cart2.CartItemExternalAvailability
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresAdapter

class JalraLinStoresAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val shopInventoryFormatter: InventoryPeriodText
) : BaseStoresAdapter<JalraLinStoreViewHolder>(diffUtilItemCallbackFactory) {
    /**
     * Each holder captures this value when it is created, so assign it before rows are built;
     * later assignments reach only holders created afterwards.
     */
    var onSelectPickup: (CartItemExternalAvailability) -> Unit = {}

    override fun onBindViewHolder(holder: JalraLinStoreViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        JalraLinStoreViewHolder(
            parent,
            shopInventoryFormatter,
            onItemClick,
            onSelectPickup
        )
}
