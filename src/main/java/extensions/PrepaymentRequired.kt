package extensions

import order.info.OrderSummary

/** An order the backend marks as to be paid before it is handed over (needPrepay). */
fun OrderSummary.isPrepaymentRequired(): Boolean = isPayable

/** The order's own prepayment message: the backend's orders carry none, so the generic texts are shown. */
val OrderSummary.prepaymentMessage: String? get() = null
