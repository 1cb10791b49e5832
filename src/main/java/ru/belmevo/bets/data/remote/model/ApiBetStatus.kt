/*
 * Bet outcome states as Gson reads and writes them in JSON.
 */
package ru.belmevo.bets.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiBetStatus {
    @SerializedName("lost")
    LOST,

    @SerializedName("won")
    WON,

    @SerializedName("waiting")
    WAITING,
}
