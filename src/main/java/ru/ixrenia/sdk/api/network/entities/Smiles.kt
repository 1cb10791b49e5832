/*
 * Gson model that maps the JSON keys "0" through "4" to five named Smile fields.
 */
package ru.ixrenia.sdk.api.network.entities

import com.google.gson.annotations.SerializedName

data class Smiles(
    @SerializedName("0") val zero: Smile,
    @SerializedName("1") val one: Smile,
    @SerializedName("2") val two: Smile,
    @SerializedName("3") val three: Smile,
    @SerializedName("4") val four: Smile,
)
