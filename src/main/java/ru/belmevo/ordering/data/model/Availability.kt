/*
 * Enumerates the stock availability states that Gson maps from the matching JSON strings.
 */
package ru.belmevo.ordering.data.model

import com.google.gson.annotations.SerializedName

enum class Availability {

    @SerializedName("IN_STOCK")
    IN_STOCK,

    @SerializedName("SUPPLY")
    SUPPLY

}
