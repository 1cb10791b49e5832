package ru.belmevo.tracker.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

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
    @b_2("COMPLETED")
    COMPLETED,
    @b_2("FAILED")
    FAILED,
    @b_2("IN_PROGRESS")
    IN_PROGRESS,
    @b_2("IDLE")
    IDLE,
}
