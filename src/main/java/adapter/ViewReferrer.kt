package adapter

import android.view.View

class ViewReferrer{
    val viewsById = androidx.collection.ArrayMap<Int, View>()
    fun <V : View> getView(id: Int): V {
        // Returns null when no view is stored under the id; the cast to V is unchecked.
        return viewsById.getOrDefault(Integer.valueOf(id), null) as V
    }

    /** Registers [view] under its own id. */
    fun addView(view: View) {
        viewsById[view.id] = view
    }

    /** The view [id]: the one registered under it, or else the first found inside a registered view. */
    fun <V : View> findView(id: Int): V {
        viewsById[id]?.let { return it as V }
        for (i in 0 until viewsById.size) {
            viewsById.valueAt(i).findViewById<V>(id)?.let { return it }
        }
        return null as V
    }
}
