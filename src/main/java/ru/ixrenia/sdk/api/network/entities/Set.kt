/*
 * Gson maps keys 1x, 2x and 3x to x1 through x3, since names cannot start with digits; 3x is a
 * LoadImage.
 */
package ru.ixrenia.sdk.api.network.entities

import com.google.gson.annotations.SerializedName

data class Set(
    @SerializedName("1x")
    val x1: String,
    @SerializedName("2x")
    val x2: String,
    @SerializedName("3x")
    val x3: LoadImage,
    val svg: String,
)
