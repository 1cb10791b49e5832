package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.ui.scopes.ScopesHolder as b_2

private class ScopesHolderFactory(private val browserView: VkBrowserView) : Function0<b_2> {
  /**
   * Each call builds a new instance bound to the view's context.
   */
  override fun invoke(): b_2 = b_2(browserView.context)
}
