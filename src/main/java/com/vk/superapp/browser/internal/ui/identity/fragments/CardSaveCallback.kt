/*
 * Handles the Boolean result of a card edit request. True passes the edited card to the view's
 * onCardSaved. False shows a network-error toast and hides the progress indicator that
 * openCardEditor turned on.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.widget.Toast
import com.vk.superapp.api.dto.identity.WebIdentityCard
import kz.belmevo.android.app.R

internal class CardSaveCallback(
    private val impl: VkIdentityEditContractCommon.PresenterImpl,
    private val card: WebIdentityCard
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if (!p1) {
            Toast.makeText(
                impl.view.context,
                R.string.vk_common_network_error,
                Toast.LENGTH_SHORT
            ).show()
            impl.view.hideProgress()
            return
        }
        impl.view.onCardSaved(card)
    }
}
