/*
 * Makes the view's error container and error text visible and sets the text to the login-not-found
 * message. Nothing here hides them again.
 */
package com.vk.auth.ui.fastlogin

import com.ss.halykepay.utils.visible
import kz.belmevo.android.app.R

internal class ShowPhoneNotFoundAction(private val presenter: VkFastLoginPresenter) : () -> Unit {

    override fun invoke() {
        with (presenter.view) {
            errorContainer.visible(true)
            errorTextView.text = context.getText(R.string.vk_auth_login_not_found_try_again)
            errorTextView.visible(true)
        }
    }
}
