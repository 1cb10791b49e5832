package app.catalog.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ItemValviNixFilterStoreBinding
import app.formatters.ShopInventoryFormatter
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

class ValviNixFilterStoreViewHolder(
    parent: ViewGroup,
    private val onItemClick: (ValviNixFilterShop) -> Unit,
    onScheduleChange: (String, Boolean) -> Unit,
    private val shopInventoryFormatter: ShopInventoryFormatter
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_self_delivery_filter_store)) {

    /**
     * Read in init, so the layout inflated in the super call must contain workTimeView.
     */
    private val binding by viewBinding<ItemValviNixFilterStoreBinding>()

    init {
        // Wired once per holder at creation, not on each bind.
        binding.workTimeView.setup(onScheduleChange)
    }

}
