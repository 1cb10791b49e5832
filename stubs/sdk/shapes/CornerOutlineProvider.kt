// Stands in for the VK kit's corner outline provider (renamed package shapes, not served): a view outline rounded by
// [radius]; [flags] is the compiled default-arguments mask its callers pass.
package shapes

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class CornerOutlineProvider(private val radius: Float, private val flags: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
