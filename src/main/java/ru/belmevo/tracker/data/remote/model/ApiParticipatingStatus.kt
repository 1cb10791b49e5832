package ru.belmevo.tracker.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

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
    @b_2("NOT_PARTICIPATING")
    NOT_PARTICIPATING,
    @b_2("PARTICIPATING")
    PARTICIPATING,
    @b_2("FINISHED")
    FINISHED,
    @b_2("ON_PAUSE")
    ON_PAUSE,
    @b_2("ON_PROCESSING")
    ON_PROCESSING,
}
