package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays a horizontal list's items over each other by the given size: each item after the first starts that much
 * before the previous one ends (on the right when reversed).
 */
class OverlapDecoration(@DimenRes private val overlapRes: Int, private val reversed: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        val overlap = view.resources.getDimensionPixelSize(overlapRes)
        if (reversed) outRect.right = -overlap else outRect.left = -overlap
    }
}
