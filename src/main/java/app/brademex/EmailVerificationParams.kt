/*
 * Bundles fio and email, both required, with an optional phone and verification token into one
 * serialized body.
 */
package app.brademex

import com.google.gson.annotations.SerializedName
import api.models.ApiPhone

class EmailVerificationParams(
    @SerializedName("fio") val fio: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: ApiPhone?,
    @SerializedName("verificationToken") val verificationToken: String?
)
