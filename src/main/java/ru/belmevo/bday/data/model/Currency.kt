/*
 * A parcelable currency entry whose code, value and image are read from and written to JSON keys
 * of the same names through Gson.
 */
package ru.belmevo.bday.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: Float,
    @SerializedName("image")
    val image: String
) : Parcelable
