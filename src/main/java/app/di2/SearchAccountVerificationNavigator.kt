/*
 * Performs the same delegation for ObviBexOutDestinations. createPhoneScreen always asks
 * PhoneOperationRouter for the SEARCH_ACCOUNT operation on the given phone.
 */
package app.di2

import app.obvibex.ObviBexOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.verification.api.data.model.Operation
import verification.phone.PhoneOperationRouter

class SearchAccountVerificationNavigator(
    private val verificationNavigationApi: PhoneOperationRouter
) : ObviBexOutDestinations {

    override fun createPhoneScreen(phone: Phone): NavigationCommand = verificationNavigationApi
        .openOperation(
            operation = Operation.SEARCH_ACCOUNT,
            phone = phone
        )
}
