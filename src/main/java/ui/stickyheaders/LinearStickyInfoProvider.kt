/*
 * Reports the orientation and reverse-layout flag of a RecyclerView whose layout manager is a
 * LinearLayoutManager or a subclass; any other manager, or none, throws IllegalStateException via
 * error.
 */
package ui.stickyheaders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearStickyInfoProvider : StickyInfoProvider {

	override fun getOrientation(recyclerView: RecyclerView): Int {
		val layoutManager = recyclerView.layoutManager
		val linearLayoutManager = when (layoutManager) {
			is LinearLayoutManager -> layoutManager
			else -> error("StickyListHeadersDecoration can only be used with a LinearLayoutManager.")
		}
		// Returns LinearLayoutManager's HORIZONTAL or VERTICAL constant, read fresh on each call
		// so later manager changes show up.
		return linearLayoutManager.orientation
	}

	override fun isReverseLayout(recyclerView: RecyclerView): Boolean {
		val layoutManager = recyclerView.layoutManager
		val linearLayoutManager = when (layoutManager) {
			is LinearLayoutManager -> layoutManager
			else -> error("StickyListHeadersDecoration can only be used with a LinearLayoutManager.")
		}
		return linearLayoutManager.reverseLayout
	}
}
