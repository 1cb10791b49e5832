/*
 * Builds the SelreBexNavigationApi destination as a deep-link command from a string resource's
 * URI.
 */
package app.selrebex.api

import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Opens the favourite-sport-kind screen through its deep link.
 */
class SelreBexNavigationApiImpl(private val context: Context) : SelreBexNavigationApi {
    /**
     * A getter, so each read resolves the string through the context and builds a new request,
     * with no action or MIME type.
     */
    override val selreBexDestination: NavigationCommand
        get() = NavigationCommand.DeepLink(
            NavDeepLinkRequest(context.getString(R.string.deep_link_to_favourite_sport_kind).toUri(), null, null)
        )
}
