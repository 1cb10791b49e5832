/*
 * Gives each item in a flexbox-laid-out list half the spacing on every side, so neighbouring items
 * end up one full spacing apart.
 */
package app.slider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class FlexboxSpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Any other layout manager fails fast with an exception on the first offset request.
        if (parent.layoutManager !is FlexboxLayoutManager) {
            throw IllegalStateException("RecyclerView have unsupported layout manager")
        }

        val itemPosition: Int = parent.getChildAdapterPosition(view)
        // если item не обрабатывается, просто игнорируем
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        // создаем позитивное смещение полученной вьюхе
        outRect.top = verticalSpacing / 2
        outRect.bottom = verticalSpacing / 2
        outRect.left = horizontalSpacing / 2
        // Integer division drops a pixel for odd values: a spacing of 5 gives 2 per side, so
        // neighbours sit 4 apart and the outer edges get 2.
        outRect.right = horizontalSpacing / 2
    }
}
