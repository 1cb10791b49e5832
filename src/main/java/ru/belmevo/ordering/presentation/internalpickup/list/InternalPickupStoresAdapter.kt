/*
 * Binds pickup store rows in a list, one StoreAvailabilityViewHolder per row. Each bind passes the
 * item, whether its shop number is checked, and a remote-config flag for showing pickup progress.
 * Click, schedule and pickup-selection callbacks are given to each holder once, when it is
 * created.
 */
package ru.belmevo.ordering.presentation.internalpickup.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ordering.cart2.CartItemInternalAvailability
import diffutil.DiffUtilItemCallbackFactory
import app.formatters.InventoryPeriodText
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresAdapter
import ordering.internalpickup.ui.StoreAvailabilityViewHolder

class InternalPickupStoresAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val shopInventoryFormatter: InventoryPeriodText,
    private val orderingRemoteConfigManager: OrderingRemoteConfigManager

) : BaseStoresAdapter<RecyclerView.ViewHolder>(diffUtilItemCallbackFactory) {

    /**
     * Read only in onCreateViewHolder and captured by each holder, so it must be assigned before
     * holders are created; holders that already exist keep the lambda they were given.
     */
    var onSelectPickup: (CartItemInternalAvailability) -> Unit = {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only StoreAvailabilityViewHolder.
        val viewHolder = holder as StoreAvailabilityViewHolder
        val item = getItem(position)!!
        // The configuration is read on every bind, so a changed flag shows on rows as they are
        // rebound.
        viewHolder.bind(
            store = item,
            isChecked = isChecked(item.shop.shopNumber),
            isPickupProgressVisible = orderingRemoteConfigManager.getConfiguration().pickupAvailabilityTimeEnabled

        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = StoreAvailabilityViewHolder(
        parent = parent,
        onStoreClick = onItemClick,
        onSelectPickup = onSelectPickup,
        onScheduleChange = onScheduleToggle,
        shopInventoryFormatter = shopInventoryFormatter
    )
}
