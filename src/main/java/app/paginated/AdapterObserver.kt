package app.paginated

import androidx.recyclerview.widget.RecyclerView

/**
 * Passes a data set's changes on to [adapter], its positions moved by where [startPositionProvider] puts the data
 * set's first item.
 */
class AdapterObserver(
    private val adapter: RecyclerView.Adapter<*>,
    private val startPositionProvider: StartPositionProvider
) : ItemDataSet.Observer {
    override fun a() {
        adapter.notifyDataSetChanged()
    }

    override fun f(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(startPositionProvider.startPosition() + position, count)
    }

    /** Observers of the same adapter are equal, so one adapter is not told of a change twice. */
    override fun equals(other: Any?): Boolean = other is AdapterObserver && other.adapter === adapter

    override fun hashCode(): Int = System.identityHashCode(adapter)
}
