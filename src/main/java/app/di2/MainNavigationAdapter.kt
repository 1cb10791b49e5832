/*
 * Turns document URLs and app resource URIs into navigation commands. Dashboard-plus-catalog
 * navigation is a Stack command that holds two deep links.
 */
package app.di2

import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.documents.ScreenCommands
import kz.belmevo.android.app.R
import ordering.di2.OrdersPresenter
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class MainNavigationAdapter(
    private val context: Context,
    private val documentsNavigationApi: ScreenCommands,
) : OrdersPresenter {
    /**
     * Document navigation by URL is handed to the documents API; nothing is built here.
     */
    override fun navigateTo(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentDialogGraphByUrl(url)

    /**
     * Builds both requests from string resources on each call.
     */
    override fun dashboardStack(): NavigationCommand.Stack {
        val dashboardUri = context.getString(R.string.deep_link_to_dashboard_graph).toUri()
        val dashboardRequest = NavDeepLinkRequest.Builder
            .fromUri(dashboardUri)
            .build()
        // setPopUpTo(nav_graph, inclusive = true, saveState = false) pops up to nav_graph and
        // removes nav_graph as well, keeping no saved state.
        val dashboardOptions = NavOptions.Builder()
            .setPopUpTo(
                R.id.nav_graph,
                true,
                false,
            )
            .build()
        val catalogUri = context.getString(R.string.deep_link_to_catalog_graph).toUri()
        val catalogRequest = NavDeepLinkRequest.Builder
            .fromUri(catalogUri)
            .build()
        // The dashboard link is first and carries the pop-up options; the catalog link is second
        // and carries none.
        return NavigationCommand.Stack(
            listOf(
                NavigationCommand.DeepLink(dashboardRequest, dashboardOptions),
                NavigationCommand.DeepLink(catalogRequest, null),
            )
        )
    }
}
