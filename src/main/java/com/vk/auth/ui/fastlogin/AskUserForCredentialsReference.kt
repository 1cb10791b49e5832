/*
 * Shows a cancelable alert asking whether to use the given saved credentials. The positive button
 * runs FastLoginCredentialsSelected, built from the presenter and those credentials. The negative
 * button and dialog cancellation both run DenyOrCancelAction.
 */
package com.vk.auth.ui.fastlogin

import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import com.vk.superapp.core.utils.VKCLogger
import app.dialogs.DismissCancelListener
import kz.belmevo.android.app.R

internal class AskUserForCredentialsReference(
    private val presenter: VkFastLoginPresenter,
) : (VkAuthCredentials) -> Unit {

    override fun invoke(selectedCredentials: VkAuthCredentials) {
        try {
            val context = presenter.context
            val selectCredentialsAction = FastLoginCredentialsSelected(presenter, selectedCredentials)
            val cancelAction = DenyOrCancelAction
            val builder = VkBaseAlertDialog.Builder(context)
            builder.setMessage(R.string.vk_auth_use_smart_lock_data)
            builder.setPositiveButton(
                R.string.vk_auth_use_smart_lock_data_positive,
                { _, _ -> selectCredentialsAction() },
            )
            builder.setNegativeButton(
                R.string.vk_auth_use_smart_lock_data_negative,
                { _, _ -> cancelAction() },
            )
            // Back press or outside-touch cancellation goes through DismissCancelListener, which
            // wraps the same action as the negative button.
            builder.setOnCancelListener(DismissCancelListener(cancelAction))
            builder.setCancelable(true)
            builder.create().show()
        } catch (ex: Throwable) {
            // Any failure while building or showing the dialog is only logged. The user then sees
            // nothing, and no action runs.
            VKCLogger.d(ex)
        }
    }
}
