// Stands in for the VK super-app kit's holder of a shown progress dialog (com.vk.superapp.core.ui.ProgressDialogHolder,
// not served), as the tree's request actions use it once a request ends: [a] takes the dialog away.
package com.vk.superapp.core.ui

import app.dialog.AppDialog

class ProgressDialogHolder(private val dialog: AppDialog) {
    fun a() = dialog.dismiss()
}
