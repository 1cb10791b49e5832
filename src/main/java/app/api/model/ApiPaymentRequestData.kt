package app.api.model

import com.google.gson.annotations.SerializedName

/** The Halyk ePay payment request of an order (v1/payment/epay): the merchant's auth and the invoice to pay. */
class ApiPaymentRequestData(
    @SerializedName("auth") val auth: ApiAuthData? = null,
    @SerializedName("invoice") val invoice: ApiInvoice? = null
)

/** The merchant's ePay credentials; payload carries the client secret (a 32-character prefix, then Base64 JSON). */
class ApiAuthData(
    @SerializedName("merchantId") val merchantId: String? = null,
    @SerializedName("merchantName") val merchantName: String? = null,
    @SerializedName("clientId") val clientId: String? = null,
    @SerializedName("payload") val payload: String? = null
)

/** The ePay invoice of an order. */
class ApiInvoice(
    @SerializedName("id") val id: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("recurrent") val recurrent: Boolean? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("postLink") val postLink: String? = null,
    @SerializedName("failurePostLink") val failurePostLink: String? = null,
    @SerializedName("backLink") val backLink: String? = null,
    @SerializedName("failureBackLink") val failureBackLink: String? = null
)
