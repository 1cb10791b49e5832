/*
 * Handles each subscription-box result. It dismisses the progress dialog held in the shared
 * reference, and on failure it sends UNKNOWN_ERROR under the captured method type.
 */
package com.vk.superapp.browser.ui

import app.api.SubscriptionBoxResult
import android.app.ProgressDialog
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import kotlin.jvm.internal.Ref

internal class SubscriptionBoxResultHandler(
    val dialogRef: Ref.ObjectRef<ProgressDialog?>,
    val browserView: VkBrowserView,
    val methodType: JsApiMethodType,
) : (SubscriptionBoxResult) -> Unit {
    override fun invoke(t: SubscriptionBoxResult) {
        // The dialog is dismissed for every result, success or failure. This step is skipped while
        // the reference is still null.
        dialogRef.element?.dismiss()
        if (t is SubscriptionBoxResult.SubscriptionBoxFailure) {
            browserView.jsBrowser.sendError(methodType, VkAppsErrors.Client.UNKNOWN_ERROR, null)
        }
    }
}
