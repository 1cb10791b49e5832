package tracker.challenge.ui

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The challenge screen's ways out (app.deeplink7.FeatureNavigator): the sign-in, a recommended product's card and
 * its add-to-cart helper, and a document link.
 */
interface ChallengeNavigator {

    fun getSignInCommand(): NavigationCommand

    fun getProductDeepLink(productId: String): NavigationCommand.DeepLink

    fun getAddToCartHelperDeepLink(productId: String): NavigationCommand.DeepLink

    fun getUrlSnackbarCommand(url: String): NavigationCommand

    fun getUrlMessageCommand(url: String): NavigationCommand

    fun getUrlNavigationCommand(url: String): NavigationCommand
}
