/*
 * Gson maps these forecast formats to the JSON strings full and short.
 */
package ru.belmevo.bets.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiForecastFormat {

    @SerializedName("full")
    FULL,

    @SerializedName("short")
    SHORT,
}
