/*
 * A Parcelable, Gson-mapped amount: an integer value plus a currency string.
 */
package ru.belmevo.commoncore.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Price(
    @SerializedName("value")
    val value: Int,

    @SerializedName("currency")
    val currency: String
) : Parcelable
