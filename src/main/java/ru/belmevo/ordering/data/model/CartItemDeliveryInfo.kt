/*
 * Carries a cart item's delivery options parsed by Gson: the list of delivery types plus three
 * boolean flags. It is parcelable so it can travel inside a Bundle or Intent.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartItemDeliveryInfo(
    @SerializedName("deliveryTypes")
    val deliveryTypes: List<DeliveryTypeItem>,

    @SerializedName("onlyIntPickup")
    val onlyIntPickup: Boolean,

    @SerializedName("isExpressDeliveryEnabled")
    val isExpressDeliveryEnabled: Boolean,

    @SerializedName("isDeliveryServicesEnabled")
    val isDeliveryServicesEnabled: Boolean
) : Parcelable
