package ru.belmevo.bday.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each b_2 value repeats its constant name; keep both in step.
 */
enum class ApiTaskStatus {
    @b_2("IDLE")
    IDLE,

    @b_2("IN_PROGRESS")
    IN_PROGRESS,

    @b_2("SUCCESS")
    SUCCESS,
}
