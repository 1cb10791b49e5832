/*
 * Sends a flashlight-enable result to one of two optional callbacks. SUCCESS calls onSuccess and
 * NO_PERMISSIONS calls onNoPermissions; null or any other value does nothing.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.utils.FlashlightUtils.EnableFlashlightResult

internal class FlashlightResultHandler(
    private val onSuccess: (() -> Unit)?,
    private val onNoPermissions: (() -> Unit)?
) : (EnableFlashlightResult?) -> Unit {
    override fun invoke(result: EnableFlashlightResult?) {
        when (result) {
            // Either callback may be null, and then its matching result simply does nothing.
            EnableFlashlightResult.SUCCESS -> onSuccess?.invoke()
            EnableFlashlightResult.NO_PERMISSIONS -> onNoPermissions?.invoke()
            else -> {}
        }
    }
}
