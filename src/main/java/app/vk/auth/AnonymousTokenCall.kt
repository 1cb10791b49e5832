/*
 * Runs a prepared call through the VK API manager and returns the token string from the JSON
 * response body, throwing VKApiException when no token comes back.
 */
package app.vk.auth

import app.vkapi.executeCall
import app.dranevex.ApiCall
import app.dranevex.ApiCallArgs
import com.vk.api.external.call.a_2
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.VKApiException

class AnonymousTokenCall(private val apiManager: VKApiManager, private val apiCall: a_2) :
  ApiCall<String>(apiManager) {
  override fun call(args: ApiCallArgs): String {
    val serverResponse = apiManager.c().executeCall(apiCall, args)
    return serverResponse.responseBodyJson?.getString("token")
      ?: throw VKApiException("Response returned null instead of valid string response")
  }
}
