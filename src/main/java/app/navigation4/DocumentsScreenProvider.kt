/*
 * Supplies documents navigation commands for DocumentsScreenSupplier. The entry opens the
 * documents screen with no argument, while the list replaces and the detail opens the document
 * creation flow, both with false.
 */
package app.navigation4

import app.documents.DocumentsNavigation
import app.screens.DocumentsScreenSupplier
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsScreenProvider(
    private val documentsNavigationApi: DocumentsNavigation,
) : DocumentsScreenSupplier {
    override fun getDocumentsEntry(): NavigationCommand = documentsNavigationApi.openDocumentsScreen()
    override fun getDocumentsList(): NavigationCommand = documentsNavigationApi.replaceDocumentCreationFlow(false)
    override fun getDocumentsDetail(): NavigationCommand = documentsNavigationApi.openDocumentCreationFlow(false)
}
