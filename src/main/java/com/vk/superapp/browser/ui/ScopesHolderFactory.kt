/*
 * Creates a new ScopesHolder from the browser view's context on every invoke call.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.ui.scopes.ScopesHolder

private class ScopesHolderFactory(private val browserView: VkBrowserView) : Function0<ScopesHolder> {
  override fun invoke(): ScopesHolder = ScopesHolder(browserView.context)
}
