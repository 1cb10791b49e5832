/*
 * Parcelable, Gson-mapped address details nested inside DeliveryAddress. Territory, street, house
 * and the two flags are non-null, while every other part, such as postcode, metro, entrance or
 * apartment, is optional. Property names follow the JSON keys except doorPhoneCode, which is read
 * from doorphoneCode.
 */
package ru.belmevo.deliveryaddresses.api.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties, so Elevator must be a type
 * it can write as well.
 */
@Parcelize
data class DeliveryAddressInfo(
    @SerializedName("addressName")
    val addressName: String?,
    @SerializedName("territoryId")
    val territoryId: String,
    @SerializedName("territoryName")
    val territoryName: String,
    @SerializedName("postCode")
    val postCode: String?,
    @SerializedName("hasMetro")
    val hasMetro: Boolean,
    @SerializedName("metroId")
    val metroId: String?,
    @SerializedName("metroName")
    val metroName: String?,
    @SerializedName("streetId")
    val streetId: String?,
    @SerializedName("street")
    val street: String,
    @SerializedName("house")
    val house: String,
    @SerializedName("houseBlock")
    val houseBlock: String?,
    @SerializedName("building")
    val building: String?,
    @SerializedName("entrance")
    val entrance: String?,
    @SerializedName("doorphoneCode")
    val doorPhoneCode: String?,
    @SerializedName("elevator")
    val elevator: Elevator?,
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("apartment")
    val apartment: String?,
    @SerializedName("addressConfirmed")
    val addressConfirmed: Boolean
) : Parcelable
