/*
 * Turns a view holder into a GameItemBinding by treating its item view as a GameView, for
 * GameViewHolder's binding delegate.
 */
package ru.belmevo.bday.presentation.games.gamelist.listing

import androidx.recyclerview.widget.RecyclerView
import binding.GameItemBinding
import ru.belmevo.bday.presentation.views.GameView

class GameViewHolderBindingFactory :
    (RecyclerView.ViewHolder) -> GameItemBinding {
    override fun invoke(viewHolder: RecyclerView.ViewHolder): GameItemBinding {
        val itemView = viewHolder.itemView ?: throw NullPointerException("rootView")
        // Any other root type throws ClassCastException; one GameView fills both binding slots.
        val view = itemView as GameView
        return GameItemBinding(view, view)
    }
}
