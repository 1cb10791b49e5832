/*
 * Shows a VkError's text through presenter.view.showTitle, which VkAskPasswordView shows as a
 * short toast.
 */
package com.vk.auth.ui.password.askpassword

import vk.auth.ui.VkErrorMapper

internal class VkErrorTitleAction(private val presenter: VkAskPasswordPresenter) : (VkErrorMapper.VkError) -> Unit {
    override fun invoke(error: VkErrorMapper.VkError) {
        presenter.view.showTitle(error.text)
    }
}
