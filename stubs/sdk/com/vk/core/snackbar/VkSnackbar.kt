// Stands in for the VK kit's snackbar (com.vk.core.snackbar.VkSnackbar, not served): what the tree's snackbar queue
// (SnackbarManager, its timeout handler) and background drawable reach on it: a shown snackbar's callback, why one is
// hidden, and its corner radius ([t]) and border width ([v]), R8 names. The kit's sizes are not known here: 8dp corners
// and a 0.5dp border.
package com.vk.core.snackbar

import com.vk.core.util.Screen

class VkSnackbar {
    /** A snackbar as the queue sees it: told when to show and hide. */
    internal interface Callback : SnackbarManager.SnackbarListener

    enum class HideReason { Timeout }

    companion object {
        @JvmField val t: Float = 8f * Screen.a()
        @JvmField val v: Float = 0.5f * Screen.a()
    }
}
