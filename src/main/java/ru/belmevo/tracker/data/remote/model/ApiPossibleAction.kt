package ru.belmevo.tracker.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only TRY and TRY_AGAIN allow setting a goal; FINISH only shows participation.
 */
enum class ApiPossibleAction {

    /**
     * Разрешено стартовать
     */
    @SerializedName("TRY")
    TRY,

    /**
     * Можно попробовать еще раз
     */
    @SerializedName("TRY_AGAIN")
    TRY_AGAIN,

    /**
     * Данные по участию отображаются, задавать цель больше нельзя
     */
    @SerializedName("FINISH")
    FINISH
}
