/*
 * Returns a new ScreenInfo with a fixed screen name and deep link for tracking.
 */
package ru.belmevo.ordering.presentation.cart

import screen.tracking.ScreenInfo

internal object CartFragmentScreenInfoProvider : () -> ScreenInfo {

    override fun invoke(): ScreenInfo {
        return ScreenInfo(screenName = "Cart", deepLink = "shopapp://cart")
    }
}
