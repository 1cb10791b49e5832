/*
 * Builds a new SharingController on every invoke from view.c and a fresh ShareEventTracker bound
 * to the same view.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.utils.share.SharingController

private class SharingControllerFactory(private val browserView: VkBrowserView) : Function0<SharingController> {
  override fun invoke(): SharingController = SharingController(
    browserView.c,
    ShareEventTracker(browserView)
  )
}
