/*
 * An empty class that GiftCardIncorrectViewModel takes through its constructor.
 */
package ru.belmevo.ordering.presentation.giftcard.incorrect

class GiftCardIncorrectDestinations
