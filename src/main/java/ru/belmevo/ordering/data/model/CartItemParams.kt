/*
 * One name and value pair of a cart item, read from JSON and parcelable.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartItemParams(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
) : Parcelable
