package faq

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface FaqRouter {
    fun openFaqCategory(categoryId: String): NavigationCommand
    /**
     * Unlike openFaqCategory, this may return null, so callers must handle no command.
     */
    fun openFaqArticle(articleId: String): NavigationCommand?
}
