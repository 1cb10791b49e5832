/*
 * An empty destinations holder for the gift card type sheet.
 */
package ru.belmevo.ordering.presentation.giftcard.type

internal class GiftCardTypeDestinations
