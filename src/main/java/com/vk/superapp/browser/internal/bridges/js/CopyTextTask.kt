/*
 * Runs the host's COPY_TEXT command with the raw params string, and does nothing if the host,
 * controller or command is absent.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.commands.controller.VkUiCommand

class CopyTextTask(
    private val params: String,
    private val bridge: JsVkBrowserBridge
) : () -> Unit {
    override fun invoke() {
        (bridge.host ?: return).commandsController?.findCommand(VkUiCommand.COPY_TEXT)?.execute(params)
    }
}
