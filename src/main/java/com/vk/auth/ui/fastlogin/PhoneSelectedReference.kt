/*
 * Reacts to a chosen phone number by showing loading and fetching the country list from the auth
 * config. On success, CountriesLoadedAction parses the number. On error, LoginErrorHandler reports
 * it and clears loading.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.main.VkClientAuthLib
import com.vk.superapp.core.utils.VKCLogger
import ui.animation.DisposableUtils

internal class PhoneSelectedReference(
    private val presenter: VkFastLoginPresenter,
) : (String) -> Unit {

    override fun invoke(phone: String) {
        with(presenter) {
            VKCLogger.log("[FastLoginPresenter] onPhoneSelected")
            view.setLoading(isLoading = true)
            val getCountries = VkClientAuthLib.authConfig.loadCountries()
            // The subscription joins the presenter's disposables, so it ends with them. No
            // doFinally is given, so only the success or error path clears loading.
            DisposableUtils.addTo(
                disposables,
                subscribeTo(
                    observable = getCountries,
                    onSuccess = CountriesLoadedAction(this, phone),
                    onError = LoginErrorHandler(this),
                    doFinally = null,
                ),
            )
        }
    }
}
