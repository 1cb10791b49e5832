package ru.belmevo.ordering.presentation.cart

import screen.tracking.ScreenInfo

internal object CartFragmentScreenInfoProvider : () -> ScreenInfo {

    override fun invoke(): ScreenInfo {
        return ScreenInfo(9, null, "Cart", "shopapp://cart")
    }
}
