/*
 * Supplies the navigation commands that lead out of the edit-profile screen; EditProfileViewModel
 * uses loadingState and emptyState but not toolbarState.
 */
package app.profile.di

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {
    val loadingState: NavigationCommand.Stack
    val emptyState: NavigationCommand.DeepLink
    val toolbarState: NavigationCommand
}
