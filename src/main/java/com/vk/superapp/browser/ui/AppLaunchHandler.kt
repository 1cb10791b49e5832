/*
 * Holds a WebApiApplication and a position; invoke takes Unit, reads SuperappBridges.superappApi
 * and application.a, and finishes only by throwing, like the Int-taking handler.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import app.navigation8.SuperappBridges

private class AppLaunchHandler(
  private val application: WebApiApplication,
  private val position: Int
) : Function1<Unit, Unit> {
  override fun invoke(unit: Unit) {
    val superappApi = SuperappBridges.superappApi
    val appId = application.a
    // This handler always ends with a NullPointerException.
    throw NullPointerException()
  }
}
