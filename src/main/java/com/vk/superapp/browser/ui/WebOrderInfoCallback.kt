package com.vk.superapp.browser.ui

import app.navigation8.SuperappBridges
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.features.OrderFeature

/**
 * Order status request for the given application and order item; this call always fails.
 */
internal class WebOrderInfoCallback(
  private val application: WebApiApplication,
  private val callback: OrderFeature.OrderInfo,
) : Function1<Int, Unit> {

  override fun invoke(errorCode: Int) {
    val api = SuperappBridges.superappApi
    val appId = application.id
    val item = callback.item
    // Reached on every call, so the values read above are never used.
    throw NullPointerException()
  }
}
