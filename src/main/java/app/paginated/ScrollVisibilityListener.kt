/*
 * Shows the bottom view while more than threshold pixels of content remain below the visible area
 * of listView, and hides it otherwise. Both scroll callbacks recompute this from listView's range,
 * extent and current offset. scrollOffset is read from listView at construction and on each state
 * change, and grows by dy on each scroll.
 */
package app.paginated

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ScrollVisibilityListener(
    private val listView: RecyclerView,
    private val bottomView: View?,
    private val threshold: Int,
) : RecyclerView.OnScrollListener() {

    private val topView: View? = null
    private var scrollOffset = 0

    init {
        scrollOffset = listView.computeVerticalScrollOffset()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scrollOffset = listView.computeVerticalScrollOffset()
        topView?.visibility = if (scrollOffset <= threshold) View.INVISIBLE else View.VISIBLE
        // Example: range 2000, extent 800 and offset 1150 leave 50 px; with threshold 100 the view
        // becomes INVISIBLE.
        bottomView?.visibility = if (listView.computeVerticalScrollRange() -
            (listView.computeVerticalScrollExtent() + listView.computeVerticalScrollOffset()) > threshold
        ) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Adding dy tracks the offset between state changes without querying listView.
        scrollOffset += dy
        topView?.visibility = if (scrollOffset <= threshold) View.INVISIBLE else View.VISIBLE
        bottomView?.visibility = if (listView.computeVerticalScrollRange() -
            (listView.computeVerticalScrollExtent() + listView.computeVerticalScrollOffset()) > threshold
        ) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }
}
