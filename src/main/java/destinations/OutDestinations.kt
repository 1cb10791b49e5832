package destinations

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The main screen's way out: its destinations are deep links read from string resources through this context.
 */
class OutDestinations(val context: Context) {

    /** After a locality chosen while signing in or up: the main screen. */
    fun nextScreen(): NavigationCommand = NavigationCommand.DeepLink(
        NavDeepLinkRequest(Uri.parse(context.getString(R.string.deep_link_to_dashboard_graph)), null, null), null
    )
}
