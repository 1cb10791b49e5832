package app.profile.invite2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the invitation screens lead: the form for one sportsman, the app's system settings (a
 * contacts permission turned down for good), and back to the sportsmen list once invited.
 */
interface InviteSportsmanDestinations {
    fun toAddSportsman(): NavigationCommand

    fun toSettings(): NavigationCommand

    fun toSportsmanList(): NavigationCommand
}
