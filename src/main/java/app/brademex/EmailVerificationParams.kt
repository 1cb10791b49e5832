package app.brademex

import com.google.gson.annotations.SerializedName as b_2
import api.models.ApiPhone

/**
 * fio and email are required, while phone and verificationToken may be null.
 */
class EmailVerificationParams(
    @b_2("fio") val fio: String,
    @b_2("email") val email: String,
    @b_2("phone") val phone: ApiPhone?,
    @b_2("verificationToken") val verificationToken: String?
)
