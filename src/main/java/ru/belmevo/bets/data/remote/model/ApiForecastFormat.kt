package ru.belmevo.bets.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

enum class ApiForecastFormat {

    /**
     * Each constant pairs with a lowercase string in its annotation; a new format needs both.
     */
    @b_2("full")
    FULL,

    @b_2("short")
    SHORT,
}
