/*
 * A function object that maps a view holder to the pickpoint item binding by binding the holder's
 * existing item view rather than inflating.
 */
package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.ordering.databinding.ItemOrderingObtainPointPickpointBinding

internal class PickPointBinder : (RecyclerView.ViewHolder) -> ItemOrderingObtainPointPickpointBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): ItemOrderingObtainPointPickpointBinding =
        ItemOrderingObtainPointPickpointBinding.bind(viewHolder.itemView)
}
