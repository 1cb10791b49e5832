/*
 * Runs when the country list arrives for a phone string. It stops loading, splits the phone into a
 * country and a local number, then stores and renders a new EnterLogin state. When a country code
 * was recognised and a local part remains, it also starts phone validation. That validation
 * subscription is added to the presenter's disposables, so it ends with them.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.main.JalsaVelSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.utils.VkAuthPhone
import com.vk.auth.utils.VkPhoneFormatUtils
import phonevalidation.PhoneValidationOptions
import ui.animation.DisposableUtils
import ui.animation.StringUtils

internal class CountriesLoadedAction(
    private val presenter: VkFastLoginPresenter,
    private val phone: String,
) : (List<Country>) -> Unit {

    override fun invoke(countries: List<Country>) {
        with(presenter) {
            view.setLoading(isLoading = false)
            val (parsedCountry, phoneWithoutCode) =
                VkPhoneFormatUtils.splitCountryCode(this@CountriesLoadedAction.phone, countries)
            // Countries are tried in this order: the one parsed from the number, then the one in
            // the current EnterLogin state, then selectedCountry, then defaultCountry.
            val country = parsedCountry
                ?: (state as? VkFastLoginState.EnterLogin)?.phone?.country
                ?: selectedCountry
                ?: defaultCountry
            val authPhone = VkAuthPhone(country, phoneWithoutCode)
            // The state is replaced and rendered before validation starts, so the view shows the
            // entered number even when validation is skipped.
            state = VkFastLoginState.EnterLogin(authPhone, true)
            renderState()

            // A number with no recognised code, or with only a code, just fills the field and
            // triggers no validation.
            if (parsedCountry != null && StringUtils.isNotEmpty(phoneWithoutCode)) {
                val phoneForVerification =
                    VkAuthPhone.PhoneFormatter.format(authPhone.country, authPhone.phoneWithoutCode)
                val verificationScreenData = VerificationScreenData.Phone(
                    phone = phoneForVerification,
                    maskedPhone = VkPhoneFormatUtils.formatPhone(context, this@CountriesLoadedAction.phone),
                    emailForValidation = emailForValidation.orEmpty(),
                )
                // Without meta info, a BY_LOGIN one is built and byLogin is false. byLogin is true
                // only when meta info already existed.
                DisposableUtils.addTo(
                    disposables,
                    validatePhoneDelegate.validatePhone(
                        verificationScreenData = verificationScreenData,
                        authMetaInfo = authMetaInfo ?: VkAuthMetaInfo(jalsaVelSource = JalsaVelSource.BY_LOGIN),
                        byLogin = authMetaInfo != null,
                        options = PhoneValidationOptions.DEFAULT,
                    ),
                )
            }
        }
    }
}
