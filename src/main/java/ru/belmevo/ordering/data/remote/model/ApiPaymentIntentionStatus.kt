/*
 * Gson enum for a payment intention's status; each wire string matches its constant name.
 */
package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiPaymentIntentionStatus {
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,

    @SerializedName("SUCCESS")
    SUCCESS,

    @SerializedName("FAIL")
    FAIL,

    @SerializedName("UNKNOWN")
    UNKNOWN
}
