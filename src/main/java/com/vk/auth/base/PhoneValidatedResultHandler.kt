/*
 * Reports a successful phone validation to the presenter's stat sender; the result itself is
 * ignored.
 */
package com.vk.auth.base

import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

internal class PhoneValidatedResultHandler(private val presenter: BaseAuthPresenter<AuthView>) :
    Function1<VkAuthValidatePhoneResult, Unit> {
    override fun invoke(result: VkAuthValidatePhoneResult) {
        presenter.statSender.onValidateSuccess()
    }
}
