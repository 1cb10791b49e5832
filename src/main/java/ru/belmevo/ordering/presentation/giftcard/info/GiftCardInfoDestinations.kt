/*
 * An empty destinations holder for the gift card info flow.
 */
package ru.belmevo.ordering.presentation.giftcard.info

internal class GiftCardInfoDestinations
