package profilenavigation

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import profile.navigation.ProfileToAuthGraphDirections
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The profile tab's destinations: its own screens through the profile graph's actions, the other
 * parts' screens through their deep links.
 */
class ProfileDestinations : InDestinations, OutDestinations {

    override val openProfileTab: NavigationCommand
        get() = NavigationCommand.To(ActionOnlyNavDirections(R.id.action_global_profileTabFragmentFragment))

    override val openSignIn: NavigationCommand
        get() = NavigationCommand.To(ProfileToAuthGraphDirections())

    override val openGeoCity: NavigationCommand
        get() = deepLink("belmevo://geo/city")

    override val openSettingsGeo: NavigationCommand
        get() = deepLink("belmevo://geo/locality")

    override val afterGeoSelected: NavigationCommand
        get() = openProfileTab

    override val openComparison: NavigationCommand
        get() = deepLink("belmevo://comparison")

    override val openChat: NavigationCommand
        get() = deepLink("belmevo://chat")

    override val openInformation: NavigationCommand
        get() = NavigationCommand.To(ActionOnlyNavDirections(R.id.action_profileTabFragmentFragment_to_informationFragment))

    override val openSettingsNotifications: NavigationCommand
        get() = NavigationCommand.To(ActionOnlyNavDirections(R.id.action_profileTabFragmentFragment_to_notificationsFragment))

    override val openLanguage: NavigationCommand
        get() = deepLink("belmevo://settings/language")

    private fun deepLink(uri: String): NavigationCommand =
        NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build())
}
