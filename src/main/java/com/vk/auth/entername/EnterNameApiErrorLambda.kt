/*
 * When run, shows a server error state carrying the API's message, but only for a VK API execution
 * exception that has a message; any other error, or a missing view, does nothing.
 */
package com.vk.auth.entername

import com.vk.api.sdk.exceptions.VKApiExecutionException
import auth.enterprofile.EnterProfileView
import auth.enterprofile.ServerErrorType

internal class EnterNameApiErrorLambda(private val error: Throwable, private val presenter: EnterProfilePresenter) : () -> Unit {

    override fun invoke() {
        if (error is VKApiExecutionException && error.hasErrorMessage) {
            (presenter.view as EnterProfileView?)?.showState(ServerErrorType(error.errorMessage))
        }
    }
}
