// Stands in for the VK kit's API core (com.vk.superapp.api.core.SuperappApiCore, not served): the kit-wide settings
// the host hands it at start ([config]). The host never starts the kit here, so [config] is never set and reading it
// fails as the kit's lateinit does.
package com.vk.superapp.api.core

object SuperappApiCore {
    lateinit var config: SuperappConfig

    /** The kit's settings: the host app's build ([app]). */
    class SuperappConfig(val app: AppInfo)

    /** The host app's version, which the kit puts in its user agent. */
    class AppInfo(val versionName: String, val versionCode: String)
}
