/*
 * Maps the ViewStateBuilder requests to navigation commands and keeps no state of its own. Five
 * members fill a string-resource URI template through Context.getString, parse it with toUri and
 * wrap it in a NavDeepLinkRequest. emptyState, addButton, addHeader and addMessage delegate to
 * GeoPicker or ScreenCommands instead. Each getter builds a new command on every read.
 */
package app.di2

import app.documents.ScreenCommands
import app.gesture.di.ViewStateBuilder
import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import geo.select.GeoPicker
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode

class AppDeepLinkNavigator(
    private val context: Context,
    private val documentsNavigationApi: ScreenCommands,
    private val geoNavigationApi: GeoPicker
) : ViewStateBuilder {

    /**
     * Two deep links in this order. The first is the dashboard graph, whose popUpTo nav_graph with
     * inclusive true removes everything up to and including nav_graph. The second is the cart
     * graph with no NavOptions, so it is placed after the fresh dashboard.
     */
    override val defaultState: NavigationCommand.Stack
        get() = NavigationCommand.Stack(
            command = listOf(
                NavigationCommand.DeepLink(
                    deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
                        context
                            .getString(R.string.deep_link_to_dashboard_graph)
                            .toUri()
                    ).build(),
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.nav_graph, true)
                        .build()
                ),
                NavigationCommand.DeepLink(
                    deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
                        context
                            .getString(R.string.deep_link_to_cart_graph)
                            .toUri()
                    ).build(),
                    navOptions = null
                )
            )
        )
    /**
     * Read anew on each access, as a geo selection in SelectGeoMode.CHANGE.
     */
    override val emptyState: NavigationCommand
        get() = geoNavigationApi.selectGeoForResult(SelectGeoMode.CHANGE)

    override fun build(): NavigationCommand.DeepLink = NavigationCommand.DeepLink(
        deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
            context
                .getString(R.string.deep_link_to_catalog_graph)
                .toUri()
        ).build(),
        navOptions = null
    )

    override fun withTitle(productId: String): NavigationCommand.DeepLink = NavigationCommand.DeepLink(
        deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
            context
                .getString(R.string.deep_link_to_product_template, productId)
                .toUri()
        ).build(),
        navOptions = null
    )

    override fun addButton(id: String): NavigationCommand = documentsNavigationApi.buy(id)

    /**
     * The Long skuId is turned into a string before formatting, so productId "12" and skuId 345
     * fill the template as "12" and "345".
     */
    override fun addTimer(
        productId: String,
        skuId: Long
    ): NavigationCommand.DeepLink = NavigationCommand.DeepLink(
        deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
            context
                .getString(
                    R.string.deep_link_to_product_with_sku_id_template,
                    productId,
                    skuId.toString()
                )
                .toUri()
        ).build(),
        navOptions = null
    )

    /**
     * The format arguments go in this order: caption, then the ids joined by bare commas
     * (["a","b"] gives "a,b"), then the fixed "BASKET_ONE_PRODUCT_1", then strategyId. The
     * template's placeholders must follow the same order.
     */
    override fun addItems(
        caption: String,
        strategyId: String,
        productIds: List<String>
    ): NavigationCommand.DeepLink = NavigationCommand.DeepLink(
        deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
            context.getString(
                R.string.deep_link_to_product_recommendations_template,
                caption,
                productIds.joinToString(separator = ","),
                "BASKET_ONE_PRODUCT_1",
                strategyId
            ).toUri()
        ).build(),
        navOptions = null
    )

    override fun addHeader(url: String): NavigationCommand = documentsNavigationApi.getDocumentDialogGraphByUrl(url)

    /**
     * Opens the document graph with isBlocked true, passing url as the title argument.
     */
    override fun addMessage(url: String): NavigationCommand = documentsNavigationApi.getDocumentGraphByUrl(
        title = url,
        isBlocked = true
    )
}
