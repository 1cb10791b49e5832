/*
 * Gives the shared document base view model its two document-loading use cases, and exposes
 * analytics along with a promo page URL.
 */
package ru.belmevo.documents.presentation.document

import app.document.DocumentAnalytics
import document2.DocumentExecutable
import document2.GetDocumentUseCase
import feature.documents.BaseDocumentViewModel
import ru.belmevo.documents.domain.GetDocumentByUrlUseCase

class DocumentViewModel(
    private val getDocumentByIdUseCase: GetDocumentUseCase,
    private val getDocumentByUrlUseCase: GetDocumentByUrlUseCase,
    val analyticViewModel: DocumentAnalytics,
    getPromosPageUrlUseCase: DocumentExecutable,
) : BaseDocumentViewModel() {

    /**
     * The use case runs on first access only, so it executes at most once per view model instance.
     */
    val promoPageUrl by lazy { getPromosPageUrlUseCase.execute() }

    override fun getDocumentByIdUseCase() = getDocumentByIdUseCase

    override fun getDocumentByUrlUseCase() = getDocumentByUrlUseCase
    private var counter: Int =0
}
