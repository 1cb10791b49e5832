/*
 * Holds three nullable strings: branch, branchClient and finInstitute, with no defaults.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class HBService(
    val branch: String?,
    val branchClient: String?,
    val finInstitute: String?
)
