/*
 * Holds the fields of a token request; scope is the only var, so it can be changed after
 * construction.
 */
package com.ss.halykepay.data.model

data class TokenRequestBody(
    val grant_type: String,
    var scope: String,
    val client_id: String,
    val client_secret: String,
    val invoiceID: String,
    val amount: Double,
    val curency: String,
    val terminal: String
)
