/*
 * Bundles a status bar controller and a commands controller into one object with read-only
 * properties.
 */
package app.browser.orders

import app.statusbar.StatusBarController
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController

class BrowserBarsHolder(
        val statusNavBarController: StatusBarController,
        val commandsController: VkUiCommandsController
)
