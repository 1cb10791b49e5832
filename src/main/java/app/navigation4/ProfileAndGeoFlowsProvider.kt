/*
 * Supplies OutDestinations navigation commands built from the profile, geo and documents
 * navigation APIs. The loading state is a two-step stack, the empty state opens geo selection in
 * GET mode, and the toolbar state pops the documents flow.
 */
package app.navigation4

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.documents.DocumentsNavigation
import app.profile.ProfileNavigation
import app.profile.di.OutDestinations
import geo.select.GeoNavigation
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode

/**
 * Поставщик переходов навигации.
 * В отличие от [ProfileFlowsProvider] дополнительно даёт переходы к выбору гео и к документам.
 */
class ProfileAndGeoFlowsProvider(
    private val resourcesRepository: ResourcesRepository,
    private val geoNavigationApi: GeoNavigation,
    private val documentsNavigationApi: DocumentsNavigation,
    private val profileNavigationApi: ProfileNavigation,
) : OutDestinations {

    /**
     * The dashboard deep link comes first so that nav_graph is popped inclusively before the
     * profile hint is pushed. The deep link URI is read from string resources on every call, so
     * each call builds a new command.
     */
    override fun getLoadingState(): NavigationCommand.Stack = NavigationCommand.Stack(
        listOf(
            NavigationCommand.DeepLink(
                request = NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse(resourcesRepository.getString(R.string.deep_link_to_dashboard_graph)))
                    .build(),
                navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
            ),
            profileNavigationApi.getHint()
        )
    )

    override fun getEmptyState(): NavigationCommand.DeepLink = geoNavigationApi.selectGeo(SelectGeoMode.GET)

    override fun getToolbarState(): NavigationCommand = documentsNavigationApi.popFlow()
}
