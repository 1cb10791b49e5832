package ru.belmevo.bday.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value repeats its constant name; keep both in step.
 */
enum class ApiTaskStatus {
    @SerializedName("IDLE")
    IDLE,

    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,

    @SerializedName("SUCCESS")
    SUCCESS,
}
