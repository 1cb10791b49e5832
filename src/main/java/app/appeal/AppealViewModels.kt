package app.appeal

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Each returns a NavigationCommand: one for the user agreement, one for the privacy policy and one
 * for the bonus programme info.
 */
interface AppealViewModels {
    fun toUserAgreement(): NavigationCommand
    fun toPrivacyPolicy(): NavigationCommand
    fun toBonusProgramInfo(): NavigationCommand
}
