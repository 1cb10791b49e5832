package app.documents2

import ru.belmevo.catalog.domain.UriResolver
import ru.belmevo.documents.domain.IsDocumentByUrlExistsUseCase

internal class DocumentUrlExistsChecker(
    private val isDocumentByUrlExistsUseCase: IsDocumentByUrlExistsUseCase
) : UriResolver {
    /**
     * Only the uri is forwarded, and the use case Result is returned as it is.
     */
    override suspend fun resolve(params: UriResolver.ResolveUriParams): Result<Boolean> {
        return isDocumentByUrlExistsUseCase.execute(IsDocumentByUrlExistsUseCase.Params(params.uri))
    }
}
