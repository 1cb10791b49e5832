package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Four states; each annotation string repeats its constant's name exactly.
 */
enum class ApiPaymentIntentionStatus {
    @b_2("IN_PROGRESS")
    IN_PROGRESS,

    @b_2("SUCCESS")
    SUCCESS,

    @b_2("FAIL")
    FAIL,

    @b_2("UNKNOWN")
    UNKNOWN
}
