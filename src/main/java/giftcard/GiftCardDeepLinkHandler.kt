/*
 * Lets the dashboard recognize gift card URLs and turn them into a navigation stack. isSupported
 * and createScreen both check the URL against GiftCardDeepLinks, and resolveUrl returns the URL
 * unchanged.
 */
package giftcard

import app.dashboard.contract.DashboardContract
import app.dashboard.contract.StateHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class GiftCardDeepLinkHandler(
    private val navigationApi: StateHolder
) : DashboardContract {

    override fun isSupported(url: String): Boolean {
        return GiftCardDeepLinks.isGiftCard(url)
    }

    override fun resolveUrl(url: String) = url

    override fun createScreen(
        url: String,
        isTabWithStack: Boolean,
        needClearStack: Boolean
    ): NavigationCommand {
        // On a match the stack holds the StateHolder's single command; otherwise null is dropped
        // by listOfNotNull, giving an empty stack.
        val command = if (GiftCardDeepLinks.isGiftCard(url)) navigationApi.getState() else null
        return NavigationCommand.Stack(listOfNotNull(command))
    }
}
