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
     * zenbeTecScreen returns the sign-in command for REGULAR_FLOW from profileApi.
     */
    override fun zenbeTecScreen(): NavigationCommand = profileApi.getAuthGraph(SignInMode.REGULAR_FLOW)
    /**
     * multiSelectorScreen returns subscriptionsApi's toolbar style command, with no arguments.
     */
    override fun multiSelectorScreen(): NavigationCommand = subscriptionsApi.getToolbarStyle()
}
