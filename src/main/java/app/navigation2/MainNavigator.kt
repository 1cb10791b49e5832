/*
 * Builds the navigation commands for the thank-you screen's exits. Most routes are a Stack of
 * commands, listed in order. Each Stack first resets navigation to the dashboard graph, then
 * deep-links onward, and for orders it passes through the profile graph first. Document links are
 * handed to the documents navigation, and plain web pages open in a Custom Tab.
 */
package app.navigation2

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.documents.ScreenCommands
import app.profile.SignInActions
import kz.belmevo.android.app.R
import ordering.thankyou.ThankYouOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Stack

internal class MainNavigator(
    private val context: Context,
    private val documentsNavigation: ScreenCommands,
    private val profileNavigation: SignInActions
) : ThankYouOutDestinations {

    override fun toDocumentWebView(url: String): NavigationCommand = documentsNavigation.getDocumentWebViewByUrl(url)

    /**
     * popUpTo nav_graph with inclusive set to true pops everything up to and including nav_graph
     * before the dashboard opens. Because of this, leaving through these routes does not go back
     * to earlier screens.
     */
    private fun getDashboardGraphDeepLink() = DeepLink(
        NavDeepLinkRequest(context.getString(R.string.deep_link_to_dashboard_graph).toUri(), null, null),
        NavOptions.Builder()
            .setPopUpTo(R.id.nav_graph, true)
            .build()
    )

    override fun toMain() = Stack(
        listOf(
            getDashboardGraphDeepLink(),
            DeepLink(
                NavDeepLinkRequest(
                    context.getString(R.string.deep_link_to_catalog_graph).toUri(), null, null
                )
            )
        )
    )

    override fun toOrders() = Stack(
        listOf(
            getDashboardGraphDeepLink(),
            profileNavigation.getProfileGraph(),
            DeepLink(
                NavDeepLinkRequest(
                    context.getString(R.string.deep_link_to_order_history_graph).toUri(), null, null
                )
            )
        )
    )

    override fun toGiftCard(): Stack = Stack(
        listOf(
            getDashboardGraphDeepLink(),
            DeepLink(
                NavDeepLinkRequest(
                    context.getString(R.string.deep_link_gift_card).toUri(), null, null
                )
            )
        )
    )

    /**
     * A freshly built Custom Tabs intent has no data, so the url is parsed and set as its data.
     * Uri.parse does not validate the string.
     */
    override fun toWebPage(url: String): NavigationCommand.Activity2 {
        val tabIntent = CustomTabsIntent.Builder().build()

        return NavigationCommand.Activity2(tabIntent.intent.apply { data = Uri.parse(url) })
    }

    /**
     * The order number is formatted into the deep-link template string resource before it is
     * converted to a URI.
     */
    override fun toOrder(orderNumber: String) = Stack(
        listOf(
            getDashboardGraphDeepLink(),
            profileNavigation.getProfileGraph(),
            DeepLink(
                NavDeepLinkRequest(
                    context.getString(
                        R.string.deep_link_to_order_template,
                        orderNumber
                    ).toUri(), null, null
                )
            )
        )
    )
}
