/*
 * Sign-up result callback that accepts any result and does nothing with it.
 */
package com.vk.auth.main

import vk.auth.models.VkAuthSignUpResult

/**
 * Обработчик, игнорирующий результат регистрации
 */
internal class ResultIgnoringHandler(
    sender: AuthStatSender
) : (VkAuthSignUpResult) -> Unit {
    override fun invoke(p1: VkAuthSignUpResult) = Unit
}
