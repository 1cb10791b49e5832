package api.model2

/** The order receiver sent with SetCartOrderReceiverParam. */
typealias Receiver = ApiOrderReceiver
