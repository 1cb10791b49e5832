/*
 * Reports the item a SnapHelper settles on. When scrolling goes idle, it finds the snap view and
 * maps it to a position. It notifies the listener only if that position differs from the last
 * known one, which the constructor seeds.
 */
package ui.snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapPositionScrollListener(
        private val snapHelper: SnapHelper,
        private var snapPosition: Int,
        private val listener: SnapPositionListener?
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            // With no layout manager or no snap view, the position becomes NO_POSITION, and that
            // change is reported as well.
            var newSnapPosition = RecyclerView.NO_POSITION
            val snapView = layoutManager?.let { snapHelper.findSnapView(it) }
            if (layoutManager != null && snapView != null) newSnapPosition = layoutManager.getPosition(snapView)
            if (snapPosition != newSnapPosition) {
                listener?.onSnapPositionChanged(newSnapPosition)
                snapPosition = newSnapPosition
            }
        }
    }
}
