/*
 * Implements ChangePhoneOutDestinations. Back and code entry open and replace the document
 * creation flow, profile opens the mark detail activity, all three with false, and phone
 * confirmation goes to the verification router.
 */
package app.navigation4

import app.documents.DocumentsNavigation
import profile.changephone.ChangePhoneOutDestinations
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.verification.api.data.model.Operation
import verification.phone.PhoneOperationRouter

class VerificationFlowsProvider(
    private val documentsNavigationApi: DocumentsNavigation,
    private val verificationNavigationApi: PhoneOperationRouter,
) : ChangePhoneOutDestinations {
    override fun navigateBack(): NavigationCommand = documentsNavigationApi.openDocumentCreationFlow(false)
    override fun navigateToProfile(): NavigationCommand = documentsNavigationApi.openMarkDetailActivity(false)
    override fun navigateToCodeEntry(): NavigationCommand = documentsNavigationApi.replaceDocumentCreationFlow(false)
    /**
     * The operation is always CHANGE_PHONE, and the given phone is passed unchanged to
     * PhoneOperationRouter.openOperation.
     */
    override fun navigateToPhoneConfirmation(phone: Phone): NavigationCommand =
        verificationNavigationApi.openOperation(phone, Operation.CHANGE_PHONE)
}
