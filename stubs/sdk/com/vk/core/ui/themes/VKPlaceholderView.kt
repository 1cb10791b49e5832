// Stands in for the VK core kit's placeholder view (com.vk.core.ui.themes.VKPlaceholderView, not served): a layout
// marks where a view made in code (an image controller's view) goes; a(view) puts that view in its place.
package com.vk.core.ui.themes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class VKPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** True while the placeholder still stands in its layout (no view has taken its place). */
    val a: Boolean
        get() = parent != null

    /** Puts [view] where the placeholder stands, with its layout params; false when it no longer stands. */
    fun a(view: View): Boolean {
        val group = parent as? ViewGroup ?: return false
        val index = group.indexOfChild(this)
        group.removeViewAt(index)
        (view.parent as? ViewGroup)?.removeView(view)
        group.addView(view, index, layoutParams)
        return true
    }
}
