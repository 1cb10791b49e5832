package com.vk.superapp.browser.internal.commands

/**
 * Runs once the page's geo permission request is answered: when granted the location is requested
 * (a single fresh fix when singleUpdate is set), otherwise the page gets USER_DENIED.
 */
internal class GeoGrantedCallback(
    private val command: VkUiGetGeoCommand,
    private val highAccuracy: Boolean,
    private val singleUpdate: Boolean
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            command.requestLocation(singleUpdate)
        } else {
            GeoDeniedCallback(command).invoke()
        }
    }
}
