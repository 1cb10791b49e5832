/*
 * Builds the GET_FRIENDS response: one JSONObject per user, gathered in a JSONArray under users,
 * sent through view.c.sendMethodResponse.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.user.WebUserShortInfo
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.json.JSONArray
import org.json.JSONObject

private class FriendsListHandler(private val view: VkBrowserView) : Function1<List<WebUserShortInfo>, Unit> {
  override fun invoke(users: List<WebUserShortInfo>) {
    // sex is 1 when info.d is true and 0 otherwise; when info.g.a(200)?.a is null, JSONObject.put
    // leaves photo_200 out, and an empty list gives users as [].
    val userObjects = users.map { info ->
      JSONObject()
        .put("id", info.a)
        .put("sex", if (info.d) 1 else 0)
        .put("last_name", info.c)
        .put("first_name", info.b_5)
        .put("photo_200", info.g.a(200)?.a)
    }

    val friends = JSONArray().apply {
      userObjects.forEach { obj ->
        put(obj)
      }
    }

    val response = JSONObject().apply {
      put("users", friends)
    }

    view.c.sendMethodResponse(JsApiMethodType.GET_FRIENDS, response)
  }
}
