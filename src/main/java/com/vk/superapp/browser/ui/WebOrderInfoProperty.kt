/*
 * Unbound property reference that reads webOrderInfo from any WebOrderStatus.
 */
package com.vk.superapp.browser.ui

import app.browser.orders.WebOrderStatus

internal val webOrderInfoProperty = WebOrderStatus::webOrderInfo
