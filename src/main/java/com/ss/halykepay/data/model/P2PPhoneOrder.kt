/*
 * Carries an order's nullable amount, currency, description, identifiers and back/post link
 * strings; only foreign is non-null, defaulting to false.
 */
package com.ss.halykepay.data.model

data class P2PPhoneOrder(
    val amount: Double?,
    val currency : String?,
    val description: String?,
    val id: String?,
    val accountId: String?,
    val senderEmail: String?,
    val foreign: Boolean = false,
    val terminalId: String?,
    val backLink: String?,
    val failureBackLink: String?,
    val postLink: String?,
    val failurePostLink: String?
)
