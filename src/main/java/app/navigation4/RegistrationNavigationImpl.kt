/*
 * Maps social sign-up routes to documents commands and one verification call. The three screens
 * repeat the same documents calls used by AuthNavigationImpl.
 */
package app.navigation4

import app.documents.ScreenCommands
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.verification.api.data.model.Operation
import threadpool.SocialSignUpRouter
import verification.phone.PhoneOperationRouter

class RegistrationNavigationImpl(
    val documentsNavigationApi: ScreenCommands,
    val verificationNavigationApi: PhoneOperationRouter,
) : SocialSignUpRouter {

    override val registrationScreen: NavigationCommand
        get() = documentsNavigationApi.showDocumentsScreen(false)

    override val loginScreen: NavigationCommand
        get() = documentsNavigationApi.disableContent(false)

    override val confirmScreen: NavigationCommand
        get() = documentsNavigationApi.disableOptionsMenu(false)

    /**
     * Starts verification for the phone with Operation.SOCIAL_NETWORK_REGISTRATION, whereas the
     * verification screen in AuthNavigationImpl uses SEARCH_ACCOUNT.
     */
    override fun getRegistrationByPhone(phone: Phone): NavigationCommand =
        verificationNavigationApi.openOperation(phone, Operation.SOCIAL_NETWORK_REGISTRATION)

    /**
     * Maps to showPhoneScreenInternal(false), the same call that DocumentsAuthNavigation uses for
     * navigateToSignIn.
     */
    override val restoreScreen: NavigationCommand
        get() = documentsNavigationApi.showPhoneScreenInternal(false)
}
