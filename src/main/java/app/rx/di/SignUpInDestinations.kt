package app.rx.di

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The documents the sign-up form links to (its consents' texts).
 */
interface SignUpInDestinations {
    fun toUserAgreement(): NavigationCommand

    fun toPrivacyPolicy(): NavigationCommand

    fun toBonusProgramInfo(): NavigationCommand

    fun toSubscriptionInfo(): NavigationCommand
}
