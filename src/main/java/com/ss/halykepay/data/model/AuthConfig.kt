/*
 * Serializable holder of merchant and client credentials; @Keep keeps code shrinking from removing
 * or renaming it.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AuthConfig(
    val merchantID: String = "",
    val merchantName: String = "",
    val clientID: String = "",
    val clientSecret: String = ""
) : Serializable
