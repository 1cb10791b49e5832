/*
 * View model for the incorrect-card dialog; it holds the destinations object and inherits navigate
 * from BaseViewModel.
 */
package ru.belmevo.ordering.presentation.giftcard.incorrect

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class GiftCardIncorrectViewModel(val inDestinations: GiftCardIncorrectDestinations) :
    BaseViewModel()
