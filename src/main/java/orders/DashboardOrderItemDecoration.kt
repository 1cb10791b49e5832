package orders

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R

/**
 * Insets every order page of the home feed's pager by the current page's horizontal margin, so the
 * neighbouring pages peek in at the sides.
 */
class DashboardOrderItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val horizontalMarginPx =
        context.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginPx
        outRect.left = horizontalMarginPx
    }
}
