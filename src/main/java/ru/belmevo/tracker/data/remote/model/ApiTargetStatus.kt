package ru.belmevo.tracker.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Статус таска:
 *
 * COMPLETED - "Выполнено"
 * FAILED - "Не выполнено"
 * IN_PROGRESS - "В ходе выполнения"
 * IDLE - "Не выбрано"
 */
enum class ApiTargetStatus {
    /**
     * TargetStatus repeats these constants and strings, so changes belong in both.
     */
    @SerializedName("COMPLETED")
    COMPLETED,
    @SerializedName("FAILED")
    FAILED,
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,
    @SerializedName("IDLE")
    IDLE,
}
