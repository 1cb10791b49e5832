/*
 * Turns a push notification's url and deep link fields into a PushDestination. A non-null url
 * always yields a Browser destination. Otherwise the deep link is normalised and tried against the
 * screen factory. What remains goes to the web url resolver, whose result picks browser,
 * transformed deep link or none.
 */
package app.zalrabex.destination

import app.adapters.StringConcat
import app.config.di.UrlTargetResolver
import app.deeplink2.ScreenFactory
import app.documents.StringTransformer

class DeepLinkResolver(
    private val innerDeepLinkNavigationManager: ScreenFactory,
    val destinations: PushDestinations,
    private val resolveWebUrlDestinationUseCase: UrlTargetResolver,
    private val documentsDeepLinkManager: StringTransformer
) {
    fun resolve(
        url: String?,
        notificationId: Int,
        deepLink: String?,
        pushId: String?
    ): PushDestination {
        if (url != null) {
            return PushDestination.Browser(url, pushId, notificationId)
        }

        var screenDeepLink = deepLink
        // Relative deep links are prefixed with a slash
        if (!screenDeepLink.isNullOrEmpty() &&
            !screenDeepLink.startsWith(BELMEVO_APP_SCHEME) &&
            !screenDeepLink.startsWith(HTTP_URL_PREFIX) &&
            screenDeepLink.first() != URL_SEGMENT_DELIMITER
        ) {
            screenDeepLink = StringConcat.concat("/", screenDeepLink)
        }
        // A screen from the factory means the app opens the link itself, so this wins over web
        // resolution and stores the normalised link, not the raw one.
        if (innerDeepLinkNavigationManager.create(screenDeepLink) != null) {
            return PushDestination.DeepLink(deepLink = screenDeepLink?: "", pushId, notificationId)
        }
        if (screenDeepLink.isNullOrEmpty()) {
            return PushDestination.NoneDestination.empty
        }

        // WebView targets are rewritten by the string transformer into an in-app deep link, while
        // Browser targets keep the resolved url.
        return when (val resolveResult = resolveWebUrlDestinationUseCase.resolve(screenDeepLink)) {
            is UrlTargetResolver.LinkTarget.Browser -> PushDestination.Browser(
                resolveResult.url,
                pushId,
                notificationId
            )

            is UrlTargetResolver.LinkTarget.WebView ->
                PushDestination.DeepLink(
                    deepLink = documentsDeepLinkManager.transform(resolveResult.url),
                    pushId = pushId,
                    notificationId = notificationId
                )

            UrlTargetResolver.LinkTarget.NoTarget -> PushDestination.NoneDestination.empty
        }
    }

    private companion object {
        const val BELMEVO_APP_SCHEME = "belmevo://"
        const val HTTP_URL_PREFIX = "http"
        const val URL_SEGMENT_DELIMITER = '/'
    }
}
