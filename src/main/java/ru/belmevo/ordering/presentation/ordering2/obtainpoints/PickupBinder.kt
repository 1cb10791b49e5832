/*
 * Maps a view holder to the pickup item binding by binding its existing item view, giving callers
 * typed access to the layout's views.
 */
package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.ordering.databinding.ItemOrderingObtainPointPickupBinding

internal class PickupBinder : (RecyclerView.ViewHolder) -> ItemOrderingObtainPointPickupBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): ItemOrderingObtainPointPickupBinding =
        ItemOrderingObtainPointPickupBinding.bind(viewHolder.itemView)
}
