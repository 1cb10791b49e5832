/*
 * Gson reads the JSON strings IN_STOCK and SUPPLY into these constants.
 */
package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Информация о наличии
 */

enum class ApiAvailability {
    @SerializedName("IN_STOCK")
    IN_STOCK,

    @SerializedName("SUPPLY")
    SUPPLY
}
