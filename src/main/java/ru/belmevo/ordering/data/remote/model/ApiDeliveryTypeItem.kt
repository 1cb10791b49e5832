package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class ApiDeliveryTypeItem(
    @b_2("title") val title: String?,
    @b_2("value") val value: Type?
) {
    /**
     * This hand-written toString labels the value property as "type".
     */
    override fun toString(): String = "ApiDeliveryTypeItem(title=$title, type=$value)"

    enum class Type {
        @b_2("PICKUP") PICKUP,
        @b_2("DELIVERY") DELIVERY,
        @b_2("PICKPOINT") PICKPOINT,
        @b_2("DELIVERY_EGC") DELIVERY_EGC
    }
}
