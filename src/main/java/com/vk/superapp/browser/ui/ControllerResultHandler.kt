package com.vk.superapp.browser.ui

/**
 * Accepts true or false alike and has no side effects.
 */
private class ControllerResultHandler(private val view: VkBrowserView) : Function1<Boolean, Unit> {
  override fun invoke(success: Boolean) {
    // The result is ignored.
  }
}
