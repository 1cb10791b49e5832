/*
 * Describes an order with amount, currency, description, sender email, terminal, and back links
 * and post links for success and failure; every field is nullable except foreign, which defaults
 * to false.
 */
package com.ss.halykepay.data.model

data class P2POrder(val amount: Double?,
                    val currency: String?,
                    val description: String?,
                    val id: String?,
                    val senderEmail: String?,
                    val foreign: Boolean = false,
                    val terminalId: String?,
                    val backLink: String?,
                    val failureBackLink: String?,
                    val postLink: String?,
                    val failurePostLink: String?)
