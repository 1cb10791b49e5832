package ru.belmevo.profile.domain

import app.profile5.LocationStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetInformationUseCase(private val informationRepository: LocationStore) :
    UseCaseUnary<GetInformationUseCase.Params, Address?>() {
    /**
     * The store is always queried with a null code, so every Params value yields the same lookup.
     */
    override suspend fun execute(params: Params): Address? =
        informationRepository.getAddress(code = null)

    data class Params(val code: String? = null)
}
