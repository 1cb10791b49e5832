/*
 * Maps app-scheme deep link strings to navigation commands. isSupported checks a URL against a
 * fixed set of prefixes, resolveUrl rewrites web links under the configured domains, and transform
 * wraps a URL in the in-app document web view link. createScreen picks a screen from
 * ScreenCommands by the first matching branch and wraps it in a Stack. Several prefixes overlap,
 * so the order of branches in createScreen decides which screen a link opens.
 */
package app.deeplink9

import android.net.Uri
import app.documents.ScreenCommands
import app.documents.StringTransformer
import app.phone.SearchHistoryStore
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Stack

internal class DeepLinkRouter(
    private val navigationApi: ScreenCommands,
    private val outDestinations: OutDestinations,
    private val coreConfig: SearchHistoryStore
) : StringTransformer {

    override fun transform(url: String): String = appLink.format(url)

    override fun isSupported(url: String): Boolean {
        return url.startsWith(deepLinkClubProAction) ||
            url.startsWith(deepLinkClubProTarget) ||
            url.startsWith(deepLinkPaymentDeliveryServiceTarget) ||
            url.startsWith(deepLinkPaymentDeliveryTarget) ||
            url.startsWith(deepLinkPickup) ||
            url.startsWith(deepLinkExchangeReturn) ||
            url.startsWith(deepLinkPromoTarget) ||
            url.startsWith(deepLinkNews) ||
            url.startsWith(deepLinkPromo) ||
            url.startsWith(deepLinkStatic) ||
            url.startsWith(deepLinkReferralProgram) ||
            url.startsWith(deepLinkDocument) ||
            url.startsWith(deepLinkBestPriceGuarantee) ||
            url.startsWith(deepLinkFootball) ||
            url.startsWith(pushService)
    }

    // Links to "/service" on the configured hosts are rewritten to "services"
    override fun resolveUrl(url: String): String {
        val uri = Uri.parse(url)
        var s = url
        // All conditions must hold: a host containing one of the configured domain strings, a path
        // starting with "/service" but not "/services", and no "url=" anywhere, so links already
        // rewritten and wrapped web-view links are left as they are.
        if (uri.host != null && coreConfig.getDomains().any { uri.host?.contains(it) == true } &&
            uri.path?.startsWith("/service") == true && uri.path?.startsWith("/services") != true &&
            !s.contains("url=")
        ) {
            // Replaces only the leading "service" segment of the path.
            val host = uri.host!!
            val i = s.indexOf("/service", s.indexOf(host, ignoreCase = true) + host.length)
            if (i >= 0) s = s.replaceRange(i + 1, i + 8, "services")
        }
        return s
    }

    override fun createScreen(url: String, bringToFront: Boolean, standardBackMode: Boolean): NavigationCommand {
        val destination = when {
            url.stripQuery() == deepLinkPromoTarget -> navigationApi.getPromos()
            url.startsWith(deepLinkNews) -> {
                val id = url.replace(deepLinkNews, "")
                    .stripQuery().toIntOrNull()
                id?.let { navigationApi.getPublication(it) } ?: navigationApi.getPublicationByUrl(url.extractPath())
            }

            url.startsWith(deepLinkPromo) -> {
                val id = url.replace(deepLinkPromo, "")
                    .stripQuery().toIntOrNull()
                id?.let { navigationApi.getPublication(it) } ?: navigationApi.getPublicationByUrl(url.extractPath())
            }

            url.startsWith(deepLinkStatic) -> {
                // A numeric remainder opens the document graph by id; any other remainder is
                // opened by URL with a leading slash, so a remainder "about" is looked up as
                // "/about".
                val path = url.replace(deepLinkStatic, "")
                    .stripQuery()
                val id = path.toIntOrNull()
                id?.let { navigationApi.getDocumentGraphById(it.toString(), true) }
                    ?: navigationApi.getDocumentGraphByUrl("/$path", true)
            }

            url.startsWith(deepLinkClubProTarget) -> navigationApi.getAboutClubProgramDocument(true)
            url.startsWith(deepLinkClubProAction) -> navigationApi.getAboutClubProgramDocument(true)
            // The page name inside the URL picks the pickup or the returns tab; any other link
            // under this prefix opens the delivery tab.
            url.startsWith(deepLinkPaymentDeliveryServiceTarget) -> when {
                url.contains("pickup_type.do") -> navigationApi.getPickupTabDocument()
                url.contains("returns_exchanges_type.do") -> navigationApi.getReturnsExchangesTabDocument()
                else -> navigationApi.getDeliveryTabDocument()
            }

            url.startsWith(deepLinkPaymentDeliveryTarget) -> navigationApi.getDeliveryTabDocument()
            url.startsWith(deepLinkPickup) -> navigationApi.getPickupTabDocument()
            url.startsWith(deepLinkExchangeReturn) -> navigationApi.getReturnsExchangesTabDocument()
            url.startsWith(deepLinkReferralProgram) -> {
                // With bringToFront the method returns here with a stack of the fallback
                // destination followed by the share-referral screen, which is dropped if it is not
                // a DeepLink. Without it only the fallback is chosen, and the final wrap keeps it
                // only if it is a DeepLink.
                if (bringToFront) return Stack(
                    listOfNotNull(
                        outDestinations.getFallbackDestination(),
                        navigationApi.getShareReferralLinkDocument() as? DeepLink
                    )
                )
                outDestinations.getFallbackDestination()
            }

            // Everything after the "url=" prefix becomes the web view address, so a link built by
            // transform opens the URL it was built from.
            url.startsWith(deepLinkDocument) -> navigationApi.getDocumentWebViewByUrl(
                url.replace(deepLinkDocument, "")
            )

            url.startsWith(deepLinkBestPriceGuarantee) -> navigationApi.getBestPriceGuaranteeDocument()
            // Uses contains rather than startsWith, so the football path matches anywhere in the
            // link, provided no earlier branch caught it.
            url.contains(deepLinkFootball) -> navigationApi.getDocumentWebViewByUrl("https://storeapp.example/team/football/")
            url.startsWith(deepLinkService) -> {
                val replace = url.replace("${coreConfig.getAppScheme()}:/", "")
                    .replace("services", "service")
                if (replace.isNotEmpty()) navigationApi.getPublicationByUrl(replace) else navigationApi.getServiceDocument()
            }

            url.startsWith(pushService) -> navigationApi.getServiceDocument()
            else -> null
        }
        // Only a DeepLink destination is kept; a null result from the else branch or any other
        // command type gives a Stack with an empty list.
        return Stack(listOfNotNull(destination as? DeepLink))
    }

    /**
     * Removes the "<app scheme>:/" part so the remaining path begins with a single slash, then
     * applies stripQuery.
     */
    fun String.extractPath(): String = replace("${coreConfig.getAppScheme()}:/", "").stripQuery()

    private companion object {
        const val appLink = "belmevo://documentWebView?url=%s"
        const val deepLinkClubProAction = "belmevo://misc/pages/clubpro/rules.do"
        const val deepLinkClubProTarget = "belmevo://clubpro"
        const val deepLinkPaymentDeliveryServiceTarget = "belmevo://service/payment_delivery/"
        const val deepLinkPaymentDeliveryTarget = "belmevo://payment-delivery/"
        const val deepLinkPickup = "belmevo://pickup/"
        const val deepLinkExchangeReturn = "belmevo://exchange-return"
        const val deepLinkPromoTarget = "belmevo://promo"
        const val deepLinkNews = "belmevo://news/"
        const val deepLinkPromo = "belmevo://promo/"
        const val deepLinkStatic = "belmevo://static/"
        const val deepLinkReferralProgram = "belmevo://referral_program"
        const val deepLinkDocument = "belmevo://documentWebView?url="
        const val deepLinkBestPriceGuarantee = "belmevo://best-price-guarantee"
        const val deepLinkFootball = "belmevo://team/football"
        const val deepLinkService = "belmevo://services/"
        const val pushService = "belmevo://services"
    }
}
