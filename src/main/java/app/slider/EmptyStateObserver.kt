/*
 * Has the empty-state list recompute its empty view whenever the item count can change: after a
 * full change, an insert or a removal.
 */
package app.slider

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView

/**
 * [RecyclerView.AdapterDataObserver] that refreshes the empty state of an [EmptyRecyclerView] on adapter changes.
 */
class EmptyStateObserver(
    private val recyclerView: EmptyRecyclerView,
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        recyclerView.updateEmptyState()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        recyclerView.updateEmptyState()
    }

    /**
     * Item updates and moves are not overridden, so they trigger no refresh.
     */
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        recyclerView.updateEmptyState()
    }
}
