package ru.belmevo.bday.domain

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.bday.source.BDaySettingsSource

class SetQuizFinishedUseCase(private val repository: BDaySettingsSource) :
    UseCaseUnary<Params, Unit>() {

    /**
     * The flag goes straight to the settings source, and the call returns nothing.
     */
    override suspend fun execute(params: Params) {
        repository.getSettings(params.isFinished)
    }

    data class Params(
        val isFinished: Boolean
    )
}
