/*
 * Records a permission's key in the controller's shared grantedKeys list each time a true result
 * arrives. False is ignored, and repeated trues add duplicates.
 */
package com.vk.superapp.browser.internal.commands.controller

import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler

internal class PermissionKeyCollector(
        private val controller: VkUiCommandsController,
        private val permissions: VkUiPermissionsHandler.Permissions
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            controller.grantedKeys.add(permissions.key)
        }
    }
}
