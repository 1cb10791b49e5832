/*
 * When a RecyclerView stops scrolling, runs the action of each view holder that implements
 * ActionProvider.
 */
package trainings.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.trainings.listing.ActionProvider

class ScrollIdleListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val rv = recyclerView
            val n = rv.adapter?.itemCount ?: 0
            // Run the action of every bound holder once scrolling has stopped
            for (i in 0..< n) {
                // Positions without an attached holder return null and are skipped, so only
                // laid-out holders fire. A null adapter gives zero iterations.
                val holder = rv.findViewHolderForAdapterPosition(i) ?: continue
                if (holder is ActionProvider) holder.getAction().invoke()
            }
        }
    }

}
