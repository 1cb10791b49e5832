package ru.belmevo.bday.domain

import com.airbnb.lottie.h_2
import ru.belmevo.bday.managers.AnimationLoader
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CacheAnimationsUseCase(
    private val animationLoader: AnimationLoader,
) : UseCaseUnary<CacheAnimationsUseCase.Params, CacheAnimationsUseCase.Result>() {

    override suspend fun execute(params: Params): Result {
        return Result(
            list = animationLoader.loadAnimations(params.animations)
        )
    }

    data class Params(
        val animations: List<String>
    )

    /**
     * Entries are nullable, so callers must handle null elements in the list the loader returns.
     */
    data class Result(
        val list: List<h_2?>
    )
}
