package ru.belmevo.profile.presentation.promocodes.models

/** A tab chip of the promo codes screen: its mode, its title, and whether it is the selected one. */
class PromoCodeTabItem(
    val mode: PromoCodeTabMode,
    val text: String,
    var isSelected: Boolean
)
