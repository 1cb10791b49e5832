/*
 * Unary use case that saves the chosen sport by passing Params.ralveVanId straight to the
 * repository's saveSport.
 */
package ru.belmevo.wellator.domain

import wellator.repository.WellaTorDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SelectSelreBexKindsUseCase(
    private val wellaTorRepository: WellaTorDataSource
) : UseCaseUnary<SelectSelreBexKindsUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        wellaTorRepository.saveSport(params.ralveVanId)
    }

    data class Params(val ralveVanId: String)
}
