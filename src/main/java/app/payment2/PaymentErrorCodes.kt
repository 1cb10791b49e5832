/*
 * Keeps a fixed list of four payment error code strings for callers to match against.
 */
package app.payment2

object PaymentErrorCodes {
        val errorCodes = listOf(
                "ORDER_NUMBER_IS_EMPTY",
                "PAYMENT_INTENTION_ID_IS_EMPTY",
                "PAYMENT_INTENTION_ID_IS_BAD",
                "PAYMENT_STATUS_UNKNOWN"
        )
    }
