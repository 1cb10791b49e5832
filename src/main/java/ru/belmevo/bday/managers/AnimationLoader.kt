/*
 * Loads Lottie compositions from URLs one by one on the provider's io context, keeping input
 * order.
 */
package ru.belmevo.bday.managers

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import theme.provider.StyleProvider
import kotlinx.coroutines.withContext

class AnimationLoader(private val context: Context, private val dispatcher: StyleProvider) {
    // Loading stops with the first animation that fails to load
    suspend fun loadAnimations(resources: List<String>): List<LottieComposition> =
        withContext(dispatcher.io) {
            resources.mapNotNull {
                // The sync result holds a value or an exception; rethrowing aborts the whole list,
                // while a null value without an exception is skipped by mapNotNull.
                with(LottieCompositionFactory.fromUrlSync(context, it)) {
                    exception?.let { throw it }
                    value
                }
            }
        }
}
