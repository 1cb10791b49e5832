/*
 * Answers FaqRouter requests by delegation. Category deep links go to the ScreenFactory, whose
 * create may return null, so openFaqCategory can yield no command. Articles go to the document
 * navigation API.
 */
package app.di2

import app.deeplink2.ScreenFactory
import app.documents.ScreenCommands
import faq.FaqRouter
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class InnerDeepLinkNavigator(
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val documentsNavigationApi: ScreenCommands
) : FaqRouter {

    override fun openFaqCategory(deepLink: String): NavigationCommand? = innerDeepLinkNavigationManager.create(deepLink)

    /**
     * The article URL opens as a document page, not full screen.
     */
    override fun openFaqArticle(url: String): NavigationCommand = documentsNavigationApi.getDocumentGraphByUrl(url, false)
}
