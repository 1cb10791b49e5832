package itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's items [space] px apart (after every item but the last), plus before the first and after the last
 * item when asked; [horizontal] puts the spaces to the items' ends instead of below them. [skipViewType] is a view
 * type that gets no space (null: none).
 */
class SpaceItemDecoration(
    private val space: Int,
    private val horizontal: Boolean,
    private val spaceBeforeFirst: Boolean,
    private val spaceAfterLast: Boolean,
    private val reverse: Boolean,
    private val skipViewType: Int?,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (skipViewType != null && parent.adapter?.getItemViewType(position) == skipViewType) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val before = if (position == 0 && spaceBeforeFirst) space else 0
        val after = if (position < last || spaceAfterLast) space else 0
        val (start, end) = if (reverse) after to before else before to after
        if (horizontal) {
            outRect.left = start
            outRect.right = end
        } else {
            outRect.top = start
            outRect.bottom = end
        }
    }
}
