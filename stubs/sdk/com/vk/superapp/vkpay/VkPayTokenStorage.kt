// Stands in for the VK kit's VK Pay token store (com.vk.superapp.vkpay.VkPayTokenStorage, not served): the secure
// token a VK Pay mini app saved ([saveAuthToken]; null clears it) and reads back ([authToken], [getAuthToken]). It is
// kept in memory for the process only.
package com.vk.superapp.vkpay

object VkPayTokenStorage {
    @Volatile
    private var token: String? = null

    val authToken: String?
        @JvmName("currentAuthToken") get() = token

    fun getAuthToken(): String? = token

    fun saveAuthToken(authToken: String?) {
        token = authToken
    }
}
