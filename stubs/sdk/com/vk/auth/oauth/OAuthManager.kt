// Stands in for the VK ID kit's OAuth manager (com.vk.auth.oauth.OAuthManager, not served): only the type the kit's
// configuration holds.
package com.vk.auth.oauth

interface OAuthManager
