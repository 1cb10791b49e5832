package ru.belmevo.tracker.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Статус участия пользователя в таске:
 *
 * NOT_PARTICIPATING - "Не участвовал"
 * PARTICIPATING - "Еще не закончился"
 * FINISHED - "Успешное завершение таска"
 * ON_PAUSE - "На паузе"
 * ON_PROCESSING - "В процессе начисления бонусов"
 */
enum class ApiParticipatingStatus {
    /**
     * ON_PAUSE and ON_PROCESSING are separate values, so a check for PARTICIPATING alone does not
     * treat them as ongoing.
     */
    @SerializedName("NOT_PARTICIPATING")
    NOT_PARTICIPATING,
    @SerializedName("PARTICIPATING")
    PARTICIPATING,
    @SerializedName("FINISHED")
    FINISHED,
    @SerializedName("ON_PAUSE")
    ON_PAUSE,
    @SerializedName("ON_PROCESSING")
    ON_PROCESSING,
}
