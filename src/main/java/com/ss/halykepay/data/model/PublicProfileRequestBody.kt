/*
 * Holds the payer's email and phone plus the back, failure and post links; @Keep stops code
 * shrinkers from removing or renaming it.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class PublicProfileRequestBody(
    val payerEmail: String,
    val payerPhone: String,
    val backLink: String,
    val failureLink: String,
    val postLink: String,
)
