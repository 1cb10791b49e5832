package ru.belmevo.ordering.data.remote.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only two tools are listed; each annotation string equals its constant name.
 */
enum class PaymentTool {

    @b_2("SAMSUNG_PAY")
    SAMSUNG_PAY,

    @b_2("GOOGLE_PAY")
    GOOGLE_PAY
}
