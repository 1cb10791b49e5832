/*
 * Stateless selector that returns the viewUrl field of a WebAppEmbeddedUrl.
 */
package com.vk.superapp.browser.ui

import app.launch.WebAppEmbeddedUrl

private object ViewUrlSelector : Function1<WebAppEmbeddedUrl, String> {
  override fun invoke(url: WebAppEmbeddedUrl): String {
    return url.viewUrl
  }
}
