// Stands in for the VK kit's app-bar shadow (com.vk.core.view.AppBarShadowView, not served): a plain view; the
// separator line is drawn only when allowed.
package com.vk.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AppBarShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var separatorAllowed = true
        private set

    fun setSeparatorAllowed(allowed: Boolean) {
        separatorAllowed = allowed
        visibility = if (allowed) VISIBLE else INVISIBLE
    }

    /** The shadow's scroll watcher (R8 name): after a scroll it posts [h], the shadow's update, on the view [g]. */
    class a_2(@JvmField val g: View, @JvmField val h: Runnable)
}
