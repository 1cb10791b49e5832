package app.documents2

import ru.belmevo.catalog.domain.UriResolver
import ru.belmevo.documents.domain.IsDocumentByUrlExistsUseCase

internal class DocumentUrlExistsChecker(
    private val isDocumentByUrlExistsUseCase: IsDocumentByUrlExistsUseCase
) : UriResolver {
    /**
     * Only the uri is forwarded, and the use case's answer is returned as it is.
     */
    override suspend fun resolve(params: UriResolver.Params): Boolean {
        return isDocumentByUrlExistsUseCase.execute(IsDocumentByUrlExistsUseCase.Params(params.uri))
    }
}
