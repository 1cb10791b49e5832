package ru.belmevo.ordering.presentation.giftcard.type

/** The gift card kinds the type sheet offers: an electronic card (its PIN comes by SMS) or a plastic one. */
enum class GiftCardType {
    EGC,
    PLASTIC
}
