/*
 * When called with a subscription token, posts a BrowserRunnable built from the shared dialog
 * reference onto the content view's message queue.
 */
package com.vk.superapp.browser.ui

import app.browser.orders.BrowserRunnable
import android.app.ProgressDialog
import io.reactivex.rxjava3.disposables.Disposable as SubscriptionToken
import kotlin.jvm.internal.Ref

internal class DisposableDismissHandler(
    val browserView: VkBrowserView,
    val dialogRef: Ref.ObjectRef<ProgressDialog?>,
) : (SubscriptionToken) -> Unit {
    override fun invoke(b: SubscriptionToken) {
        // Nothing is posted while contentView is null, and the token itself is never used.
        browserView.contentView?.let {
            it.post(BrowserRunnable(dialogRef, 0))
        }
    }
}
