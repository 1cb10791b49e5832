/*
 * Keeps the positions of rows whose swipe actions are open, behind swipeActions, which subclasses
 * hand to their view holders as PageCallbacks. Opening a row asks the list to rebind every other
 * recorded row and then records only the new one.
 */
package ru.belmevo.commonui.presentation.views.swipelayout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diff.DiffItem
import diffutil.DiffUtilItemCallbackFactory
import app.screen.callbacks.PageCallbacks

abstract class SwipeListAdapter<T : DiffItem<T>, VH : RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<T, VH>(diffUtilItemCallbackFactory.create<T>()) {

    // positions of items whose action area is open
    private val openItems = mutableListOf<Int>()

    protected val swipeActions: PageCallbacks = object : PageCallbacks {

        // Example: with [2] recorded, opening 5 rebinds row 2 and leaves [5], and opening 5 again
        // rebinds nothing and keeps [5].
        private val openedAction: (Int) -> Unit = { position: Int ->
            if (openItems.isNotEmpty()) {
                for (item in openItems) {
                    if (position != item) {
                        notifyItemChanged(item)
                    }
                }
                openItems.clear()
            }
            openItems += position
        }

        // Removes one matching entry, and a position that is not recorded leaves the list
        // unchanged.
        private val closedAction: (Int) -> Unit = { position: Int ->
            openItems -= position
        }

        // onItemClosed forgets a closed item and onItemOpened records an opened one.
        override val onItemClosed: (Int) -> Unit = closedAction

        override val onItemOpened: (Int) -> Unit = openedAction
    }
}
