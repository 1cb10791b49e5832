/*
 * Implements DocumentsFlowsSupplier by passing each entry to DocumentsNavigation. Sign-in opens
 * offlineExchangeScreen with false, and sign-up opens openMarkDetailActivity with true.
 */
package app.navigation4

import app.documents.DocumentsNavigation
import di.suppliers.DocumentsFlowsSupplier
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsFlowsProvider(
    private val documentsNavigationApi: DocumentsNavigation,
) : DocumentsFlowsSupplier {
    override fun getDocumentsSignIn(): NavigationCommand = documentsNavigationApi.offlineExchangeScreen(false)
    override fun getDocumentsSignUp(): NavigationCommand = documentsNavigationApi.openMarkDetailActivity(true)
}
