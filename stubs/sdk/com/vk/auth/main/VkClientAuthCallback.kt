// Stands in for the VK ID kit's sign-in callback (not served).
package com.vk.auth.main

import com.vk.auth.api.models.AuthResult

interface VkClientAuthCallback {
    fun onAuth(authResult: AuthResult)
}
