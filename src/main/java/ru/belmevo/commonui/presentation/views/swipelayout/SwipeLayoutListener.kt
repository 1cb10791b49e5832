package ru.belmevo.commonui.presentation.views.swipelayout

import app.screen.callbacks.PageCallbacks

class SwipeLayoutListener(
    private val viewHolder: SwipeViewHolder,
    private val swipeActions: PageCallbacks
) : SwipeLayout.SwipeListener {

    override fun onOpen() {
        viewHolder.opened = true
        // adapterPosition is -1 when the holder has no adapter position.
        swipeActions.onItemOpened.invoke(viewHolder.adapterPosition)
    }

    /**
     * A swipe past the actions counts as opening, so other open rows are closed.
     */
    override fun onDelete() = swipeActions.onItemOpened.invoke(viewHolder.adapterPosition)

    override fun onClose() {
        viewHolder.opened = false
        swipeActions.onItemClosed.invoke(viewHolder.adapterPosition)
    }
}
