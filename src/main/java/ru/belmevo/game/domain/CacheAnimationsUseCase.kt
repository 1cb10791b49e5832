/*
 * Exposes AnimationLoader as a unary use case: all requested animation strings go to one
 * loadAnimations call, and the loaded Lottie compositions come back wrapped in Result.
 */
package ru.belmevo.game.domain

import com.airbnb.lottie.LottieComposition
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.managers.AnimationLoader

class CacheAnimationsUseCase(
    private val animationLoader: AnimationLoader
) : UseCaseUnary<CacheAnimationsUseCase.Params, CacheAnimationsUseCase.Result>() {

    data class Params(
        val animations: List<String>
    )

    data class Result(
        val list: List<LottieComposition>
    )

    override suspend fun execute(params: Params): Result =
        Result(list = animationLoader.loadAnimations(params.animations))
}
