// Stands in for the VK ID kit's silent-auth source (com.vk.auth.main, not served): where a sign-in started, the
// values the tree's code names.
package com.vk.auth.main

enum class JalsaVelSource {
    INTERNAL,
    FAST_LOGIN,
    SILENT_LOGIN,
    BY_LOGIN,
    BY_PHONE,
    BY_EMAIL,
    BY_OAUTH,
    ADDITIONAL_OAUTH,
    BUTTON,
    REGISTRATION,
    BY_ECOSYSTEM_PUSH,
}
