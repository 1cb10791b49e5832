// Stands in for the VK ID kit's retry of a common login error (com.vk.auth.init.login, not served), the custom view
// the tree's failure callbacks show for a login error: the kit's retry dialog is not made here, so showing it does
// nothing.
package com.vk.auth.init.login

import app.error3.ApiErrorHandler

class CommonErrorRetry(
    val exception: Throwable,
    val presenter: EnterLoginPresenter,
    val errorHolder: ApiErrorHandler,
) : () -> Unit {
    override fun invoke() = Unit
}
