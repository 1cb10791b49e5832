// Stands in for the VK kit's floating view gesture helper (com.vk.core.ui.floating_view.FloatingViewGesturesHelper,
// not served): only the swipe directions a snackbar can be dismissed with, which the kit's shortcut controller names.
package com.vk.core.ui.floating_view

class FloatingViewGesturesHelper {
    enum class SwipeDirection { Horizontal, VerticalTop, VerticalBottom }
}
