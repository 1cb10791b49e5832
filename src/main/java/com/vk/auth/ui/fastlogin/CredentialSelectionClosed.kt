/*
 * Records a canceled smart-lock use in the registration funnel and logs an error when credential
 * selection closes.
 */
package com.vk.auth.ui.fastlogin

import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.core.utils.VKCLogger

internal object CredentialSelectionClosed : () -> Unit {

    override fun invoke() {
        RegistrationFunnel.logSmartLockUseCanceled()
        VKCLogger.e("[FastLoginPresenter] Credential selection has been closed")
    }
}
