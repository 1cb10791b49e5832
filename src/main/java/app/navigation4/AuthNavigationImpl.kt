/*
 * Maps each auth destination onto a command from one of three routers. The registration, password
 * and address screens come from documents commands called with false, verification opens a phone
 * operation, and sign-in asks the geo picker for a selection.
 */
package app.navigation4

import auth.AuthNavigation
import app.documents.ScreenCommands
import geo.select.GeoPicker
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode
import ru.belmevo.verification.api.data.model.Operation
import verification.phone.PhoneOperationRouter

class AuthNavigationImpl(
    val geoNavigationApi: GeoPicker,
    val verificationNavigationApi: PhoneOperationRouter,
    val documentsNavigationApi: ScreenCommands,
) : AuthNavigation {

    override val registrationScreen: NavigationCommand
        get() = documentsNavigationApi.showDocumentsScreen(false)

    override val passwordScreen: NavigationCommand
        get() = documentsNavigationApi.disableContent(false)

    override val addressScreen: NavigationCommand
        get() = documentsNavigationApi.disableOptionsMenu(false)

    /**
     * Starts verification for the given phone under Operation.SEARCH_ACCOUNT.
     */
    override fun getVerificationScreen(phone: Phone): NavigationCommand =
        verificationNavigationApi.openOperation(phone, Operation.SEARCH_ACCOUNT)

    /**
     * Each read builds a fresh command. The geo selection runs in SIGN_IN mode with the
     * signInFragment id, and the third argument is passed as true.
     */
    override val signInScreen: NavigationCommand
        get() = geoNavigationApi.selectGeoForResult(
            SelectGeoMode.SIGN_IN,
            R.id.signInFragment,
            true
        )
}
