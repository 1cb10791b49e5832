package ru.belmevo.tracker.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only TRY and TRY_AGAIN allow setting a goal; FINISH only shows participation.
 */
enum class ApiPossibleAction {

    /**
     * Разрешено стартовать
     */
    @b_2("TRY")
    TRY,

    /**
     * Можно попробовать еще раз
     */
    @b_2("TRY_AGAIN")
    TRY_AGAIN,

    /**
     * Данные по участию отображаются, задавать цель больше нельзя
     */
    @b_2("FINISH")
    FINISH
}
