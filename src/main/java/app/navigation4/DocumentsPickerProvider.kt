/*
 * Maps the three ProfileEmailDestinations to DocumentsNavigation commands, each passing true. Back
 * and home both target the document creation flow: back opens it and home replaces it.
 */
package app.navigation4

import app.documents.DocumentsNavigation
import app.profileemail.ProfileEmailDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsPickerProvider(
    private val documentsNavigationApi: DocumentsNavigation,
) : ProfileEmailDestinations {
    override fun navigateBack(): NavigationCommand = documentsNavigationApi.openDocumentCreationFlow(true)
    override fun navigateNext(): NavigationCommand = documentsNavigationApi.openMarkDetailActivity(true)
    override fun navigateHome(): NavigationCommand = documentsNavigationApi.replaceDocumentCreationFlow(true)
}
