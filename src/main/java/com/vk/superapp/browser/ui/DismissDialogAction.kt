/*
 * Dismisses the progress dialog held in the shared reference, if one is set yet.
 */
package com.vk.superapp.browser.ui

import android.app.ProgressDialog
import kotlin.jvm.internal.Ref

internal class DismissDialogAction(val dialogRef: Ref.ObjectRef<ProgressDialog?>) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
    }
}
