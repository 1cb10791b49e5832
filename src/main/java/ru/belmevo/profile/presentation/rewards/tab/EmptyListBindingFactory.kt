package ru.belmevo.profile.presentation.rewards.tab

import androidx.recyclerview.widget.RecyclerView
import app.binding2.EmptyListBinding

// Binds the rewards tab layout from the holder's item view.
internal class EmptyListBindingFactory : (RecyclerView.ViewHolder) -> EmptyListBinding {
    /**
     * Binds afresh on each call; itemView must come from the matching layout.
     */
    override fun invoke(viewHolder: RecyclerView.ViewHolder): EmptyListBinding = EmptyListBinding.bind(viewHolder.itemView)
}
