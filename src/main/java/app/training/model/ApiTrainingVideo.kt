/*
 * Describes a training's video from JSON: an id, the current position, a duration, and a stream
 * link.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

/**
 * Only duration has no default, so Kotlin code must always pass it.
 */
data class ApiTrainingVideo(
    @SerializedName("id")
    val id: String? = "0",
    @SerializedName("currentTime")
    val currentTime: Int? = null,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("hlsLink")
    val hlsLink: String? = "https://evrimex.io/202129338/master.m3u8",
)
