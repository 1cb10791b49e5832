package app.document3

import document2.GetDocumentUseCase
import feature.documents.BaseDocumentViewModel
import ru.belmevo.documents.domain.GetDocumentByUrlUseCase

/**
 * Both use cases are base-class overrides supplied through this constructor.
 */
class DocumentDialogViewModel(
    override val documentByUrlUseCase: GetDocumentByUrlUseCase,
    override val documentByIdUseCase: GetDocumentUseCase,
    private val analytics: DocumentAnalytics,
) : BaseDocumentViewModel()
