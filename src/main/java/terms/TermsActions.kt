package terms

/**
 * What a terms text's own links open: the service's terms of use and its privacy policy. The exchange-login
 * presenter implements it; TermsControllerNew calls it for the "service_terms" and "service_policy" links.
 */
interface TermsActions {
    fun openTermsOfUse()

    fun openPrivacyPolicy()
}
