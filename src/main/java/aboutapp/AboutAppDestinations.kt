package aboutapp

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** The documents the about screen opens. */
interface AboutAppDestinations {
    fun toUserAgreement(): NavigationCommand

    fun toPrivacyPolicy(): NavigationCommand

    fun toOffer(): NavigationCommand
}
