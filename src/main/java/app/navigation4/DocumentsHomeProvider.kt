package app.navigation4

import app.appeal.AppealViewModels
import app.documents.DocumentsNavigation
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsHomeProvider(
    private val documentsNavigationApi: DocumentsNavigation,
) : AppealViewModels {
    /**
     * These are the same three routes as in DocumentsPickerProvider, but with false.
     * These methods return navigation commands.
     */
    override fun toUserAgreement(): NavigationCommand = documentsNavigationApi.openDocumentCreationFlow(false)
    override fun toPrivacyPolicy(): NavigationCommand = documentsNavigationApi.openMarkDetailActivity(false)
    override fun toBonusProgramInfo(): NavigationCommand = documentsNavigationApi.replaceDocumentCreationFlow(false)
}
