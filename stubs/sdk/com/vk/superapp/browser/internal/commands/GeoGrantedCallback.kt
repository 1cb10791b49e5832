// Stands in for the VK super-app kit's geo permission result callback (com.vk.superapp.browser.internal.commands, not
// in the tree, not served), as the tree's GeoRequestCallback hands it to the command's permission request.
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
