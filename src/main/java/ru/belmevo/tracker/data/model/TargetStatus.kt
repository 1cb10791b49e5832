package ru.belmevo.tracker.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * [ApiTargetStatus]
 */
enum class TargetStatus {
    /**
     * Constants and strings match ApiTargetStatus one to one, so changes belong in both.
     */
    @b_2("COMPLETED")
    COMPLETED,
    @b_2("FAILED")
    FAILED,
    @b_2("IN_PROGRESS")
    IN_PROGRESS,
    @b_2("IDLE")
    IDLE,
}
