/*
 * Lists the channels for delivering a verification code, each serialized under its constant name.
 */
package ru.belmevo.verification.data.model

import com.google.gson.annotations.SerializedName

enum class VerificationMode {
    @SerializedName("SMS")
    SMS,

    @SerializedName("CALL")
    CALL
}
