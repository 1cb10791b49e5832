package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is mutable and defaults to null, so an instance can be created empty and filled in
 * later.
 */
data class ApiPromoBlock(
    @b_2("paymentTool")
    var paymentTool: ApiOrderPaymentInfo.ApiPaymentTool? = null,

    @b_2("title")
    var title: String? = null,

    @b_2("description")
    var description: String? = null,

    @b_2("url")
    var url: String? = null
)
