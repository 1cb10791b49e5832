/*
 * Reads values from an app's storage. It parses keys and app_id from the JSON payload, tracks the
 * request on the bridge and calls getStorageValue with the keys as an array. Success replies
 * through sendSuccessForRequest with the original payload and {"keys": result}; a fetch failure
 * gives UNKNOWN_ERROR and unparsable input gives INVALID_PARAMS.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.navigation8.SuperappBridges

internal class VkUiStorageGetCommand : VkUiBaseCommand() {

    override fun execute(hash: String?) {
        try {
            // A null payload becomes an empty object, so getJSONArray throws and the request gets
            // INVALID_PARAMS before anything is tracked.
            val obj = JSONObject(hash ?: "{}")
            val jsonKeys = obj.getJSONArray("keys")
            val appId = obj.getLong("app_id")
            // Tracking uses the raw payload string, the same value that StorageGetSuccessHandler
            // later hands back with the result.
            bridge?.trackRequest(hash)

            // Copies the JSON array in order; an empty array yields an empty key list, which is
            // still sent to getStorageValue.
            val keys = mutableListOf<String>().also { list ->
                for (i in 0 until jsonKeys.length()) {
                    list.add(jsonKeys.getString(i))
                }
            }

            // With no page router the command stops after tracking and sends nothing.
            pageRouter ?: return

            SuperappBridges.superappApi.app.getStorageValue(
                appId = appId,
                keys = keys.toTypedArray(),
                successHandler = StorageGetSuccessHandler(this, hash),
                failHandler = StorageGetErrorHandler(this)
            )
        } catch (e: JSONException) {
            bridge?.sendError(
                JsApiMethodType.STORAGE_GET,
                VkAppsErrors.Client.INVALID_PARAMS
            )
        }
    }

    private class StorageGetSuccessHandler(
        private val command: VkUiStorageGetCommand,
        private val json: String?
    ) : (JSONArray) -> Unit {
        override fun invoke(result: JSONArray) {
            command.bridge?.sendSuccessForRequest(
                JsApiMethodType.STORAGE_GET,
                json,
                JSONObject(mapOf("keys" to result))
            )
        }
    }

    private class StorageGetErrorHandler(
        private val command: VkUiStorageGetCommand
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            command.bridge?.sendError(
                JsApiMethodType.STORAGE_GET,
                VkAppsErrors.Client.UNKNOWN_ERROR
            )
        }
    }
}
