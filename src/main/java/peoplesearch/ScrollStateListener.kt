package peoplesearch

import androidx.recyclerview.widget.RecyclerView
import app.search3.PeopleSearchScrolledEvent
import observable.EventRelay

class ScrollStateListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only user drags post the event.
        val r = 1
        if (newState == r) {
            EventRelay.DEFAULT.accept(PeopleSearchScrolledEvent())
        }
    }
}
