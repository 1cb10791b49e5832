/*
 * Inflates one store row of the store filter and fills its checkbox, header, inventory, metro,
 * address and work-time views from a ValviNixFilterShop. The checked-state listener is wired once
 * in init, while bind sets the click listener again on each call so a tap reports the item
 * currently bound to the row. Whether the schedule opens is decided by the caller on each bind.
 */
package app.catalog.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formatters.InventoryPeriodText as ShopInventoryFormatter
import ru.belmevo.catalog.presentation.filter.stores.ValviNixFilterStoreBinder
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

class ValviNixFilterStoreViewHolder(
    parent: ViewGroup,
    private val itemClickListener: (ValviNixFilterShop) -> Unit,
    checkedStateChangeListener: (String, Boolean) -> Unit,
    private val shopInventoryFormatter: ShopInventoryFormatter
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_self_delivery_filter_store)) {

    /**
     * Read in init, so the layout inflated in the super call must contain shopWorkTimeView.
     */
    private val binding by viewBinding(ValviNixFilterStoreBinder())

    init {
        // Set once per holder; bind never touches this listener, so it stays the same across
        // rebinds.
        binding.shopWorkTimeView.setup(checkedStateChangeListener)
    }

    /** The store's row: ticked when chosen, its hours opened when [isScheduleExpanded]; a tap toggles it. */
    fun bind(item: ValviNixFilterShop, isScheduleExpanded: Boolean) = with(binding) {
        checkbox.isChecked = item.selectedByUser
        viewClickableArea.setOnClickListener { itemClickListener(item) }
        shopHeaderView.bind(item.shop)
        shopInventoryView.bindInventory(item.shop.inventory, shopInventoryFormatter)
        shopMetroStationsView.setMetroStations(item.shop.metroStations)
        shopAddressView.bind(item.shop.address, item.shop.geoPoint)
        shopWorkTimeView.bindShopWorkTime(shop = item.shop, phoneLayoutRoot = viewWorkTimeClickableArea, openSchedule = isScheduleExpanded)
    }

}
