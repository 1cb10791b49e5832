/*
 * Resolves a bets document id to its title string in one suspending call to the repository's
 * getBetsDocumentTitle, with no further processing.
 */
package bets.usecase

import bets.repository.BetsApi
import ru.belmevo.bets.data.model.BetsDocumentId
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetBetsDocumentUseCase(private val betsRepository: BetsApi) :
    UseCaseUnary<GetBetsDocumentUseCase.Param, String>() {

    override suspend fun execute(param: Param): String =
        betsRepository.getBetsDocumentTitle(param.document)

    data class Param(
        val document: BetsDocumentId
    )
}
