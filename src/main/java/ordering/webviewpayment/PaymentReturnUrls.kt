/*
 * Builds HTTPS success and fail return addresses by appending fixed path suffixes to the base
 * domain the injected config supplies.
 */
package ordering.webviewpayment

import app.phone.SearchHistoryStore

class PaymentReturnUrls(
    coreConfig: SearchHistoryStore
) {

    val successUrl: String = "https://${coreConfig.getBaseDomain()}$SUCCESS_URL_SUFFIX"

    val failUrl: String = "https://${coreConfig.getBaseDomain()}$FAIL_URL_SUFFIX"

    companion object {
        private const val SUCCESS_URL_SUFFIX = "/success"
        private const val FAIL_URL_SUFFIX = "/fail"
    }
}
