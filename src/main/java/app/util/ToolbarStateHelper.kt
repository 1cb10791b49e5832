package app.util

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/** Lets a screen's collapsing toolbar collapse on scroll only while the screen has content to scroll. */
object ToolbarStateHelper {

    fun apply(collapsingToolbarLayout: CollapsingToolbarLayout, hasContent: Boolean) {
        val params = collapsingToolbarLayout.layoutParams as? AppBarLayout.LayoutParams ?: return
        params.scrollFlags = if (hasContent) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            0
        }
        collapsingToolbarLayout.layoutParams = params
    }
}
