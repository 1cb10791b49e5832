/*
 * When run, turns a sign-up error into a birthday error type and shows it on the presenter's view,
 * if there is one.
 */
package com.vk.auth.entername

import com.vk.api.sdk.exceptions.VKApiExecutionException
import auth.enterprofile.EnterProfileView

internal class EnterNameBirthdayErrorLambda(private val error: Throwable, private val presenter: EnterProfilePresenter) : () -> Unit {

    override fun invoke() {
        // API code 1105 maps to TOO_OLD and 1106 to TOO_YOUNG; any other code, and any error that
        // is not a VK API execution exception, maps to INCORRECT_DATE.
        val birthday = when {
            (error as? VKApiExecutionException)?.code == 1105 -> EnterProfileContract.BirthdayErrorType.TOO_OLD
            (error as? VKApiExecutionException)?.code == 1106 -> EnterProfileContract.BirthdayErrorType.TOO_YOUNG
            else -> EnterProfileContract.BirthdayErrorType.INCORRECT_DATE
        }
        (presenter.view as EnterProfileView?)?.showState(birthday)
    }
}
