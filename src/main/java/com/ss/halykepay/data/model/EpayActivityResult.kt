/*
 * Serializable outcome of a payment, made of a success flag plus an optional reference, error
 * code, error message and card ID that default to null. The companion holds the string "result".
 */
package com.ss.halykepay.data.model

import java.io.Serializable

data class EpayActivityResult(
    val isSuccessful: Boolean,
    val paymentReference: String? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    val cardID: String? = null
) : Serializable {
    companion object {
        const val EPAY_ACTIVITY_RESULT = "result"
    }
}
