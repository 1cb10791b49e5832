package profilenavigation

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import app.profile.tab.UserProfileMenuItems
import profile.navigation.ProfileToAuthGraphDirections
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The profile tab's destinations: its own screens through the profile graph's actions, the other
 * parts' screens through their deep links. As UserProfileMenuItems it leads where the signed-in tab's
 * DeepLinkNavigator leads (that class stays out: its navigators do not compile yet), by the same deep links.
 */
class ProfileDestinations(
    private val addresses: deliveryaddresses.routing.DeliveryAddressScreenProvider? = null
) : InDestinations, OutDestinations, UserProfileMenuItems {

    override val openProfileTab: NavigationCommand
        get() = NavigationCommand.To(ActionOnlyNavDirections(R.id.action_global_profileTabFragmentFragment))

    override val openSignIn: NavigationCommand
        get() = NavigationCommand.To(ProfileToAuthGraphDirections())

    override val openGeoCity: NavigationCommand
        get() = deepLink("belmevo://geo/city?mode=CHANGE")

    override val openSettingsGeo: NavigationCommand
        get() = deepLink("belmevo://geo/locality?mode=CHANGE")

    override val afterGeoSelected: NavigationCommand
        get() = openProfileTab

    override val openComparison: NavigationCommand
        get() = deepLink("belmevo://comparison")

    override val openChat: NavigationCommand
        get() = deepLink("belmevo-app://chat")

    override val openInformation: NavigationCommand
        get() = NavigationCommand.To(ActionOnlyNavDirections(R.id.action_profileTabFragmentFragment_to_informationFragment))

    override val openSettingsNotifications: NavigationCommand
        get() = deepLink("belmevo://profile/notifications")

    override val openLanguage: NavigationCommand
        get() = deepLink("belmevo-app://locale")

    // UserProfileMenuItems, item by item as DeepLinkNavigator maps them
    override val profileOverDashboard: NavigationCommand.Stack
        get() = NavigationCommand.Stack(listOf(deepLink("belmevo-app://dashboard"), openProfileTab))

    override fun getProductScreen(productId: String): NavigationCommand.DeepLink = deepLink("belmevo-app://product/$productId")

    override val localeScreen: NavigationCommand
        get() = openLanguage

    override val comparisonScreen: NavigationCommand.DeepLink
        get() = deepLink("belmevo-app://catalog/comparison")

    override val orderHistoryScreen: NavigationCommand.DeepLink
        get() = deepLink("belmevo-app://order_history")

    override val subscriptionsScreen: NavigationCommand
        get() = deepLink("belmevo-app://profile/subscriptions")

    override val chatScreen: NavigationCommand.DeepLink
        get() = deepLink("belmevo-app://chat")

    override val referralItem: NavigationCommand
        get() = deepLink("belmevo://documents")

    override val cityChangeScreen: NavigationCommand
        get() = openGeoCity

    // the saved delivery addresses: their list with the profile's params, as DeepLinkNavigator opens it
    override val deliveryAddressesScreen: NavigationCommand
        get() = addresses?.createAddressListScreen(ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams.Profile)
            ?: deepLink("belmevo://profile/delivery_addresses")

    override val favoriteStoresScreen: NavigationCommand.DeepLink
        get() = deepLink("belmevo://stores/favorite")

    override val favoriteProductsScreen: NavigationCommand.DeepLink
        get() = deepLink("belmevo-app://catalog/favorites")

    override val recentProductsScreen: NavigationCommand.DeepLink
        get() = deepLink("belmevo-app://catalog/recent")

    override val favoriteSportKindScreen: NavigationCommand
        get() = deepLink("belmevo-app://favourite_sport_kind")

    // The loyalty screens the signed-in tab's menu opens, by the deep links the profile's navigation (DeepLinkFactory) uses
    val openPromoCodes: NavigationCommand
        get() = deepLink("belmevo://profile/promo")

    private fun deepLink(uri: String): NavigationCommand.DeepLink =
        NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build())
}
