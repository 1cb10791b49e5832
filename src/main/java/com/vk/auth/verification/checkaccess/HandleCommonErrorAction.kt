/*
 * Error action that asks an ApiErrorHandler to show its default error view.
 */
package com.vk.auth.verification.checkaccess

import app.error3.ApiErrorHandler

internal object HandleCommonErrorAction : (ApiErrorHandler) -> Unit {
    override fun invoke(commonError: ApiErrorHandler) {
        commonError.showDefaultView()
    }
}
