// Stands in for two more of the VK kit's view helpers (com.vk.core.extensions, not served): [setVisible] shows a view,
// [setGone] (also [gone]) hides it (GONE), as the kit's sign-in screens call them; [onClick] sets its click action.
package com.vk.core.extensions

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.gone() = setGone()

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(action)
}
