/*
 * Describes a shop for in-store pickup: its phone, location, weekly schedule entries, and the
 * convenience-shop and automatic-pickup flags. Every field is nullable and keyed for Gson. The
 * primary constructor is private, so callers use the five-argument constructor. That constructor
 * supplies a fixed shop id, address and name and leaves inventory null.
 */
package api.model2

import api.models.ApiPhone
import com.google.gson.annotations.SerializedName
import geo.api.data.ApiGeoPoint

/**
 * weekSchedule is declared as a List, while the public constructor takes an ArrayList and passes
 * it through unchanged.
 */
data class ApiIntPickupOrderInfo private constructor(
        @SerializedName("shopId") val shopId: String?,
        @SerializedName("shopAddress") val shopAddress: String?,
        @SerializedName("shopName") val shopName: String?,
        @SerializedName("shopPhone") val shopPhone: ApiPhone?,
        @SerializedName("geoPoint") val geoPoint: ApiGeoPoint?,
        @SerializedName("weekSchedule") val weekSchedule: List<ApiIntPickupWeekSchedule?>?,
        @SerializedName("convenienceShop") val convenienceShop: Boolean?,
        @SerializedName("inventory") val inventory: ApiTimeRange?,
        @SerializedName("isPickUpAutoAvailable") val isPickUpAutoAvailable: Boolean?
) {
    // Fills the shop identity fields with fixed sample values.
    constructor(
            shopPhone: ApiPhone?,
            geoPoint: ApiGeoPoint?,
            weekSchedule: ArrayList<ApiIntPickupWeekSchedule?>?,
            convenienceShop: Boolean?,
            isPickUpAutoAvailable: Boolean?
    ) : this(
            "123",
            "Улица Пушкина, дом Колотушкина, кв. 1",
            "Лучший спортивный магазин во вселенной",
            shopPhone,
            geoPoint,
            weekSchedule,
            convenienceShop,
            null,
            isPickUpAutoAvailable
    )
}
