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
)
