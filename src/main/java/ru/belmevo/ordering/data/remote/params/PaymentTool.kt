/*
 * Gson enum naming the payment tools sent as request parameters.
 */
package ru.belmevo.ordering.data.remote.params

import com.google.gson.annotations.SerializedName

enum class PaymentTool {

    @SerializedName("SAMSUNG_PAY")
    SAMSUNG_PAY,

    @SerializedName("GOOGLE_PAY")
    GOOGLE_PAY
}
