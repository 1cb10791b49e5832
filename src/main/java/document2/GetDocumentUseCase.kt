/*
 * Use case that loads a Document by id through CydeRoApi.loadCardStatus, returning the result
 * unchanged; Params carries only that id.
 */
package document2

import app.cydero.api.CydeRoApi
import app.document2.Document
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetDocumentUseCase(private val documentRepository: CydeRoApi) :
    UseCaseUnary<GetDocumentUseCase.Params, Document>() {

    override suspend fun execute(params: Params): Document {
        return documentRepository.loadCardStatus(params.documentId)
    }

    data class Params(val documentId: String)

}
