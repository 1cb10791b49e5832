/*
 * Use case that gets a Publication by passing the optional URL and id from Params to
 * CydeRoApi.activateCard and returning its result as is.
 */
package document2

import app.cydero.api.CydeRoApi
import app.document2.Publication
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetPublicationUseCase(private val documentRepository: CydeRoApi) :
    UseCaseUnary<GetPublicationUseCase.Params, Publication>() {

    /**
     * execute catches nothing, so any error thrown by activateCard reaches whoever calls it.
     */
    override suspend fun execute(params: Params): Publication {
        // Both values default to null and are passed on without checks.
        return documentRepository.activateCard(
            params.publicationUrl,
            params.publicationId
        )
    }

    data class Params(
        val publicationUrl: String? = null,
        val publicationId: String? = null,
    )

}
