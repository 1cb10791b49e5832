/*
 * Holds a token reply: access token, its type, scope and an expires_in count.
 */
package com.ss.halykepay.data.model

data class TokenResponseBody(
    val access_token: String,
    val expires_in: Int,
    val scope: String,
    val token_type: String
)
