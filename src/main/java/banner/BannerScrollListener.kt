/*
 * Scroll listener that, when a RecyclerView comes to rest, invokes the callback of each
 * UnitCallbackHolder it finds among the adapter positions.
 */
package banner

import androidx.recyclerview.widget.RecyclerView
import app.main.sectionbanner.UnitCallbackHolder

internal class BannerScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Call the callback of every item holder that is currently laid out
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            // Positions with no holder return null and are skipped; a null adapter gives a count
            // of 0, so nothing runs.
            for (i in 0 until itemCount) {
                val holder = recyclerView.findViewHolderForAdapterPosition(i)
                if (holder != null && holder is UnitCallbackHolder) {
                    holder.callback.invoke()
                }
            }
        }
    }
}
