package app.slider

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView

/**
 * [RecyclerView.AdapterDataObserver] that refreshes the empty state of an [EmptyRecyclerView] on adapter changes.
 */
class EmptyStateObserver(
    private val recyclerView: EmptyRecyclerView,
) : RecyclerView.AdapterDataObserver() {

    /**
     * Positions and counts are unused; every callback just calls updateEmptyState again.
     */
    override fun a() {
        recyclerView.updateEmptyState()
    }

    override fun d(positionStart: Int, itemCount: Int) {
        recyclerView.updateEmptyState()
    }

    override fun f(positionStart: Int, itemCount: Int) {
        recyclerView.updateEmptyState()
    }
}
