/*
 * Shows delivery types as list rows. Each Type is mapped to a view-type code, and that code picks
 * the view holder. Pickup and pick-point rows are then filled from obtainPointDeliveryInfo, or
 * they show their button when that data is missing. The lateinit properties must be assigned
 * before any pickup or pick-point holder is created, or reading them throws.
 * obtainPointDeliveryInfo is read on each bind, so a change to it shows only on rows that are
 * rebound.
 */
package cart.delivery.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.formatters.InventoryPeriodText
import kz.belmevo.android.app.R
import ordering.delivery.products.DeliveryProductsActionListener
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.DeliveryTypeItem.Type
import ru.belmevo.ordering.data.model.ObtainPointDeliveryInfo
import ru.belmevo.ordering.presentation.delivery.products.delivery.ProductPickPointViewHolder
import ru.belmevo.ordering.presentation.delivery.products.delivery.ProductPickupViewHolder
import ui.adapter.BaseListAdapter

class DeliveryTypeAdapter : BaseListAdapter<DeliveryTypeItem, RecyclerView.ViewHolder>() {

    var obtainPointDeliveryInfo: ObtainPointDeliveryInfo? = null
    lateinit var deliveryActionsListener: DeliveryProductsActionListener
    lateinit var shopInventoryFormatter: InventoryPeriodText
    lateinit var cartItemFull: CartItemFull
    lateinit var obtainPointId: String

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so each Type gets its own code from 1 to 4.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            Type.PICKUP -> 1
            Type.DELIVERY -> 2
            Type.PICKPOINT -> 3
            Type.DELIVERY_EGC -> 4
        }
    }

    /**
     * Holders of any other class, such as the delivery placeholder, are left exactly as created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ProductPickupViewHolder -> {
                // With intPickup present, the shop details are shown and the button is hidden.
                // When it is null, the run branch below does the reverse.
                obtainPointDeliveryInfo?.intPickup?.let { pickup ->
                    with(holder.binding) {
                        button.isVisible = false
                        itemBinding.root.isVisible = true
                        itemBinding.apply {
                            titleText.text = pickup.shopTypeName
                            descriptionText.text = pickup.shopAddress
                            // When inventory is null, both bounds are passed as null. The
                            // formatter comes from the holder rather than from this adapter.
                            inventoryView.bindPeriod(
                                pickup.inventory?.begin,
                                pickup.inventory?.end,
                                holder.shopInventoryFormatter
                            )
                            // If the shop icon cannot be loaded, the default store drawable is
                            // shown instead.
                            iconImage.load(
                                url = pickup.shopTypeIcon,
                                error = R.drawable.ic_store_default
                            )
                        }
                    }
                } ?: run {
                    with(holder.binding) {
                        button.isVisible = true
                        itemBinding.root.isVisible = false
                    }
                }
            }
            holder is ProductPickPointViewHolder -> {
                // Same pattern as the pickup row, driven by extPickup, with no inventory period.
                obtainPointDeliveryInfo?.extPickup?.let { pickPoint ->
                    with(holder.binding) {
                        button.isVisible = false
                        itemBinding.root.isVisible = true
                        itemBinding.apply {
                            titleText.text = pickPoint.pickPointTypeName
                            descriptionText.text = pickPoint.pickPointAddress
                            iconImage.load(
                                url = pickPoint.pickPointTypeIcon,
                                error = R.drawable.ic_pickpoint_default
                            )
                        }
                    }
                } ?: run {
                    with(holder.binding) {
                        button.isVisible = true
                        itemBinding.root.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Code 4 (DELIVERY_EGC) has no case of its own here and reaches the else branch, so it gets a
     * ProductPickPointViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ProductPickupViewHolder(parent, cartItemFull, obtainPointId, deliveryActionsListener, shopInventoryFormatter)
            2 -> ProductDeliveryPlaceholderViewHolder(parent)
            else -> ProductPickPointViewHolder(parent, cartItemFull, obtainPointId, deliveryActionsListener)
        }
    }
}
