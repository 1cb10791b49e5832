/*
 * An empty view model, holding only the type sheet's destinations.
 */
package ru.belmevo.ordering.presentation.giftcard.type

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

internal class GiftCardTypeViewModel(
    private val inDestinations: GiftCardTypeDestinations
) : BaseViewModel()
