package api.model2

/** A potential order's payment method, as the cart API sends it. */
typealias PaymentMethod2 = ApiPaymentMethod
