/*
 * RecyclerView row showing one store's internal availability, inflated from its own layout. The
 * schedule-change callback is wired once when the holder is created. Each bind passes the store,
 * the formatter, the checked and progress flags, and both click callbacks to the root view.
 */
package ordering.internalpickup.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ordering.cart2.CartItemInternalAvailability
import ru.belmevo.commonui.extensions.inflate
import app.formatters.InventoryPeriodText
import kz.belmevo.android.app.R
import app.models.ShopBase2
import ru.belmevo.ordering.databinding.ItemShopInternalAvailabilityBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class StoreAvailabilityViewHolder(
    parent: ViewGroup,
    val onStoreClick: (ShopBase2) -> Unit,
    val onSelectPickup: (CartItemInternalAvailability) -> Unit,
    val onScheduleChange: (String, Boolean) -> Unit,
    val shopInventoryFormatter: InventoryPeriodText
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_shop_internal_availability)) {

    /**
     * Binds to the inflated item layout when first accessed.
     */
    private val binding by viewBinding(ItemShopInternalAvailabilityBinding::bind)

    init {
        val view = binding.root
        // Runs once per holder, so the schedule callback is not attached again on every bind.
        view.setup(onScheduleChange)
    }

    /** Shows [store]'s shop and its availability; the work time is open when [isChecked]. */
    fun bind(store: ShopBase2, isChecked: Boolean, isPickupProgressVisible: Boolean) {
        binding.root.bindStore(onStoreClick, onSelectPickup, store, shopInventoryFormatter, isChecked, isPickupProgressVisible)
    }
}
