/*
 * Turns a view holder into its badge card binding by binding the holder's existing itemView.
 */
package ru.belmevo.profile.presentation.promocodes.bonuses

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.profile.databinding.ItemBadgeCardViewBinding

class PromoBonusesViewHolderViewBinding :
    (RecyclerView.ViewHolder) -> ItemBadgeCardViewBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): ItemBadgeCardViewBinding {
        return ItemBadgeCardViewBinding.bind(viewHolder.itemView)
    }
}
