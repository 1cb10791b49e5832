/*
 * Turns a phone number and a verification operation into a deep-link navigation command, leaving
 * the choice of link to implementations.
 */
package verification.phone

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.verification.api.data.model.Operation

interface PhoneOperationRouter {
    fun openOperation(phone: Phone, operation: Operation): NavigationCommand.DeepLink
}
