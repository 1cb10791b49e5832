package app.navigation.providers

import app.profile.SignInActions
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsScreens
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode
import presentation.base.ScreenStyleProvider

//проброс функции из фасада
class SubscriptionsNavigationProvider(
    private val subscriptionsApi: ScreenStyleProvider,
    private val profileApi: SignInActions,
) : ProductOperationsScreens {

    /**
     * signInScreen returns the sign-in command for REGULAR_FLOW from profileApi.
     */
    override fun signInScreen(): NavigationCommand = profileApi.getAuthGraph(SignInMode.REGULAR_FLOW)
    /**
     * checkSubscriptionScreen returns subscriptionsApi's product check subscription screen, with no arguments.
     */
    override fun checkSubscriptionScreen(): NavigationCommand = subscriptionsApi.getProductCheckSubscriptionScreen()
}
