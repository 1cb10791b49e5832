/*
 * Maps the JSON keys id and name onto statusId and statusType.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

data class StatusResponseBody(
    @SerializedName("id") val statusId: String,
    @SerializedName("name") val statusType: String,
)
