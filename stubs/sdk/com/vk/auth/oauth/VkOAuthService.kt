// Stands in for the VK ID kit's external OAuth services (com.vk.auth.oauth.VkOAuthService, not served): the services
// the tree's sign-in code names. No OAuth sign-in is ever started here.
package com.vk.auth.oauth

enum class VkOAuthService {
    ESIA, FAKE_VK, GOOGLE, MAILRU, OK, SBER, TINKOFF, VK, YANDEX,
}
