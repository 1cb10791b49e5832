/*
 * Serves create-review navigation from two APIs: the documents API supplies the privacy and
 * publication-rules commands, and the geo picker supplies the geo-selection deep link.
 */
package app.navigation.providers

import app.documents.ScreenCommands
import app.reviews.CreateReviewOutDestinations
import geo.select.GeoPicker
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode

class GeoDocumentsNavigationProvider(
        private val geoApi: GeoPicker,
        private val documentsApi: ScreenCommands
) : CreateReviewOutDestinations {

    /**
     * Two members forward to documentsApi. getGeoSelectScreen opens geo selection in GET mode.
     */
    override fun getPrivacyPolicyScreen(): NavigationCommand = documentsApi.getPrivacyDocument(true)
    /**
     * Unlike OrderNavigationProvider, which passes only the mode, this passes explicit null and
     * false after GET; what those arguments mean is decided by GeoPicker.
     */
    override fun getGeoSelectScreen(): NavigationCommand.DeepLink = geoApi.selectGeo(SelectGeoMode.GET, null, false)
    override fun getPublicationRulesScreen(): NavigationCommand  = documentsApi.getUserContentRulesDocument()
}
