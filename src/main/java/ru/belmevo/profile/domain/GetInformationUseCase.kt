/*
 * Resolves an appeal code to its AppealType through the location store. Both execute and the
 * public getAppealType lead to the same repository call.
 */
package ru.belmevo.profile.domain

import app.profile.model.AppealType
import app.profile5.LocationStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetInformationUseCase(private val informationRepository: LocationStore) :
    UseCaseUnary<GetInformationUseCase.Params, AppealType>() {

    /**
     * The code in Params is passed on unchanged.
     */
    override suspend fun execute(params: Params): AppealType = getAppealType(params.code)

    /** The appeal type of the code (v1/appeal/types/{code}). */
    suspend fun getAppealType(code: String): AppealType = informationRepository.getAppealByCode(code)

    data class Params(val code: String)
}
