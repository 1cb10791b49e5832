package action.wrapper

import androidx.core.widget.NestedScrollView
import app.glue.AppInitializer

class ToolbarScrollListener(
    val toolbarOwner: com.vk.core.ui.bottomsheet.i_2,
    val scrollRange: Int
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Alpha follows scroll progress, clamped to 0..1. For example, scrollRange 200 and scrollY
        // 50 give 0.25.
        toolbarOwner.a0.alpha = AppInitializer.clamp(scrollY.toFloat() / scrollRange, 0f, 1f)
    }
}
