package app.slider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] between the sections of a list, along the list's direction. The edges get the
 * same spacing unless skipped: skipEdge/skipEdgeStart drop it before the first item of a horizontal
 * list (skipEdge also after the last), skipEdgeTop/skipEdgeBottom above the first and below the
 * last item of a vertical one. With [sectionsAdapter], a vertical list gets the spacing only above
 * the items that start a section.
 */
class SectionDecoration(
    private val spacing: Int,
    private val skipEdge: Boolean,
    private val skipEdgeStart: Boolean,
    private val skipEdgeTop: Boolean,
    private val skipEdgeBottom: Boolean,
    private val sectionsAdapter: SectionAdapterListener?,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: state.itemCount
        val isFirst = position == 0
        val isLast = position == itemCount - 1
        val isHorizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (isHorizontal) {
            outRect.left = if (isFirst && (skipEdge || skipEdgeStart)) 0 else spacing
            outRect.right = if (isLast && !skipEdge) spacing else 0
        } else {
            outRect.top = if (isFirst && skipEdgeTop || sectionsAdapter?.isSectionStart(position) == false) 0 else spacing
            outRect.bottom = if (isLast && !skipEdgeBottom) spacing else 0
        }
    }
}
