/*
 * Asks the server to cancel an app subscription, always with pending_cancel set to 1. The integer
 * under "response" decides the result: 1 gives SUCCESS, any other number gives ERROR, and a
 * missing key makes getInt throw.
 */
package com.vk.superapp.api.internal.requests.app

import org.json.JSONObject

import requests.ApiRequest

class OrdersCancelUserSubscription(
    appId: Int,
    subscriptionId: Int
) : ApiRequest<OrdersCancelUserSubscription.CancelResult>("orders.cancelUserSubscription") {

    init {
        addIntParam(appId, "app_id")
        addIntParam(subscriptionId, "subscription_id")
        addIntParam(1, "pending_cancel")
    }

    override fun parse(responseJson: JSONObject): CancelResult {
        return if (responseJson.getInt("response") == 1) {
            CancelResult.SUCCESS
        } else {
            CancelResult.ERROR
        }
    }

    enum class CancelResult {
        SUCCESS,
        ERROR
    }
}
