/*
 * Error callback paired with ValidatePhoneResultCallback for NeedValidationHandler's
 * phone-validation request.
 */
package com.vk.auth.handlers

import com.vk.auth.main.AuthStatSender

internal class ValidatePhoneErrorCallback(private val logger: AuthStatSender?) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        logger?.let {
        }
    }
}
