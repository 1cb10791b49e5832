/*
 * Pads every picker item by the same fixed amount on all four sides.
 */
package app.feedback.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.dramenia.BlurUtils

/** Spaces the gallery picker's images: 4 dp around each. */
class ScreenshotItemDecoration(@Suppress("UNUSED_PARAMETER") context: Context) : RecyclerView.ItemDecoration() {
    private val space = BlurUtils.dpToPx(4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each item adds its own 4 dp, so two neighbours end up 8 dp apart while the list's outer
        // edges get only 4 dp.
        outRect.set(space, space, space, space)
    }
}
