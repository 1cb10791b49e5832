/*
 * Unbound property reference that reads goodsOrderStatus from any GoodsOrderItemStatus.
 */
package com.vk.superapp.browser.ui

import app.browser.orders.GoodsOrderItemStatus

internal val goodsOrderItemProperty = GoodsOrderItemStatus::goodsOrderStatus
