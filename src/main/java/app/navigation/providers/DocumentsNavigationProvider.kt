package app.navigation.providers

import app.catalog.askquestion.AskQuestionHost
import app.documents.ScreenCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * реализует navigation интерфейс с необходимыми командами из API документов
 */
class DocumentsNavigationProvider(private val documentsApi: ScreenCommands) :
    AskQuestionHost {
    /**
     * Both members only forward to documentsApi. The showBottomMenu flag is always true here.
     */
    override fun getPrivacyPolicyScreen(): NavigationCommand = documentsApi.getPrivacyDocument(true)
    override fun getRulesScreen(): NavigationCommand = documentsApi.getUserContentRulesDocument()
}
