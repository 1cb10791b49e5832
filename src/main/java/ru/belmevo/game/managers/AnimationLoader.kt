package ru.belmevo.game.managers

import android.content.Context
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import kotlinx.coroutines.withContext
import theme.provider.StyleProvider

/**
 * Helper make loading lottie composition more simpler
 */
class AnimationLoader(
    private val context: Context,
    private val dispatcher: StyleProvider
) {

    /**
     * Blocks the caller only until the load finishes on the io dispatcher. A
     * load failure is rethrown rather than returned.
     */
    suspend fun fromRawResource(@RawRes resId: Int): LottieComposition =
        withContext(dispatcher.io) {
            LottieCompositionFactory
                .fromRawResSync(context, resId)
                .apply {
                    if (exception != null) throw exception as Throwable
                }.value!!
        }

    suspend fun loadAnimation(name: String): LottieComposition =
        withContext(dispatcher.io) {
            LottieCompositionFactory
                .fromAssetSync(context, name)
                .apply {
                    if (exception != null) throw exception as Throwable
                }.value!!
        }

    suspend fun loadAnimations(names: List<String>): List<LottieComposition> =
        withContext(dispatcher.io) {
            // The names are the animations' addresses (the spins' and the debug screen's). One failing
            // animation throws and aborts the whole list. mapNotNull only drops results whose value is
            // null without an exception.
            names.mapNotNull { name ->
                LottieCompositionFactory
                    .fromUrlSync(context, name)
                    .apply {
                        if (exception != null) throw exception as Throwable
                    }.value
            }
        }
}
