/*
 * Builds order-flow navigation commands. Document screens and geo selection forward to their APIs,
 * while the submitted-order link is assembled here from a string resource.
 */
package app.navigation.providers

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import app.documents.ScreenCommands
import app.navigation9.NavigationProvider
import geo.select.GeoPicker
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode

class OrderNavigationProvider(
    private val resourcesRepository: ResourcesRepository,
    private val geoApi: GeoPicker,
    private val documentsApi: ScreenCommands,
) : NavigationProvider {
    override fun getEgcDocument(): NavigationCommand = documentsApi.getEgcDocument()
    override fun getGeoSelectScreen(): NavigationCommand.DeepLink = geoApi.selectGeo(SelectGeoMode.GET)
    override fun getEgcInfoDocument(): NavigationCommand = documentsApi.getEgcInfoDocument()

    /**
     * Formats the deep_link_to_order_template resource with the order number, parses it as a URI
     * and wraps it in a deep-link request with null navigation options.
     */
    override fun getSubmittedOrderDeepLink(orderNumber: String): NavigationCommand.DeepLink {
        val uri = Uri.parse(resourcesRepository.getString(R.string.deep_link_to_order_template, orderNumber))
        return NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(uri).build(), null)
    }

    /**
     * Both privacy commands here pass false, while the other providers in this package pass true
     * to getPrivacyDocument.
     */
    override fun getPrivacyPolicyDocument(): NavigationCommand = documentsApi.getPrivacyPolicyDocument(false)
    override fun getPrivacyDocument(): NavigationCommand = documentsApi.getPrivacyDocument(false)
}
