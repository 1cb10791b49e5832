/*
 * Builds a call that sends an app request. The first constructor targets one user through
 * apps.sendRequest; the second targets many users at once through execute.appsSendRequests. The
 * response body is never read.
 */
package com.vk.superapp.api.internal.requests.app

import android.text.TextUtils

import com.vk.dto.common.id.UserId

import org.json.JSONObject

import requests.ApiRequest

class AppsSendRequest : ApiRequest<Boolean> {

    constructor(appId: Long, userTo: UserId, text: String?, key: String?) : super("apps.sendRequest") {
        addLongParam("app_id", appId)
        params.put("user_id", userTo.toString())

        // Null and empty text are both left out, so the server gets no text field rather than a
        // blank one; the same rule applies to key below.
        if (!TextUtils.isEmpty(text)) {
            addParam("text", text)
        }

        if (!TextUtils.isEmpty(key)) {
            addParam("key", key)
        }

        addParam("type", "request")
    }

    constructor(appId: Long, requestKey: String?, userIds: ArrayList<UserId>) : super("execute.appsSendRequests") {
        addLongParam("app_id", appId)
        // Ids are joined by their numeric value, so users 5 and 7 become "5,7".
        addParam("user_ids", userIds.joinToString(",", transform = UserIdStringMapper))
        addParam("request_key", requestKey)
        addIntParam(2, "func_v")
    }

    /**
     * Returns true whenever parsing is reached, whatever the JSON contains.
     */
    override fun parse(responseJson: JSONObject): Boolean {
        return true
    }
}
