/*
 * Hands the URL-based and id-based document use cases to BaseDocumentViewModel through its
 * overrides, and exposes the analytics tracker publicly.
 */
package app.document3

import document2.GetDocumentUseCase
import feature.documents.BaseDocumentViewModel
import ru.belmevo.documents.domain.GetDocumentByUrlUseCase

class DocumentDialogViewModel(
    private val documentByUrlUseCase: GetDocumentByUrlUseCase,
    private val documentByIdUseCase: GetDocumentUseCase,
    val analytics: DocumentAnalytics,
) : BaseDocumentViewModel() {

    override fun getDocumentByIdUseCase() = documentByIdUseCase

    override fun getDocumentByUrlUseCase() = documentByUrlUseCase
}
