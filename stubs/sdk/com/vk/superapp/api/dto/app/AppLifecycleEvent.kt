// Stands in for the VK super-app kit's mini-app lifecycle event (com.vk.superapp.api.dto.app.AppLifecycleEvent, not
// served): when an action suggestion is shown, with the [key] the apps API names it by.
package com.vk.superapp.api.dto.app

enum class AppLifecycleEvent(val key: String) {
    ON_START("on_start"),
    ON_CLOSE("on_close"),
}
