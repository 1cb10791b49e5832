/*
 * Builds NavigationCommand.DeepLink values from string resources. Each URI becomes a
 * NavDeepLinkRequest with a null action and MIME type.
 */
package bets

import android.content.Context
import androidx.core.net.toUri
import betsapi.BetsNavigationApi
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class BetsNavigationApiImpl(private val context: Context) : BetsNavigationApi {
    /**
     * For id "42", the template's format argument is "42", and the formatted string is then parsed
     * with toUri.
     */
    override fun betsEventGraph(id: String): NavigationCommand.DeepLink = NavigationCommand.DeepLink(
        navDeepLinkRequest = DeepLinkRequest(
            context.getString(
                R.string.deep_link_to_bet_event_by_id_template,
                id,
            ).toUri(),
            null,
            null,
        ),
        null,
    )

    /**
     * Takes no arguments, so every call yields the same resource URI.
     */
    override fun betsGraph(): NavigationCommand.DeepLink = NavigationCommand.DeepLink(
        navDeepLinkRequest = DeepLinkRequest(
            context.getString(
                R.string.deep_link_to_bets_graph,
            ).toUri(),
            null,
            null,
        ),
        null,
    )
}
