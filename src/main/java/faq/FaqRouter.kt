package faq

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface FaqRouter {
    /**
     * Unlike openFaqArticle, this may return null, so callers must handle no command.
     */
    fun openFaqCategory(categoryId: String): NavigationCommand?
    fun openFaqArticle(articleId: String): NavigationCommand
}
