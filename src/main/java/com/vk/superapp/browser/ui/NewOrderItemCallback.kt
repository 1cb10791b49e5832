/*
 * Passes a newly created order item and the application to a NewOrderRunnable posted on the
 * browser's content view. If contentView is null, the item is dropped.
 */
package com.vk.superapp.browser.ui

import com.vk.api.generated.goodsOrders.dto.GoodsOrdersNewOrderItemDto
import com.vk.superapp.api.dto.app.WebApiApplication
import app.browser.orders.NewOrderRunnable

/**
 * Posts the newly created order item to the browser's view.
 */
internal class NewOrderItemCallback(
  private val browserView: VkBrowserView,
  private val application: WebApiApplication,
) : Function1<GoodsOrdersNewOrderItemDto, Unit> {
  override fun invoke(data: GoodsOrdersNewOrderItemDto) {
    browserView.contentView?.post(NewOrderRunnable(data, browserView, application))
  }
}
