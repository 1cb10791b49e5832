/*
 * Recognizes links that start with the one supported service prefix and turns them into a
 * navigation stack. resolveUrl hands the link back unchanged, and createScreen strips the prefix
 * and passes the rest to navigationApi.resolve.
 */
package deeplink.navigation

import bet.contract.Resolver as NavigationApi
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import webviewservice.WebViewServiceDeepLinkHandler

public class DeepLinkHandler(
    private val navigationApi: NavigationApi,
) : WebViewServiceDeepLinkHandler {

    override fun isSupported(url: String): Boolean {
        val supportedDeeplinks = listOf(
            "belmevo://service?url="
        )
        return supportedDeeplinks.any { url.startsWith(prefix = it) }
    }

    override fun resolveUrl(url: String): String {
        return url
    }

    override fun createScreen(
        url: String,
        isAuthorized: Boolean,
        isBetProfileRegistered: Boolean
    ): NavigationCommand {
        val botUrlCommand = when {
            url.startsWith(prefix = "belmevo://service?url=") -> navigationApi.resolve(
                url.replace(
                    "belmevo://service?url=",
                    ""
                )
            )
            else -> null
        }

        return NavigationCommand.Stack(
            listOfNotNull(botUrlCommand)
        )
    }
}
