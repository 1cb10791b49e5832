/*
 * Pairs a numeric error code with its message text, and neither of them may be null.
 */
package com.ss.halykepay.data.model

data class ErrorResponseBody(
    val code: Int,
    val message: String
)
