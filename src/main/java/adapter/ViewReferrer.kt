package adapter

import android.view.View

class ViewReferrer{
    val viewsById = androidx.collection.ArrayMap<Int, View>()
    fun <V : View> getView(id: Int): V {
        // Returns null when no view is stored under the id; the cast to V is unchecked.
        return viewsById.getOrDefault(Integer.valueOf(id), null) as V
    }
}
