/*
 * Posts a new PeopleSearchScrolledEvent to EventRelay.DEFAULT on each change into the dragging
 * state, leaving settling and idle changes silent.
 */
package peoplesearch

import androidx.recyclerview.widget.RecyclerView
import app.search3.PeopleSearchScrolledEvent
import observable.EventRelay

class ScrollStateListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only user drags post the event.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            EventRelay.DEFAULT.accept(PeopleSearchScrolledEvent())
        }
    }
}
