/*
 * Failure callback for checkPassword. Through the handler's showError, it writes a message under
 * the password field of the check fragment. The message is the wrong-password text for one
 * specific API error code and the network-error text for every other failure, including errors
 * that are not API errors.
 */
package com.vk.auth.ui.checkaccess

import com.vk.api.sdk.exceptions.VKApiExecutionException
import app.error3.ApiErrorHandler
import kz.belmevo.android.app.R

internal class CommonErrorRouteLambda(
    private val instance: PasswordCheckPresenter
) : Function1<ApiErrorHandler, Unit> {
    override fun invoke(router: ApiErrorHandler) {
        with(instance) {
            val error = router.error
            router.showError {
                // API error code 15 is shown as a wrong password
                val errorMessage = if (error is VKApiExecutionException && error.code == 15) {
                    context.getString(R.string.vk_connect_ask_password_wrong_pass)
                } else {
                    context.getString(R.string.vk_auth_load_network_error)
                }
                (view as BasePasswordCheckFragment).showPasswordError(errorMessage)
            }
        }
    }
}
