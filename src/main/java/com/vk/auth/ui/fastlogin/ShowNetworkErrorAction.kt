/*
 * Shows the network load error string from resources as a toast on the presenter's view.
 */
package com.vk.auth.ui.fastlogin

import kz.belmevo.android.app.R

internal class ShowNetworkErrorAction(
    private val presenter: VkFastLoginPresenter,
) : () -> Unit {

    override fun invoke() {
        val error = presenter.context.getString(R.string.vk_auth_load_network_error)
        presenter.view.showToast(error)
    }
}
