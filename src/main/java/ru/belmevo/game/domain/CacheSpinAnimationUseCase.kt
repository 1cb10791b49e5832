/*
 * Resolves the Lottie composition for the spin animation through AnimationLoader, either from the
 * caller's animation string or from a raw resource, and returns it in Result.
 */
package ru.belmevo.game.domain

import com.airbnb.lottie.LottieComposition
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.managers.AnimationLoader

class CacheSpinAnimationUseCase(
    private val animationLoader: AnimationLoader
) : UseCaseUnary<CacheSpinAnimationUseCase.Params, CacheSpinAnimationUseCase.Result>() {

    data class Params(
        val animation: String?
    )

    data class Result(
        val composition: LottieComposition
    )

    // Falls back to the bundled stub when no animation is given
    override suspend fun execute(param: Params): Result =
        Result(
            composition = if (!param.animation.isNullOrBlank()) {
                /**
                 * Blank strings count as absent, so "  " also takes the stub path; the
                 * isNullOrBlank check lets animation be used as non-null here.
                 */
                animationLoader.loadAnimation(param.animation)
            } else {
                animationLoader.fromRawResource(
                    R.raw.game_spin_loading_stub
                )
            }
        )
}
