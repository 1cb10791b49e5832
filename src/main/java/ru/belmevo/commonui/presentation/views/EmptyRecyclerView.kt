/*
 * Switches visibility between the list and a separate empty view depending on whether the adapter
 * has items, and reports the empty view's new visibility to a listener.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.slider.EmptyStateObserver

open class EmptyRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Assigning an empty view refreshes the state at once.
     */
    var emptyView: View? = null
        set(value) {
            field = value
            updateEmptyState()
        }

    var onEmptyViewStateChangeListener: (visibility: Int) -> Unit = {}

    private val emptyObserver = EmptyStateObserver(this)

    /**
     * Does nothing until both an empty view and an adapter exist. The listener receives VISIBLE
     * when the list is empty and GONE otherwise.
     */
    fun updateEmptyState() {
        val emptyView = emptyView ?: return
        val adapter: RecyclerView.Adapter<*> = adapter ?: return
        val isViewEmpty = adapter.itemCount == 0
        if (isViewEmpty) {
            visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        } else {
            visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }
        onEmptyViewStateChangeListener(emptyView.visibility)
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // The observer moves from the old adapter to the new one, so only the current adapter's
        // changes reach it; the state is then refreshed for the new item count.
        getAdapter()?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        updateEmptyState()
    }
}
