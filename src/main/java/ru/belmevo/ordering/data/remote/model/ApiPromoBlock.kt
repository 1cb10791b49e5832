/*
 * Gson model of a promo block: an optional payment tool plus title, description and url texts, all
 * nullable and mutable.
 */
package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName

data class ApiPromoBlock(
    @SerializedName("paymentTool")
    var paymentTool: ApiOrderPaymentInfo.ApiPaymentTool? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("url")
    var url: String? = null
)
