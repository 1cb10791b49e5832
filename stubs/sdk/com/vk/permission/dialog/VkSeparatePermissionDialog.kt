// Stands in for the VK kit's dialog asking for several permissions one by one
// (com.vk.permission.dialog.VkSeparatePermissionDialog, not served): the dialog is not rebuilt; only its listener type.
package com.vk.permission.dialog

import androidx.fragment.app.DialogFragment

open class VkSeparatePermissionDialog : DialogFragment() {
    /** Told the user's choice (R8 name). */
    interface a_2
}
