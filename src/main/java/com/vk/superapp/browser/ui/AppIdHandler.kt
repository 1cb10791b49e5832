/*
 * Holds a WebApiApplication and a text string; invoke takes an Int, reads
 * SuperappBridges.superappApi and application.a, and finishes only by throwing.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import app.navigation8.SuperappBridges

private class AppIdHandler(
  private val application: WebApiApplication,
  private val text: String
) : Function1<Int, Unit> {
  override fun invoke(stringRes: Int) {
    val superappApi = SuperappBridges.superappApi
    val appId = application.a
    // This handler always ends with a NullPointerException.
    throw NullPointerException()
  }
}
