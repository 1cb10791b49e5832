package app.navigation4

import app.appeal.AppealViewModels
import app.documents.DocumentsNavigation
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsHomeProvider(
    private val documentsNavigationApi: DocumentsNavigation,
) : AppealViewModels {
    /**
     * These are the same three routes as in DocumentsPickerProvider, but with false. Despite their
     * names, these methods return navigation commands.
     */
    override fun getAppealViewModel(): NavigationCommand = documentsNavigationApi.openDocumentCreationFlow(false)
    override fun getSubjectViewModel(): NavigationCommand = documentsNavigationApi.openMarkDetailActivity(false)
    override fun getFormViewModel(): NavigationCommand = documentsNavigationApi.replaceDocumentCreationFlow(false)
}
