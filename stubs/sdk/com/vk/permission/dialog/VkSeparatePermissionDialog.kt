// Stands in for the VK kit's dialog asking for several permissions one by one
// (com.vk.permission.dialog.VkSeparatePermissionDialog, not served): a plain dialog with the photo's community title,
// the subtitle and one switchable row per permission item its arguments carry; its listener ([p0]) has no members the
// tree calls, so the choice is not reported.
package com.vk.permission.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import kotlinx.parcelize.Parcelize

open class VkSeparatePermissionDialog : DialogFragment() {
    /** Told the user's choice (R8 name). */
    interface a_2

    /** The dialog's listener (R8 name). */
    @JvmField
    var p0: a_2? = null

    /** One row: its id, texts, whether it can be switched and whether it is on. */
    @Parcelize
    class PermissionItem(
        val id: String,
        val title: String,
        val subtitle: String,
        val switchable: Boolean,
        val checked: Boolean,
    ) : Parcelable

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val items = args.getParcelableArrayList<PermissionItem>("arg_permission_items").orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("arg_title"))
            .setMultiChoiceItems(items.map { it.title }.toTypedArray(), items.map { it.checked }.toBooleanArray(), null)
            .create()
    }
}
