/*
 * Answers sign-up exit destinations with documents commands. The first three use the same calls
 * with false as the registration, password and address screens in AuthNavigationImpl.
 * navigateToSignIn uses showPhoneScreenInternal(false), and each read builds a new command.
 */
package app.navigation4

import app.documents.ScreenCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.rx.di.SignUpOutDestinations

class DocumentsAuthNavigation(
    val documentsNavigationApi: ScreenCommands,
) : SignUpOutDestinations {
    override val navigateToMain: NavigationCommand
        get() = documentsNavigationApi.showDocumentsScreen(false)

    override val navigateToWelsarix: NavigationCommand
        get() = documentsNavigationApi.disableContent(false)

    override val navigateBack: NavigationCommand
        get() = documentsNavigationApi.disableOptionsMenu(false)

    override val navigateToSignIn: NavigationCommand
        get() = documentsNavigationApi.showPhoneScreenInternal(false)
}
