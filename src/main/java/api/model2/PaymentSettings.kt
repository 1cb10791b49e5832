package api.model2

/** One of the payment methods the cart API lists for a potential order, with whether it can be chosen. */
typealias PaymentSettings = ApiPaymentObjectModel
