// Stands in for the VK kit's view helper (R8 name com.vk.superapp.core.extensions.a_2, not served), as the tree's
// show/hide actions call it once an animation ends: [a] puts the view's alpha and vertical shift at the given values.
package com.vk.superapp.core.extensions

import android.view.View

object a_2 {
    @JvmStatic
    fun a(view: View, alpha: Float, translationY: Float) {
        view.alpha = alpha
        view.translationY = translationY
    }
}
