/*
 * Holds the fields of a QR payment status reply as an immutable data class; each field but
 * secure3D may be null, and secure3D defaults to false.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so the property
 * names stay as declared.
 */
@Keep
data class PaymentQRStatusResponse(
    val qrcode: String?,
    val status: String?,
    val reference: String?,
    val cardId: String?,
    val cardType: String?,
    val cardMask: String?,
    val trType: String?,
    val secure3D: Boolean = false,
    val openwayId: String?,
    val issuer: String?,
    val issuerBankCountry: String?,
    val fee: Int?,
    val amount: Int?,
    val currency: String?,
    val paymentChannel: String?,
    val errDescription: String?,
    val retCode: String?
)
