package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * reference is the only var, and data class equals and hashCode include it, so reassigning it
 * while the object sits in a hash-based collection breaks lookups.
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
    @b_2("secure3D") val secure3D: Secure3D?,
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
     * The parent's secure3D may be null; when present, termURL alone is optional here.
     */
    data class Secure3D(
        @b_2("paReq") val paReq: String,
        @b_2("md") val MD: String,
        @b_2("termURL") val termURL: String?,
        @b_2("action") val action: String
    )
}
