package ru.belmevo.game.domain

import app.media.metadata.InstanceHolder
import game.GameSessionStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class MarkOnBoardingAsShownUseCase(
    private val profileRepository: GameSessionStorage,
) : UseCaseUnary<InstanceHolder, Unit>() {

    /**
     * Onboarding is marked as shown in the session storage.
     */
    override suspend fun execute(params: InstanceHolder) {
        profileRepository.markOnBoardingAsShown()
    }
}
