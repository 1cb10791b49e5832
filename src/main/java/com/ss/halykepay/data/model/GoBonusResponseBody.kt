package com.ss.halykepay.data.model

import pe.SerializedName

/**
 * The explicit key keeps "goBonus" stable if the property is renamed.
 */
data class GoBonusResponseBody(
    @SerializedName("goBonus")
    val goBonus: Double
)
