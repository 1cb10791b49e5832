/*
 * Mutable player button flags, all false until they are set.
 */
package renlatra.dashboard

data class PlayerButtonState(
    var isBuffering: Boolean = false,
    var isPlaying: Boolean = false,
    var isError: Boolean = false,
    var isRewinding: Boolean = false,

    )
