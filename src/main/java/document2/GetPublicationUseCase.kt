package document2

import app.cydero.api.CydeRoApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetPublicationUseCase(private val documentRepository: CydeRoApi) :
    UseCaseUnary<GetPublicationUseCase.Params, Any>() {

    override suspend fun execute(params: Params): Any {
        // Both values default to null and are passed on without checks; the result is untyped.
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
