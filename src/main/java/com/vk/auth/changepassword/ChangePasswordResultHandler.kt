/*
 * Finishes the password change when data arrives. Null data returns null and leaves the activity
 * open; otherwise the activity finishes with RESULT_OK, registered JS handlers are cleared and
 * {"result": 1} is returned.
 */
package com.vk.auth.changepassword

import android.app.Activity
import com.vk.superapp.browser.internal.bridges.js.features.JsHandlerRegistry
import org.json.JSONObject

internal class ChangePasswordResultHandler(private val activity: VkChangePasswordActivity) :
    Function1<Any?, JSONObject?> {
    override fun invoke(data: Any?): JSONObject? {
        if (data as JSONObject? == null) return null
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        JsHandlerRegistry.handlers.clear()
        return JSONObject().apply {
            put("result", 1)
        }
    }
}
