/*
 * Lists the storage keys of an app. Only app_id is required; offset and count are optional and
 * default to 0. After tracking the request on the bridge it calls getStorageKeys, answers success
 * with sendSuccessForRequest carrying the original payload and {"keys": result}, and maps fetch
 * failures to UNKNOWN_ERROR and unparsable input to INVALID_PARAMS.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.navigation8.SuperappBridges

internal class VkUiStorageGetKeysCommand : VkUiBaseCommand() {

    override fun execute(hash: String?) {
        try {
            val obj = JSONObject(hash ?: "{}")
            val appId = obj.getLong("app_id")
            // For {"app_id": 5}, both offset and count come out as 0 and are sent as is. optInt
            // also falls back to 0 for a value it cannot read as an int, so neither field raises
            // an error.
            val offset = obj.optInt("offset", 0)
            val count = obj.optInt("count", 0)
            bridge?.trackRequest(hash)

            // This check comes after tracking; without a page router nothing is sent back.
            pageRouter ?: return

            SuperappBridges.superappApi.app.getStorageKeys(
                appId = appId,
                offset = offset,
                count = count,
                successHandler = StorageGetKeysSuccessHandler(
                    this,
                    hash
                ),
                failHandler = StorageGetKeysErrorHandler(
                    this
                )
            )
        } catch (e: JSONException) {
            bridge?.sendError(
                JsApiMethodType.STORAGE_GET_KEYS,
                VkAppsErrors.Client.INVALID_PARAMS
            )
        }
    }

    private class StorageGetKeysSuccessHandler(
        private val command: VkUiStorageGetKeysCommand,
        private val json: String?
    ) : (JSONArray) -> Unit {
        /**
         * The same payload string that was passed to trackRequest is handed back together with the
         * result.
         */
        override fun invoke(result: JSONArray) {
            command.bridge?.sendSuccessForRequest(
                JsApiMethodType.STORAGE_GET_KEYS,
                json,
                JSONObject(mapOf("keys" to result))
            )
        }
    }

    private class StorageGetKeysErrorHandler(
        private val command: VkUiStorageGetKeysCommand
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            command.bridge?.sendError(
                JsApiMethodType.STORAGE_GET_KEYS,
                VkAppsErrors.Client.UNKNOWN_ERROR
            )
        }
    }
}
