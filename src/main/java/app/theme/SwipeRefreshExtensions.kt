/*
 * Sets up a SwipeRefreshLayout with the theme's colorPrimary spinner and forwards each refresh
 * gesture to the callback.
 */
package app.theme

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.setupRefresh(onRefresh: () -> Unit) {
    setColorSchemeColors(getColorFromAttr(android.R.attr.colorPrimary, context))
    setProgressViewOffset(false, progressViewStartOffset, progressViewEndOffset)
    setOnRefreshListener {
        onRefresh()

    }
}
