package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.ordering.databinding.ItemOrderingObtainPointPickPointBinding

/**
 * Gets the binding from the holder's itemView. The view must come from the pick-point layout.
 */
internal class PickPointBinder : (RecyclerView.ViewHolder) -> ItemOrderingObtainPointPickPointBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): ItemOrderingObtainPointPickPointBinding =
        ItemOrderingObtainPointPickPointBinding.bind(viewHolder.itemView)
}
