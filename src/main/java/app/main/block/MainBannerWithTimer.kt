package app.main.block

import java.time.LocalDateTime

/**
 * expiresIn is stored together with the time the model was received.
 */
data class MainBannerWithTimer(
    val id: String,
    val slot: String,
    val url: String?,
    val image: String,
    val expiresIn: Int,
    val timeGetModelFromApi: LocalDateTime
) {
    /** Seconds left now: expiresIn less the time passed since the model was received. */
    val timerValue: Long
        get() = expiresIn - java.time.Duration.between(timeGetModelFromApi, LocalDateTime.now()).seconds
}
