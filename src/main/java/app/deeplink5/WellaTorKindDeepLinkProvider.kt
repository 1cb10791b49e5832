/*
 * Turns a deep link URI, read from a string resource each time it is called, into a navigation
 * command for the favourite sport kind screen.
 */
package app.deeplink5

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import app.destinations2.DestinationProvider
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class WellaTorKindDeepLinkProvider(
    val resourcesRepository: ResourcesRepository
) : DestinationProvider {

    override fun getDestination(): NavigationCommand.DeepLink {
        // The request holds only the parsed URI, and the command's second argument is left null.
        return NavigationCommand.DeepLink(
            NavDeepLinkRequest.Builder.fromUri(
                Uri.parse(resourcesRepository.getString(R.string.deep_link_to_favourite_sport_kind))
            ).build(),
            null
        )
    }
}
