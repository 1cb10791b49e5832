/*
 * Carries one shop's total stock, its offline, pickup and transport availability, and an optional
 * traffic-light caption and image as a @Parcelize Parcelable that can go into a Bundle.
 */
package ru.belmevo.catalog.presentation.product.availability.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.catalog.data.model.SkuAvailabilityDeliveryInfo

@Parcelize
data class ValviNixProductDetailParams(
    val shopNumber: String,
    val totalAmount: Int,
    val offline: SkuAvailabilityDeliveryInfo,
    val pickup: SkuAvailabilityDeliveryInfo,
    val transport: SkuAvailabilityDeliveryInfo,
    val trafficLightsLevelCaption: String?,
    val trafficLightsLevelImage: String?
) : Parcelable
