/*
 * Looks up a view by id and attaches the click handler only when both exist. Returns the lookup
 * result, which may be null.
 */
@file:JvmName("ViewUtils")

package ui.viewutils

import android.view.View

fun <T : View> View.findClickableView(
    id: Int,
    view: ((View) -> Unit)?
): T? {
    val clickableView = findViewById<T>(id)
    if (view != null && clickableView != null) {
        clickableView.setOnClickListener { view(it) }
    }
    return clickableView
}
