/*
 * Holds an expiry month and year as nullable strings, with no format checks.
 */
package com.ss.halykepay.data.model

data class P2PExpire(val month: String?,val year: String?)
