/*
 * Keeps a retry delay that starts at minDelay and is multiplied by multiplier on each increase,
 * capped at maxDelay, with Gaussian jitter of about a tenth then added.
 */
package app.backoff

import java.util.Random
import kotlin.math.min

class ExponentialBackoff(
    private val maxDelay: Long = Long.MAX_VALUE,
    private val multiplier: Float,
    val minDelay : Long = 1000
) {
    private val jitterFactor : Float = .1f
    private val random = Random(System.currentTimeMillis())
    @Volatile var currentDelay : Long = minDelay
    @Volatile var retryCount : Int = 0

    fun increase() {
        // For example, 1000 with multiplier 2 becomes 2000 before jitter.
        currentDelay = min((currentDelay * multiplier), maxDelay.toFloat()).toLong()
        currentDelay += (currentDelay * jitterFactor * random.nextGaussian()).toLong()
        retryCount++
    }

}
