/*
 * Turns three JS API calls into native UI commands: opening the code reader, the contacts screen
 * and vmoji capture. Each method first logs the call through the presenter's analytics. It then
 * stops if canProcess rejects the arguments, and otherwise posts to the UI thread. There it looks
 * up the matching VkUiCommand in the presenter's commands controller and executes it. Presenter,
 * analytics, controller and command may each be null, and a null skips that step without any
 * report.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.core.utils.ThreadUtils

/**
 * Handles JS API methods related navigation inside Apps.
 */
internal class JsNavigationDelegate(
    bridge: JsVkBrowserBridge,
) {

    /**
     * Kept under the core bridge type, since only canProcess, isMethodDisabled and presenter are
     * used from it.
     */
    private val bridge: JsVkBrowserCoreBridge = bridge

    fun openCodeReader(argsString: String?) {
        bridge.presenter?.let { ctx ->
            ctx.analytics?.trackMethodCall(JsApiMethodType.OPEN_CODE_READER.fullName)
        }
        if (!bridge.canProcess(JsApiMethodType.OPEN_CODE_READER, argsString, needToken = false)) return

        // The presenter is read again inside the posted block, so if it is cleared in the
        // meantime, no command runs.
        ThreadUtils.runOnUiThread {
            bridge.presenter?.let { ctx ->
                ctx.commandsController?.findCommand(VkUiCommand.OPEN_CODE_READER)?.execute(null)
            }
        }
    }

    fun openContacts(argsString: String?) {
        bridge.presenter?.let { ctx ->
            ctx.analytics?.trackMethodCall(JsApiMethodType.OPEN_CONTACTS.fullName)
        }
        // Only contacts checks isMethodDisabled, and it does so before canProcess. The call is
        // still tracked in analytics first.
        if (bridge.isMethodDisabled(JsApiMethodType.OPEN_CONTACTS)) return
        if (!bridge.canProcess(JsApiMethodType.OPEN_CONTACTS, argsString, needToken = false)) return

        ThreadUtils.runOnUiThread {
            bridge.presenter?.let { ctx ->
                ctx.commandsController?.findCommand(VkUiCommand.OPEN_CONTACTS)?.execute(null)
            }
        }
    }

    fun openVmojiCapture(argsString: String?) {
        bridge.presenter?.let { ctx ->
            ctx.analytics?.trackMethodCall(JsApiMethodType.VMOJI_UPLOAD_PHOTO.fullName)
        }
        if (!bridge.canProcess(JsApiMethodType.VMOJI_UPLOAD_PHOTO, argsString, needToken = false)) return

        ThreadUtils.runOnUiThread {
            bridge.presenter?.let { ctx ->
                ctx.commandsController?.findCommand(VkUiCommand.OPEN_VMOJI_CAPTURE)?.execute(argsString)
            }
        }
    }
}
