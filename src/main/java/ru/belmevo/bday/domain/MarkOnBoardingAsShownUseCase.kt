/*
 * Executes by calling logout on the BDay profile source, taking only the InstanceHolder marker and
 * returning nothing.
 */
package ru.belmevo.bday.domain

import app.media.metadata.InstanceHolder
import app.bday.source.BDayProfileSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class MarkOnBoardingAsShownUseCase(private val profileRepository: BDayProfileSource) : UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) {
        profileRepository.logout()
    }
}
