/*
 * Passes the appeal parameters unchanged to the location store's saveAddress call and returns
 * nothing; any failure from that call reaches the caller.
 */
package ru.belmevo.profile.domain

import app.profile.params.CreateAppealParams
import app.profile5.LocationStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CreateAppealUseCase(
    private val informationRepository: LocationStore,
) : UseCaseUnary<CreateAppealParams, Unit>() {

    override suspend fun execute(params: CreateAppealParams) {
        informationRepository.saveAddress(params)
    }

}
