package ru.belmevo.bday.domain

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.bday.source.BDaySettingsSource

class SetQuizFinishedUseCase(val repository: BDaySettingsSource) :
    UseCaseUnary<SetQuizFinishedUseCase.Params, Unit>() {

    /**
     * The flag goes straight to the settings source, and the call returns nothing.
     */
    override suspend fun execute(params: Params) {
        repository.getGames(params.isFinished)
    }

    data class Params(
        val isFinished: Boolean
    )
}
