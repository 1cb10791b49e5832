/*
 * Builds the command that opens the dashboard graph through a deep link whose URI is read from a
 * string resource, popping the back stack up to and including nav_graph.
 */
package app.deeplink8

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import sectionstate.StateProvider

/**
 * Класс для провайдинга экрана Dashboard
 */
class DashboardNavigationProvider(val context: Context) : StateProvider {

    /**
     * A new command is built on each call, so the string resource is read again every time.
     */
    override fun getState(): NavigationCommand.DeepLink =
        NavigationCommand.DeepLink(
            navDeepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
                Uri.parse(context.getString(R.string.deep_link_to_dashboard_graph))
            ).build(),
            navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.nav_graph, true)
                .build()
        )
}
