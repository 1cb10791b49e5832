package ru.belmevo.bets.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * getUserBets maps every BetStatus, including null, onto one of these three.
 */
enum class ApiBetStatus {
    @b_2("lost")
    LOST,

    @b_2("won")
    WON,

    @b_2("waiting")
    WAITING,
}
