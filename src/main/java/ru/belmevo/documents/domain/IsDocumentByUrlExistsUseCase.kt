/*
 * Reports whether a document can be obtained for a URL by running GetDocumentByUrlUseCase and
 * discarding the document it returns.
 */
package ru.belmevo.documents.domain

import logging.Logger
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class IsDocumentByUrlExistsUseCase(private val getDocumentByUrlUseCase: GetDocumentByUrlUseCase) : UseCaseUnary<IsDocumentByUrlExistsUseCase.Params, Boolean>() {

    data class Params(val url: String)

    override suspend fun execute(params: Params): Boolean {
        return try {
            getDocumentByUrlUseCase.execute(GetDocumentByUrlUseCase.Params(params.url))
            true
        } catch (exception: Exception) {
            Logger.logException(exception)
            false
        }
    }
}
