/*
 * Lists the four task states; Gson reads and writes each one as a JSON string identical to its
 * constant name.
 */
package ru.belmevo.tracker.data.model

import com.google.gson.annotations.SerializedName

/**
 * [ApiTargetStatus]
 */
enum class TargetStatus {
    @SerializedName("COMPLETED")
    COMPLETED,
    @SerializedName("FAILED")
    FAILED,
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,
    @SerializedName("IDLE")
    IDLE,
}
