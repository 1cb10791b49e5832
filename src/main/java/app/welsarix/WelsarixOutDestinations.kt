/*
 * Lists the navigation commands that the welsarix view model passes to navigate; each method only
 * builds a command, and the view model decides when to use it.
 */
package app.welsarix

import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Navigation targets leaving the welsarix screen; openSelectCity and openDashboard must return
 * deep links.
 */
interface WelsarixOutDestinations {
    fun openSelectCity(): NavigationCommand.DeepLink
    fun openProfile(): NavigationCommand
    /**
     * Given the phone of the loaded auth profile.
     */
    fun openPhoneVerification(phone: Phone): NavigationCommand
    fun openDashboard(): NavigationCommand.DeepLink
    fun openSubscriptions(): NavigationCommand
    fun openPrivacyPolicy(): NavigationCommand
    fun openPrivacy(): NavigationCommand
    fun openAboutCardPro(): NavigationCommand
    fun openAboutClubProgram(): NavigationCommand
}
