/*
 * Takes a loaded goods item and hands it to an OrderConfirmRunnable posted on the browser's
 * content view. The application and order info captured at construction travel with it, so one
 * instance serves one order.
 */
package com.vk.superapp.browser.ui

import com.vk.api.generated.goodsOrders.dto.GoodsOrdersGoodItemDto
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.features.OrderFeature
import app.browser.orders.OrderConfirmRunnable

/**
 * Posts the received good item to the browser's view.
 */
internal class GoodsOrderBoxSuccessCallback(
  private val browserView: VkBrowserView,
  private val application: WebApiApplication,
  private val orderInfo: OrderFeature.OrderInfo,
) : Function1<GoodsOrdersGoodItemDto, Unit> {
  override fun invoke(data: GoodsOrdersGoodItemDto) {
    // If contentView is null, the safe call skips post, so the item is dropped and nothing further
    // runs.
    browserView.contentView?.post(OrderConfirmRunnable(browserView, application, data, orderInfo))
  }
}
