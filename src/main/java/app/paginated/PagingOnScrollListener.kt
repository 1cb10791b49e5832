/*
 * Asks for more items when a RecyclerView scrolls near the end of its adapter. On each scroll it
 * reads the item count and the last visible position. It then calls c(true) on the object behind
 * the wrapped b_2.h_2 callback when the remaining count is below its e value, o is true and l is
 * false.
 */
package app.paginated

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vk.lists.b_2

class PagingOnScrollListener(scroll: b_2.h_2) : RecyclerView.OnScrollListener() {

    private val scrollListener: PagingScrollCallback = scroll

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Scroll state changes need no handling.
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        var firstVisibleItem = 0
        val totalItemCount = recyclerView.adapter?.itemCount ?: 0
        val layoutManager = recyclerView.layoutManager


        if (layoutManager is ObtainPoint2) {
            firstVisibleItem = layoutManager.findFirstVisiblePosition()
        } else if (layoutManager?.javaClass == LinearLayoutManager::class.java ||
            layoutManager is LinearLayoutManager
        ) {
            firstVisibleItem = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }

        val layoutManagerLast = recyclerView.layoutManager
        // Stays -1 when the layout manager is neither a LastVisiblePositionProvider nor a
        // LinearLayoutManager, so the remaining count becomes totalItemCount + 1.
        var lastVisibleItem = -1

        if (layoutManagerLast is LastVisiblePositionProvider) {
            lastVisibleItem = layoutManagerLast.findLastVisiblePosition()
        } else if (layoutManagerLast?.javaClass == LinearLayoutManager::class.java ||
            layoutManagerLast is LinearLayoutManager
        ) {
            lastVisibleItem = (layoutManagerLast as LinearLayoutManager).findLastVisibleItemPosition()
        }


        val helper = (scrollListener as b_2.h_2).`this$0`
        // Example: 20 items, last visible 17 and e = 5 give 20 - 17 = 3, which is below 5, so
        // c(true) runs. With 12 visible, 8 is not below 5 and nothing happens.
        if (totalItemCount - lastVisibleItem < helper.e && helper.o && !helper.l) {
            helper.c(true)
        }
    }

    /**
     * Equality and hashCode depend only on the wrapped callback, so two listeners built from the
     * same callback compare equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (javaClass != obj?.javaClass) {
            return false
        }
        val other = obj as PagingOnScrollListener
        return if (scrollListener != other.scrollListener) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return scrollListener.hashCode()
    }
}
