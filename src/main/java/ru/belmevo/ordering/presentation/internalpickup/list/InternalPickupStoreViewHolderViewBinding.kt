/*
 * Turns a view holder into a ShopInternalAvailabilityBinding by binding its item view. As a
 * function object, it can be passed wherever such a mapping is expected.
 */
package ru.belmevo.ordering.presentation.internalpickup.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShopInternalAvailabilityBinding

internal object InternalPickupStoreViewHolderViewBinding : (RecyclerView.ViewHolder) -> ShopInternalAvailabilityBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): ShopInternalAvailabilityBinding {
        return ShopInternalAvailabilityBinding.bind(viewHolder.itemView)
    }
}
