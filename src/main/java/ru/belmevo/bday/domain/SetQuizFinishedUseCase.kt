package ru.belmevo.bday.domain

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.bday.source.BDaySettingsSource
import bday2.Game

class SetQuizFinishedUseCase(val repository: BDaySettingsSource) :
    UseCaseUnary<SetQuizFinishedUseCase.Params, List<Game>>() {

    /**
     * The flag goes straight to the settings source; the games it answers are returned.
     */
    override suspend fun execute(params: Params): List<Game> = repository.getGames(params.isFinished)

    data class Params(
        val isFinished: Boolean
    )
}
