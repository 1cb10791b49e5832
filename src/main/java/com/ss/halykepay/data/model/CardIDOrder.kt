package com.ss.halykepay.data.model

/**
 * Memberiarkan order informaiton.
 */
data class CardIDOrder(
    val amount: Double?,
    val currency: String?,
    val description: String?,
    val id: String?,
    val senderEmail: String?,
    val foreign: Boolean = false,
    val terminalId: String?,
    val backLink: String?,
    val failureBackLink: String?,
    val postLink: String?,
    val failurePostLink: String?
)
