/*
 * Result callback handed with ValidatePhoneErrorCallback to NeedValidationHandler's
 * phone-validation request; returns Unit for every result.
 */
package com.vk.auth.handlers

import com.vk.auth.main.AuthStatSender
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

internal class ValidatePhoneResultCallback(logger: AuthStatSender?) :
    (VkAuthValidatePhoneResult) -> Unit {
    override fun invoke(result: VkAuthValidatePhoneResult) = Unit
}
