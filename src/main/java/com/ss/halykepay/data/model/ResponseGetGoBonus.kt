/*
 * Response carrying a nullable GoBonus amount as a Double.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class ResponseGetGoBonus(
    val goBonus: Double?,
)
