/*
 * Gives each list item a negative left offset of the spacing dimension so it draws into the space
 * on its left. The item at the head of the list keeps no offset: position 0 normally, or the last
 * position when the layout is reversed.
 */
package app.bday.game

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class GameSpacingDecoration(
    @DimenRes
    private val spacing: Int,
    private val reverseLayout: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view without an adapter position yields -1, which is neither 0 nor the last index, so
        // it still gets the offset.
        val position = parent.getChildAdapterPosition(view)

        val needTopSpacingWhenNotReversed = !reverseLayout && position != 0
        // With reverseLayout and itemCount 5, only position 4 is skipped.
        val needTopSpacingWhenReversed = reverseLayout && position != state.itemCount - 1

        if (needTopSpacingWhenNotReversed || needTopSpacingWhenReversed) {
            // If spacing resolves to 12 px, left becomes -12 and the item is drawn 12 px into the
            // space on its left.
            outRect.left = -view.context.resources.getDimensionPixelSize(spacing)
        }
    }
}
