/*
 * Holds a fixed array of three Long delays, the last two equal.
 */
package app.payment2

object RetryDelays {
    val delays = arrayOf(2000L, 4000L, 4000L)
}
