package ru.belmevo.bets.data.remote.model

import pe.b_2

enum class ApiForecastFormat {

    /**
     * Each constant pairs with a lowercase string in its annotation; a new format needs both.
     */
    @b_2("full")
    FULL,

    @b_2("short")
    SHORT,
}
