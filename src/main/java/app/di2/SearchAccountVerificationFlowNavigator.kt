/*
 * Adapts PhoneOperationRouter to CartReceiverOutDestinations. toPhoneScreen opens the phone
 * operation fixed to SEARCH_ACCOUNT for the given phone, so callers cannot pick another operation.
 */
package app.di2

import ordering.cartreceiver.CartReceiverOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.verification.api.data.model.Operation
import verification.phone.PhoneOperationRouter

class SearchAccountVerificationFlowNavigator(
    private val verificationNavigationApi: PhoneOperationRouter
) : CartReceiverOutDestinations {

    override fun toPhoneScreen(phone: Phone): NavigationCommand = verificationNavigationApi.openOperation(
        operation = Operation.SEARCH_ACCOUNT,
        phone = phone
    )
}
