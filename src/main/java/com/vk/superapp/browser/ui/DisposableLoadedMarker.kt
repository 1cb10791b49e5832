/*
 * Ignores the Disposable it is given and sets view.t to true on every call.
 */
package com.vk.superapp.browser.ui

import io.reactivex.rxjava3.disposables.Disposable as SubscriptionToken

private class DisposableLoadedMarker(private val view: VkBrowserView) : Function1<SubscriptionToken, Unit> {
  override fun invoke(disposable: SubscriptionToken) {
    view.t = true
  }
}
