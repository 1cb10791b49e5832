package com.vk.superapp.browser.ui

import app.navigation8.SuperappBridges

/**
 * The count argument is not read before the throw below.
 */
internal class GoodsOrderStatusCallback(private val index: Int) : Function1<Int, Unit> {
  override fun invoke(count: Int) {
    val api = SuperappBridges.superappApi
    // The status request cannot be made here; this call always fails.
    throw NullPointerException()
  }
}
