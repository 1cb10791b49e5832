/*
 * Works out the API base address once, when the object is built. A dedicated address decoded from
 * the SDK settings is preferred, and the bundled string resource is the fallback. The API version
 * resource is stored alongside it. newRequest returns a UrlBuilder that already holds the base
 * address and the {apiVersion} placeholder. Callers may add more placeholders before calling
 * build, which puts their values into the path template and prepends the base address.
 */
package app.feedback.ui

import android.content.Context
import android.util.Base64
import kz.belmevo.android.app.R
import xyz.dramenia.ApiPath
import xyz.dramenia.BlurUtils

class ApiConfig(applicationContext: Context, sdkSettings: SdkSettingsWrapper) {
    private val baseUrl: String
    val apiVersion: String

    init {
        // obtainBaseUrl returns an empty string whenever the settings value is missing, cannot be
        // decoded or fails the prefix check, so an empty result is its only failure signal.
        var url = obtainBaseUrl(sdkSettings)
        // Without a valid configured address the bundled API url is used
        if (url.isEmpty()) {
            url = applicationContext.getString(R.string.ux_api_url)
        }
        baseUrl = url
        this.apiVersion = applicationContext.getString(R.string.ux_api_ver)
    }


    fun getBaseUrl(): String {
        return baseUrl
    }

    fun newRequest(path: ApiPath): UrlBuilder {
        return UrlBuilder(baseUrl, path).also {
            it.putParam("{apiVersion}", apiVersion)
        }
    }

    class UrlBuilder(val baseURL: String, val path: ApiPath) {
        /**
         * Insertion-ordered, so placeholders are substituted in the order they were first put;
         * putting the same name again replaces its value but keeps its first position.
         */
        val params = LinkedHashMap<String, String>()

        fun putParam(paramName: String, paramValue: String) {
            try {
                params[paramName] = paramValue
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun build(): String {
            var operation = path.value
            for (param in params.entries) {
                // Replacement ignores case and hits every occurrence; e.g. the path
                // "/v{apiVersion}/x" with apiVersion "2" becomes "/v2/x". A placeholder that does
                // not appear in the path is ignored.
                operation = operation.replace(param.key, param.value, true)
            }
            // The base and the path are joined as they are, with no slash added or removed.
            return StringBuilder().append(baseURL).append(operation).toString()
        }
    }

    companion object {
        private fun obtainBaseUrl(sdkSettings: SdkSettingsWrapper): String {
            val data = sdkSettings.settings.apiUrlDedicated
            if (data.isEmpty()) {
                BlurUtils.noOpApplyM {}
                return ""
            }
            val decrypted = decryptField(data)
            val parts = decrypted.split("#")
            // The decoded text must split on '#' into exactly the key and the url, so a url that
            // itself contains '#' gives more than two parts and is rejected.
            if (parts.size != 2 || parts[0] != "IxreNia") {
                BlurUtils.noOpApplyM {}
                return ""
            }
            return parts[1]
        }

        private fun decryptField(dataToDecryption: String): String {
            val key = "IxreNia"

            try {
                // Any exception, such as input that is not valid Base64, yields an empty string,
                // which then fails the prefix check in obtainBaseUrl.
                val encryptedBytes = Base64.decode(dataToDecryption, Base64.DEFAULT)
                val keyBytes = key.toByteArray(charset("UTF-8"))
                val decryptedBytes = ByteArray(encryptedBytes.size)

                // XOR with the repeating key
                for (i in encryptedBytes.indices) {
                    // Byte i is XORed with key byte i mod key length, so the key repeats over the
                    // data; with this 7-byte key, byte 7 uses key byte 0 again.
                    decryptedBytes[i] = (encryptedBytes[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
                }

                val decryptedJson = String(decryptedBytes, charset("UTF-8"))
                return decryptedJson
            } catch (e: Exception) {
                return ""
            }
        }
    }
}
