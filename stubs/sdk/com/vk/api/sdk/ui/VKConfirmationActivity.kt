// Stands in for the VK SDK's confirmation activity (com.vk.api.sdk.ui, not served): the screen type the tree's
// dialog listeners close, and the answer it hands back to the waiting request.
package com.vk.api.sdk.ui

import android.app.Activity

class VKConfirmationActivity : Activity() {
    companion object {
        /** Whether the user confirmed. */
        @JvmStatic
        var a: Boolean = false
    }
}
