package app.api.model

/** The Halyk ePay payment request of an order (auth and invoice); the mapping that reads it is not in the build yet. */
class ApiPaymentRequestData
