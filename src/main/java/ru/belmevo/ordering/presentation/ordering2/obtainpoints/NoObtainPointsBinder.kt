/*
 * A reusable function object that maps a view holder to its no-obtain-points view binding by
 * binding the holder's existing item view rather than inflating one.
 */
package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.ordering.databinding.ItemOrderingObtainPointNoObtainPointsBinding

internal class NoObtainPointsBinder : (RecyclerView.ViewHolder) -> ItemOrderingObtainPointNoObtainPointsBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): ItemOrderingObtainPointNoObtainPointsBinding =
        ItemOrderingObtainPointNoObtainPointsBinding.bind(viewHolder.itemView)
}
