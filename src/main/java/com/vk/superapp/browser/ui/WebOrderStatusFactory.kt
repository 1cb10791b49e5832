/*
 * Singleton function that wraps each WebOrderInfo in a new WebOrderStatus, usable wherever a
 * mapping function is expected.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebOrderInfo
import app.browser.orders.WebOrderStatus

internal object WebOrderStatusFactory : Function1<WebOrderInfo, WebOrderStatus> {
  override fun invoke(orderInfo: WebOrderInfo) = WebOrderStatus(orderInfo)
}
