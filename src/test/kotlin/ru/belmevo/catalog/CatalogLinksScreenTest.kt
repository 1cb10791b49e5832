package ru.belmevo.catalog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import catalog.CatalogDeepLinkHandler
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.presentation.brands.BrandsFragment
import ru.belmevo.catalog.presentation.guide.GuideFragment
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardBrandViewModel
import ru.belmevo.main.presentation.dashboard.viewmodel.openCatalogItemScreen
import ru.belmevo.services.ScreenTestApp

/**
 * Links into the catalog reach their screens: a shop link to a guide opens its questionnaire; the home feed's
 * "all brands" opens the brands page, and its product-tile catalog item opens the product list of its subquery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CatalogLinksScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun catalog(): NavController = ScreenTestApp.host(R.navigation.catalog_graph).also { nav ->
        ScreenTestApp.idleUntil { nav.currentDestination != null }
    }

    private fun NavController.follow(command: NavigationCommand?) =
        navigate((command as NavigationCommand.DeepLink).navDeepLinkRequest)

    @Test
    fun aGuideLinkOpensTheGuide() {
        val navController = catalog()
        navController.follow(CatalogDeepLinkHandler(app).createScreen("belmevo://guide/g-bikes", false, false))

        val guide = { ScreenTestApp.screen() as? GuideFragment }
        ScreenTestApp.idleUntil { guide()?.view != null && guide()!!.binding.content.textViewResultInfo.text == "Products found: 2" }
        assertEquals(R.id.guideFragment, navController.currentDestination?.id)
        assertEquals("g-bikes", navController.currentBackStackEntry?.arguments?.getString("guideId"))
    }

    @Test
    fun theHomeFeedsAllBrandsAndProductTilesOpenTheirScreens() {
        val navController = catalog()
        val feed = app.component.viewModelFactory.get().create(DashboardBrandViewModel::class.java)

        feed.onBrandsRefresh()
        ScreenTestApp.idleUntil { feed.navigationEvents.value != null }
        navController.follow(feed.navigationEvents.value)
        val brands = { (ScreenTestApp.screen() as? BrandsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (brands()?.childCount ?: 0) > 0 }
        assertEquals(R.id.brandsFragment, navController.currentDestination?.id)

        val tiles = CatalogMenuItem("Men", "catalog/men", CatalogDisplayCode.PRODUCT_TILES, null, emptyList(), null, CatalogMenuItem.Analytic())
        runBlocking { feed.openCatalogItemScreen(tiles) }
        ScreenTestApp.idleUntil {
            (feed.navigationEvents.value as? NavigationCommand.DeepLink)?.navDeepLinkRequest?.uri?.path == "/products"
        }
        navController.follow(feed.navigationEvents.value)
        val list = { (ScreenTestApp.screen() as? ProductsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewProducts) }
        ScreenTestApp.idleUntil { texts(list()).contains("Northpeak rain jacket") }
        assertEquals("catalog/men", navController.currentBackStackEntry?.arguments?.getString("subquery"))
    }
}
