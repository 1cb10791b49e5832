/*
 * Forwards a loaded order item to an OrderItemRunnable posted on the browser's content view, along
 * with the dialog and index captured at construction.
 */
package com.vk.superapp.browser.ui

import com.vk.api.generated.goodsOrders.dto.GoodsOrdersOrderItemDto
import app.dialog.AppDialog
import app.browser.orders.OrderItemRunnable

/**
 * Posts the received [GoodsOrdersOrderItemDto] to the browser's view.
 */
internal class GoodsOrderItemCallback(
  private val browserView: VkBrowserView,
  private val dialog: AppDialog,
  private val index: Int,
) : Function1<GoodsOrdersOrderItemDto, Unit> {
  override fun invoke(data: GoodsOrdersOrderItemDto) {
    // A null contentView drops the item without any error.
    browserView.contentView?.post(OrderItemRunnable(data, browserView, index, dialog))
  }
}
