// Stands in for the VK ID kit's external OAuth provider contract (com.vk.auth.oauth.OAuthProvider, not served): the type
// of the optional provider classes (Sber, Yandex, Tinkoff, Google) the tree's ReflectiveOAuthProviderFactory makes by
// class name. None of them is on the class path; no member is called here.
package com.vk.auth.oauth

interface OAuthProvider
