/*
 * Models a payment response whose fields Gson fills from JSON by property name or by the
 * SerializedName key. The nested Secure3D type holds the 3-D Secure values when the response
 * includes them.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Among the fields, only reference is a var, so it can be reassigned after parsing. Secure3D is
 * nullable, so it is null when the response has no secure3D object.
 */
data class PaymentResponseBody(
    val id: String,
    val amount: Double,
    val currency: String,
    val invoiceID: String,
    val accountID: String,
    val phone: String?,
    val email: String,
    val description: String?,
    var reference: String?,
    val language: String?,
    @SerializedName("secure3D") val secure3D: Secure3D?,
    val cardID: String?,
    val intReference: String?,
    val fee: Double?,
    val orderID: String?,
    val senderCardID: String?,
    val senderCardPAN: String?,
    val senderCardType: String?,
    val senderTransferType: String?,
    val receiverCardID: String?,
    val receiverCardPAN: String?,
    val receiverCardType: String?,
    val receiverTransferType: String?,
    val terminalID: String?
) {
    /**
     * The JSON key "md" fills the property MD, and termURL is the one nullable field here.
     */
    data class Secure3D(
        @SerializedName("paReq") val paReq: String,
        @SerializedName("md") val MD: String,
        @SerializedName("termURL") val termURL: String?,
        @SerializedName("action") val action: String
    )
}
