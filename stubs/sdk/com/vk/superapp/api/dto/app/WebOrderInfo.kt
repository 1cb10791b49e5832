// Stands in for the VK super-app kit's mini-app order info (com.vk.superapp.api.dto.app.WebOrderInfo, not served):
// read under its R8 names ([a] the order id, [b] its loading status).
package com.vk.superapp.api.dto.app

class WebOrderInfo(
    @JvmField val a: Int,
    @JvmField val b: Status,
)

/** Whether an order's info came back from the server. */
enum class Status { LOADED, FAILED }
