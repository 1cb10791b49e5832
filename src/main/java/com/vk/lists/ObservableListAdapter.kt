/*
 * Keeps a RecyclerView adapter in step with its item data set by registering an adapter observer
 * on that set once, at construction. Item count, item access, clearing and removal all read the
 * list through a ListDataSet cast, so the data set must be a ListDataSet. The attached
 * RecyclerView is tracked through the attach and detach callbacks.
 */
package com.vk.lists

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.paginated.AdapterObserver
import app.paginated.ItemDataSet
import app.paginated.ItemSource2
import app.paginated.StartPositionProvider
import beltelio.WebFieldItem

/**
 * Простой адаптер со списком; изменения набора данных доходят до адаптера через наблюдателя
 */
abstract class ObservableListAdapter<T, VH : RecyclerView.ViewHolder>(
    dataSet: ItemDataSet<T>? = ListDataSet()
) : RecyclerView.Adapter<VH>(), ItemSource2 {

    var recyclerView: RecyclerView? = null
        private set

    /**
     * A null constructor argument falls back to a fresh ListDataSet.
     */
    @Suppress("LeakingThis")
    val dataSet: ItemDataSet<T> = dataSet ?: ListDataSet()

    init {
        val startPositionProvider = StartPositionProvider()
        val adapterObserver = AdapterObserver(this, startPositionProvider)
        val observers = this.dataSet.observers
        // The membership check keeps the adapter observer from being registered twice on the same
        // observer list.
        if (adapterObserver !in observers) {
            observers += adapterObserver
        }
    }

    override fun clear() {
        val listDataSet = dataSet as ListDataSet<T>
        // The pre-notification runs before the list is emptied and the change notification after
        // it.
        listDataSet.notifyPreDataSetChanged()
        listDataSet.items.clear()
        listDataSet.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = (dataSet as ListDataSet<T>).items.size

    val items
        get() = (dataSet as ListDataSet<T>).items

    fun removeFirstMatching(item: WebFieldItem) {
        val listDataSet = dataSet as ListDataSet<T>
        val items = listDataSet.items
        // Matches by equality and removes only the first hit; with no match the index is -1 and
        // nothing is notified. For items [a, b, a], removing a gives index 0, so both observer
        // passes get (0, 1).
        val indexOfFirst = items.indexOfFirst { it == item }
        if (indexOfFirst >= 0) {
            Log.d("ListDataSet", "notifyItemPreRemoved($indexOfFirst)")
            // Observers that have to see the item before it is removed
            for (observer in listDataSet.preObservers) {
                observer.f(indexOfFirst, 1)
            }
            items.removeAt(indexOfFirst)
            Log.d("ListDataSet", "notifyItemRemoved($indexOfFirst)")
            for (observer in listDataSet.observers) {
                observer.f(indexOfFirst, 1)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The reference is cleared only when the detaching view is the stored one, so a detach
        // from some other RecyclerView keeps the current reference.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null
        }
    }

}
