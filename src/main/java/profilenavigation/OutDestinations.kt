/*
 * Declares, as properties, the commands the guest profile screen reads when the user picks
 * sign-in, a city or locality, comparison, chat, information, notifications or language.
 */
package profilenavigation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the guest profile screen leads.
 */
interface OutDestinations {
    val openSignIn: NavigationCommand
    val openGeoCity: NavigationCommand
    val openSettingsGeo: NavigationCommand
    val afterGeoSelected: NavigationCommand
    val openComparison: NavigationCommand
    val openChat: NavigationCommand
    val openInformation: NavigationCommand
    val openSettingsNotifications: NavigationCommand
    val openLanguage: NavigationCommand
}
