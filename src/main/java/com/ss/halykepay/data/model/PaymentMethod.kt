/*
 * Pairs a payment method type with a resource id and a selection flag that can change after
 * construction.
 */
package com.ss.halykepay.data.model

data class PaymentMethod(
    val type: Type,
    val resId: Int,
    var isSelected: Boolean = false
) {

    /**
     * Each constant carries its own string value, which can differ from its name; for example,
     * M_VISA maps to "mVISA".
     */
    enum class Type(val value: String) {
        DEFAULT("default"),
        HOMEBANK("homebank"),
        M_VISA("mVISA"),
        SAMSUNG_PAY("samsung_pay"),
        INSTALLMENT_PAY("installment_pay"),
        QR("qr"),
        HALYK_ID("halyk_id"),
        P2P("p2p"),
        AFT("aft"),
        OCT("oct"),
        GOOGLE_PAY("google_pay");
    }

}
