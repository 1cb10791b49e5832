/*
 * Describes a service for a consent screen: its name, banner, the apps whose scopes are requested
 * and the providers for terms, privacy and custom links. Links and scopes are held as functions,
 * so nothing is looked up until a consumer calls them. The companion's create builds the usual
 * single-app case and fills the link providers from AuthLibBridge.authModel by default. EMPTY is
 * built through create.
 */
package com.vk.auth.ui.consent

import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.TermsLink
import com.vk.superapp.api.dto.auth.VkAuthAppScope
import reactive.Outcome

data class ConsentData(
    val serviceName: String,
    val serviceIcon: ConsentBanner,

    val consentApps: List<ConsentApp>,

    val serviceTermsLinkProvider: (publicName: String) -> String?,
    val servicePrivacyLinkProvider: (publicName: String) -> String?,
    val serviceCustomLinksProvider: () -> List<TermsLink>?,
    val isMiniApp: Boolean = false,
) {

    /**
     * One app entry on the consent screen; its scopes are not stored but fetched as an Outcome
     * each time scopesProvider is invoked.
     */
    data class ConsentApp(
        val title: String,
        val description: String? = null,
        val scopesProvider: () -> Outcome<List<VkAuthAppScope>>
    )

    /**
     * Prints the provider functions themselves rather than calling them, so logging this object
     * never triggers a link or scope lookup; the prefix reads Data, not ConsentData.
     */
    override fun toString(): String =
        "Data(serviceName=$serviceName, serviceIcon=$serviceIcon, consentApps=$consentApps, " +
            "serviceTermsLinkProvider=$serviceTermsLinkProvider, servicePrivacyLinkProvider=$servicePrivacyLinkProvider, " +
            "serviceCustomLinksProvider=$serviceCustomLinksProvider, isMiniApp=$isMiniApp)"

    companion object {

        /**
         * Wraps scopesProvider in exactly one ConsentApp with an empty title and no description;
         * the default scopes provider yields an empty list, and the default link references are
         * bound to whatever AuthLibBridge.authModel is at the moment of the call.
         */
        fun create(
            serviceName: String,
            serviceIcon: ConsentBanner,
            scopesProvider: () -> Outcome<List<VkAuthAppScope>> = { Outcome.just(emptyList()) },
            serviceTermsLinkProvider: (publicName: String) -> String? = AuthLibBridge.authModel::getTermsLink,
            servicePrivacyLinkProvider: (publicName: String) -> String? = AuthLibBridge.authModel::getPrivacyPolicyLink,
            serviceCustomLinksProvider: () -> List<TermsLink>? = AuthLibBridge.authModel.customLinksProvider,
            isMiniApp: Boolean = false,
        ): ConsentData =
            ConsentData(
                serviceName = serviceName,
                serviceIcon = serviceIcon,
                consentApps = listOf(
                    ConsentApp(
                        title = "",
                        scopesProvider = scopesProvider
                    )
                ),
                serviceTermsLinkProvider = serviceTermsLinkProvider,
                servicePrivacyLinkProvider = servicePrivacyLinkProvider,
                serviceCustomLinksProvider = serviceCustomLinksProvider,
                isMiniApp = isMiniApp
            )
        /**
         * Built once when the companion initializes, so its link providers stay bound to the
         * authModel instance present at that time.
         */
        val EMPTY: ConsentData = create(
            serviceName = "",
            serviceIcon = ConsentBanner.EMPTY
        )
    }
}
