/*
 * Implements ToolbarStateProvider with the documents flow pop command, the same command
 * ProfileAndGeoFlowsProvider returns for its toolbar state.
 */
package documents.navigation

import app.documents.DocumentsNavigation
import app.toolbar.ToolbarStateProvider
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsFlowProvider(
    private val documentsNavigationApi: DocumentsNavigation,
) : ToolbarStateProvider {
    override fun getToolbarState(): NavigationCommand = documentsNavigationApi.popFlow()
}
