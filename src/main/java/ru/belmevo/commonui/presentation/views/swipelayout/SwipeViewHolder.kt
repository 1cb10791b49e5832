/*
 * Base holder for swipeable rows, where opened tracks whether the row's actions are showing and
 * SwipeLayoutListener sets it.
 */
package ru.belmevo.commonui.presentation.views.swipelayout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.screen.callbacks.PageCallbacks

abstract class SwipeViewHolder(itemView: View, protected val swipeActions: PageCallbacks) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var opened = false

    protected companion object {
        private const val NO_ACTION = 0
    }
}
