/*
 * Requests an anonymous token from oauth/get_anonym_token. call collects parameters in params,
 * keeping their insertion order, and turns them into a form-urlencoded request body for an a_2
 * call. It then passes that call with an AnonymousTokenCall to VkChainCalls.executeWithBackoff and
 * returns the string result.
 */
package app.vk.auth

import app.vk.request.ApiRequest
import app.vkapi.VkChainCalls
import com.vk.api.external.call.a_2
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.internal.QueryStringGenerator
import ht.b0_2
import ht.u_2
import network.VkConfig

class AnonymousTokenRequest(useAccessToken: Boolean, private val apiManager: VKApiManager, apiError: VKApiExecutionException?) :
  ApiRequest() {

  @Suppress("JoinDeclarationAndAssignment") private val lastError: VKApiExecutionException?
  @Suppress("JoinDeclarationAndAssignment") private val useAccessToken: Boolean

  init {
    lastError = apiError
    this.useAccessToken = useAccessToken
  }

  /**
   * params lives across calls to call, so a repeated key overwrites its earlier value.
   */
  private val params: LinkedHashMap<String, String> = LinkedHashMap()

  /**
   * Null values are skipped, so an optional parameter is left out instead of being sent empty.
   */
  private fun addParam(key: String, value: String?) {
    value?.let {
      params[key] = it
    }
  }

  /**
   * client_id, client_secret and lang are read from the constructor's apiManager, while config,
   * the built call and the backoff use the parameter.
   */
  public override fun call(apiManager: VKApiManager): String {
    val config = apiManager.a
    addParam("client_id", this.apiManager.a.b.toString())
    addParam("client_secret", this.apiManager.a.j)
    // access_token is added only when useAccessToken is true and lastError carries an access_token
    // entry.
    if (useAccessToken) {
      lastError?.let { exception ->
        exception.h?.let { headers ->
          headers["access_token"]?.let { addParam("access_token", it) }
        }
      }
    }
    addParam("lang", this.apiManager.a.a())
    addParam("https", "1")
    // device_id is sent only when it is non-empty.
    if (config.d.value.isNotEmpty()) {
      addParam("device_id", config.d.value)
    }
    val queryParams = QueryStringGenerator.a(params, config.e, null, config.b)
    val url = "https://api.${VkConfig.baseDomain}/oauth/get_anonym_token"
    val builder = a_2(url, requestBody = b0_2.a_2.a(queryParams, u_2.a_2.a("application/x-www-form-urlencoded; charset=utf-8")))
    val apiCall = AnonymousTokenCall(apiManager, builder)

    return VkChainCalls.executeWithBackoff(apiManager, builder, apiCall, true)
  }
}
