package ru.belmevo.documents.presentation.document

/**
 * The tab the payment-and-delivery document opens on; passed by name as the
 * paymentAndDeliveryTab argument of the document screen.
 */
enum class DocumentPaymentAndDeliveryTab {
    PICKUP,
    DELIVERY,
    RETURNS_EXCHANGES
}
