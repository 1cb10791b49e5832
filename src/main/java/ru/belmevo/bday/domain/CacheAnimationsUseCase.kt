package ru.belmevo.bday.domain

import com.airbnb.lottie.LottieComposition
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
     * The loaded animations, in the order asked for (the loader fails the whole call rather than give a null one).
     */
    data class Result(
        val list: List<LottieComposition>
    )
}
