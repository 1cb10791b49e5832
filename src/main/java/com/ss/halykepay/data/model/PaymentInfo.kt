/*
 * Bundles payment fields, with useGoBonus and cardSave off by default; only hpan is var, so it can
 * be reassigned.
 */
package com.ss.halykepay.data.model

data class PaymentInfo (
    var hpan: String,
    val expDate: String,
    val cvc: String,
    val email: String,
    val name: String,
    val useGoBonus: Boolean = false,
    val cardSave: Boolean = false
)
