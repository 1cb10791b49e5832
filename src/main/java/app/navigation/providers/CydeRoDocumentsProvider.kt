/*
 * Supplies a global action from the state holder and a guide action from a document URL, each a
 * one-call forward with the flag fixed to true.
 */
package app.navigation.providers

import app.dashboard.contract.StateHolder
import app.documents.ScreenCommands
import navigation3.NavigationSource
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class CydeRoDocumentsProvider(
    private val documentsApi: ScreenCommands,
    private val cydeRoApi: StateHolder,
) : NavigationSource {
    override fun getGlobalAction(): NavigationCommand = cydeRoApi.getState()
    override fun getGuideAction(url: String): NavigationCommand = documentsApi.getDocumentGraphByUrl(url, true)
}
