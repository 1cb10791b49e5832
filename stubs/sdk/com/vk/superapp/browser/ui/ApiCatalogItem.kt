// Stands in for the VK super-app browser's order-box step (R8-renamed as ApiCatalogItem in com.vk.superapp.browser.ui,
// not served), which the tree's OrderBoxResultCallback posts to the browser's view once a mini app's order info has
// loaded: the kit's order box (its confirmation sheet and the page's answer) is not made here, so running it does
// nothing; no mini app is opened in this app.
package com.vk.superapp.browser.ui

import app.dialog.AppDialog
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.WebOrderInfo
import com.vk.superapp.browser.internal.bridges.js.features.OrderFeature

class ApiCatalogItem(
    val orderInfo: WebOrderInfo,
    val browserView: VkBrowserView,
    val application: WebApiApplication,
    val dialog: AppDialog,
    val order: OrderFeature.OrderInfo,
) : Runnable {
    override fun run() = Unit
}
