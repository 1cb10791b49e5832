/*
 * Supplies navigation as a Stack of two deep links whose URIs are read from string resources. The
 * first goes to the dashboard graph and pops up to and including nav_graph. The second then goes
 * to the catalog graph with no options.
 */
package app.navigation2

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import selsaria.SelsaRiaDestinations
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class GraphDeepLinkProvider(
    private val context: Context
) : SelsaRiaDestinations {

    /**
     * Declared with get(), so every access builds a new Stack and reads the resource strings
     * again.
     */
    override val navigation get() = NavigationCommand.Stack(
        listOf(
            NavigationCommand.DeepLink(
                navDeepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
                    Uri.parse(context.getString(R.string.deep_link_to_dashboard_graph))
                ).build(),
                // Pops the back stack up to and including the root graph
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_graph, true)
                    .build()
            ),
            NavigationCommand.DeepLink(
                navDeepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
                    Uri.parse(context.getString(R.string.deep_link_to_catalog_graph))
                ).build(),
                navOptions = null
            )
        )
    )
}
