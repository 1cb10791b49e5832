package app.vk.auth

import app.vkapi.VkCallExecutor
import app.dranevex.ApiCall
import app.dranevex.ApiCallArgs
import com.vk.api.external.call.a_2
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.VKApiException

class AnonymousTokenCall(private val apiManager: VKApiManager, private val apiCall: a_2) :
  ApiCall(apiManager) {
  override fun parseToken(args: ApiCallArgs): String {
    val serverResponse = VkCallExecutor.executeCall(apiManager.c(), apiCall, args)
    // A null JSON body raises VKApiException instead of returning null, so the result is always a
    // non-null string.
    return serverResponse.json?.getString("token")
      ?: throw VKApiException("Response returned null instead of valid string response")
  }
}
