/*
 * Supplies navigation commands: a bottom sheet for product subscription checks, a deep link for
 * subscriptions.
 */
package presentation.base

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

public interface ScreenStyleProvider {
    public fun getProductCheckSubscriptionScreen(): NavigationCommand.BottomSheet
    public fun getSubscriptionsScreen(): NavigationCommand.DeepLink
}
