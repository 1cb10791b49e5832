package document2

import app.cydero.api.CydeRoApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetDocumentUseCase(private val documentRepository: CydeRoApi) :
    UseCaseUnary<GetDocumentUseCase.Params, Any>() {

    override suspend fun execute(params: Params): Any {
        // Returns an untyped result, so callers must cast it to the type they expect.
        return documentRepository.loadCardStatus(params.documentId)
    }

    data class Params(val documentId: String)

}
