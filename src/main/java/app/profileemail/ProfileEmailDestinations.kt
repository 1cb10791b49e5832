/*
 * Supplies the NavigationCommands that ProfileEmailViewModel hands to navigate: back and three
 * document links, plus next and home.
 */
package app.profileemail

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ProfileEmailDestinations {

    fun navigateBack(): NavigationCommand

    fun navigateNext(): NavigationCommand

    fun navigateHome(): NavigationCommand

    /** The documents the consent checkbox links to. */
    fun toUserAgreement(): NavigationCommand

    fun toPrivacyPolicy(): NavigationCommand

    fun toBonusProgramInfo(): NavigationCommand

}
