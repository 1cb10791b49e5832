// Stands in for the VK super-app kit's app config (ug.AppConfig, R8-renamed, not served), read by app.auth4.WebAuthParams
// for the default redirect of a web auth: the OAuth host's blank page, the redirect CheckUrlFragment catches.
package ug

import network.VkConfig

object AppConfig {
    val defaultRedirectUrl: String
        get() = "https://oauth.${VkConfig.baseDomain}/blank.html"
}
