package app.navigation4

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.deeplink.parseUriChecked
import app.documents.ScreenCommands
import app.locale.ActivityLocaleProvider
import app.profile.SignInActions
import app.profile.tab.UserProfileMenuItems
import deliveryaddresses.routing.DeliveryAddressScreenProvider
import app.destinations2.DestinationProvider
import geo.select.GeoPicker
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.geo.api.presentation.SelectGeoMode
import presentation.base.ScreenStyleProvider

/**
 * Backs the profile menu items. Most items are deep links built from string resources, and the
 * rest come from the injected navigators. getProfileOverDashboard parses its link with parseUriChecked, while
 * the other links use Uri.parse.
 */
class DeepLinkNavigator(
    private val context: Context,
    private val subscriptionsNavigation: ScreenStyleProvider,
    private val geoNavigation: GeoPicker,
    private val selreBexNavigation: DestinationProvider,
    private val deliveryAddressesNavigation: DeliveryAddressScreenProvider,
    private val documentsNavigation: ScreenCommands,
    private val localeNavigation: ActivityLocaleProvider,
    private val profileNavigation: SignInActions
) : UserProfileMenuItems {

    // Returns to the dashboard with a cleared back stack, then opens the profile screen.
    override fun getProfileOverDashboard(): NavigationCommand.Chain = NavigationCommand.Chain(
        listOf(
            NavigationCommand.DeepLink(
                NavDeepLinkRequest.Builder
                    .fromUri(parseUriChecked(R.string.deep_link_to_dashboard_graph, context))
                    .build(),
                NavOptions.Builder()
                    .setPopUpTo(R.id.nav_graph, true)
                    .build()
            ),
            profileNavigation.getProfileGraph()
        )
    )

    override fun getProductScreen(productId: String): NavigationCommand.DeepLink =
        deepLinkTemplate(R.string.deep_link_to_product_template, productId)

    override fun getLocaleScreen(): NavigationCommand = localeNavigation.getFallbackSettings()

    override fun getComparisonScreen(): NavigationCommand.DeepLink =
        deepLinkToScreen(R.string.deep_link_to_comparison)

    override fun getOrderHistoryScreen(): NavigationCommand.DeepLink =
        deepLinkToScreen(R.string.deep_link_to_order_history_graph)

    override fun getSubscriptionsScreen(): NavigationCommand = subscriptionsNavigation.getSubscriptionsScreen()

    override fun getChatScreen(): NavigationCommand.DeepLink =
        deepLinkToScreen(R.string.deep_link_to_chat)

    override fun getReferralItem(): NavigationCommand = documentsNavigation.getShareReferralLinkDocument()

    /**
     * Uses CHANGE mode and the ForResult variant, while MainNavigator opens geo selection in GET
     * mode.
     */
    override fun getCityChangeScreen(): NavigationCommand =
        geoNavigation.selectGeoForResult(SelectGeoMode.CHANGE)

    override fun getDeliveryAddressesScreen(): NavigationCommand =
        deliveryAddressesNavigation.createAddressListScreen(DeliveryAddressListParams.Profile)

    override fun getFavoriteStoresScreen(): NavigationCommand.DeepLink =
        deepLinkToScreen(R.string.deep_link_to_favorite_stores)

    override fun getFavoriteProductsScreen(): NavigationCommand.DeepLink =
        deepLinkToScreen(R.string.deep_link_to_favorite_products)

    override fun getRecentProductsScreen(): NavigationCommand.DeepLink =
        deepLinkToScreen(R.string.deep_link_to_recent_products)

    override fun getFavoriteSportKindScreen(): NavigationCommand = selreBexNavigation.getDestination()

    /**
     * Passes null NavOptions, so these links set no popUpTo, unlike the dashboard link in
     * getProfileOverDashboard, which pops nav_graph inclusively.
     */
    private fun createDeepLink(link: String): NavigationCommand.DeepLink =
        NavigationCommand.DeepLink(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build(),
            null
        )

    /**
     * Takes no arguments, so the resource string is parsed as it stands.
     */
    private fun deepLinkToScreen(
        @StringRes deepLink: Int
    ): NavigationCommand.DeepLink =
        createDeepLink(context.getString(deepLink))

    /**
     * getString formats the resource with args, so the template's format specifiers must match the
     * count and types of args. For example, getProductScreen fills the product template with productId.
     */
    private fun deepLinkTemplate(
        @StringRes deepLink: Int,
        vararg args: Any
    ): NavigationCommand.DeepLink =
        createDeepLink(context.getString(deepLink, *args))
}
