package app.view.pooling

import android.view.View
import androidx.core.view.allViews
import kz.belmevo.android.app.R

/**
 * Runs over this view and every descendant, calling onDetached on each listener registered on
 * them.
 */
public fun View.notifyPoolingContainerDetached() {
    allViews.forEach { child ->

        // The listener holder is created and stored on the view if it is not there yet
        var listenerHolder = child.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
        if (listenerHolder == null) {
            listenerHolder = PoolingContainerListenerHolder()
            child.setTag(R.id.pooling_container_listener_holder_tag, listenerHolder)
        }

        // Listeners are notified in reverse order
        val listeners = listenerHolder.listeners

        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onDetached()
        }
    }
}
