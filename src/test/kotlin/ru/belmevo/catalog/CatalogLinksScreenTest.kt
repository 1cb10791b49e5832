/*
 * Checks that catalog links, feed commands and taps in product lists reach the right screen with
 * the right arguments. A test builds its NavController in one of four ways. catalog() hosts
 * catalog_graph alone. listsScreen signs the user in, hosts nav_graph and follows a link made by
 * CatalogDeepLinkHandler. catalogTab hosts nav_graph and enters catalog_graph. One test hosts
 * product_graph directly. Backend data is seeded first through asUser, and screens are polled with
 * ScreenTestApp.idleUntil. Most tests end in awaitCard, while texts and tapProduct find views by
 * their shown text rather than by id.
 */
package ru.belmevo.catalog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import catalog.CatalogDeepLinkHandler
import dashboard.DashboardProductRouter
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.presentation.brands.BrandsFragment
import ru.belmevo.catalog.presentation.comparison.ComparisonFragment
import ru.belmevo.catalog.presentation.comparison.recommendations.RecommendationsFragment
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment
import ru.belmevo.catalog.presentation.guide.GuideFragment
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.productrecs.ProductRecommendationsFragment
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.catalog.presentation.search.SearchFragment
import ru.belmevo.catalog.presentation.searchresults.WelreRaResultsFragment
import ru.belmevo.catalog.presentation.solnebex.SolneBexFragment
import ru.belmevo.catalog.presentation.sports.SportsFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.presentation.views.SearchView
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardBrandViewModel
import ru.belmevo.main.presentation.dashboard.viewmodel.openCatalogItemScreen
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * Links into the catalog reach their screens: a shop link to a guide opens its questionnaire; the home feed's
 * "all brands" opens the brands page, and its product-tile catalog item opens the product list of its subquery; a
 * product of the comparison or the wishlist opens its card (the card is in product_graph, out of reach of their graphs'
 * actions), as do a product suggested by the search, found by a photo, recommended for comparison, offered as similar to a
 * favourite and recommended on the catalog tab, the sports page and a category page; a product link with a size opens the
 * card on that size; a photo picked on the home feed opens the products like it (a catalog_graph screen, by its link).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CatalogLinksScreenTest {

    /**
     * Fetched at construction. setUp points it at this instance's backend before each test.
     */
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Depth-first, in child order. A null view, or one that is neither a TextView nor a ViewGroup,
     * gives an empty list, so texts(screen()) can be polled before the screen exists. A row with a
     * name label and a price label yields [name, price].
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Waits only until some destination is set, the graph's start screen, not for its content.
     */
    private fun catalog(): NavController = ScreenTestApp.host(R.navigation.catalog_graph).also { nav ->
        ScreenTestApp.idleUntil { nav.currentDestination != null }
    }

    /**
     * Any command but a DeepLink, null included, fails the cast and with it the test.
     */
    private fun NavController.follow(command: NavigationCommand?) =
        navigate((command as NavigationCommand.DeepLink).navDeepLinkRequest)

    @Test
    fun aGuideLinkOpensTheGuide() {
        val navController = catalog()
        navController.follow(CatalogDeepLinkHandler(app).createScreen("belmevo://guide/g-bikes", false, false))

        val guide = { ScreenTestApp.screen() as? GuideFragment }
        // The result text reading two products found is the sign that guide g-bikes has loaded its
        // products from the backend.
        ScreenTestApp.idleUntil { guide()?.view != null && guide()!!.binding.content.textViewResultInfo.text == "Products found: 2" }
        assertEquals(R.id.guideFragment, navController.currentDestination?.id)
        // guideId is taken from the link's last path segment.
        assertEquals("g-bikes", navController.currentBackStackEntry?.arguments?.getString("guideId"))
    }

    @Test
    fun theHomeFeedsAllBrandsAndProductTilesOpenTheirScreens() {
        val navController = catalog()
        // The feed's view model is made from the app's factory with no screen attached. The test
        // follows the commands it puts in navigationEvents by hand.
        val feed = app.component.viewModelFactory.get().create(DashboardBrandViewModel::class.java)

        feed.onBrandsRefresh()
        ScreenTestApp.idleUntil { feed.navigationEvents.value != null }
        navController.follow(feed.navigationEvents.value)
        val brands = { (ScreenTestApp.screen() as? BrandsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Waits for at least one brand row. The fallback to 0 covers polls made before the brands
        // screen exists.
        ScreenTestApp.idleUntil { (brands()?.childCount ?: 0) > 0 }
        assertEquals(R.id.brandsFragment, navController.currentDestination?.id)

        // A menu item shown as PRODUCT_TILES, which the test expects openCatalogItemScreen to turn
        // into a link to the product list.
        val tiles = CatalogMenuItem("Men", "catalog/men", CatalogDisplayCode.PRODUCT_TILES, null, emptyList(), null, CatalogMenuItem.Analytic())
        runBlocking { feed.openCatalogItemScreen(tiles) }
        // The wait checks for the /products path, not just a value, because navigationEvents still
        // holds the brands command until the new one arrives.
        ScreenTestApp.idleUntil {
            (feed.navigationEvents.value as? NavigationCommand.DeepLink)?.navDeepLinkRequest?.uri?.path == "/products"
        }
        navController.follow(feed.navigationEvents.value)
        val list = { (ScreenTestApp.screen() as? ProductsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewProducts) }
        ScreenTestApp.idleUntil { texts(list()).contains("Northpeak rain jacket") }
        // The item's subquery reaches the list screen unchanged as its subquery argument.
        assertEquals("catalog/men", navController.currentBackStackEntry?.arguments?.getString("subquery"))
    }

    /**
     * Properties initialise in declaration order, so this runs at construction after backend is
     * started, even though it is declared mid-class.
     */
    private val session = backend.newSession(false)

    /**
     * Every call carries this session's token, so compare and wishlist entries belong to the user
     * listsScreen signs in.
     */
    private fun asUser(method: String, path: String, body: String) = backend.call(method, path, body, session.accessToken)

    /** The whole app graph with the signed-in user (the card's graph beside the lists' one), at the link's screen. */
    private fun listsScreen(link: String): NavController {
        // The session is stored before hosting, so the graph starts signed in.
        useSession(app, session)
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        navController.follow(CatalogDeepLinkHandler(app).createScreen(link, false, true))
        return navController
    }

    /**
     * Called after a tap: waits for the card's view, then checks both destination and productId.
     * Tapping Roadline city bike in the comparison, for example, must give productId 4001.
     */
    private fun NavController.awaitCard(productId: String) {
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? ProductFragment)?.view != null }
        assertEquals(R.id.productFragment, currentDestination?.id)
        assertEquals(productId, currentBackStackEntry?.arguments?.getString("productId"))
    }

    @Test
    fun aComparedProductOpensItsCard() {
        // Two products are compared so the comparison has columns to show. The first row of the
        // first column is expected to be 4001.
        asUser("POST", "v1/compareList/add", """{"colorModelId":"4001"}""")
        asUser("POST", "v1/compareList/add", """{"colorModelId":"4002"}""")
        val navController = listsScreen("belmevo://compare")
        val column = { (ScreenTestApp.screen() as? ComparisonFragment)?.view?.findViewById<RecyclerView>(R.id.firstList) }
        ScreenTestApp.idleUntil { texts(column()).contains("Roadline city bike") }

        column()!!.getChildAt(0).performClick()
        navController.awaitCard("4001")
    }

    @Test
    fun aWishlistProductOpensItsCard() {
        // Puts product 2001, in size 2001-m, on the user's WISHLIST favourites list.
        asUser("PUT", "v2/products/favorite", """{"colorModelId":"2001","skuId":"2001-m","favouriteListType":"WISHLIST"}""")
        val navController = listsScreen("belmevo://profile/wishlist")
        val list = { (ScreenTestApp.screen() as? FavoritesListFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewProducts) }
        ScreenTestApp.idleUntil { texts(list()).contains("Northpeak rain jacket") }

        list()!!.getChildAt(0).performClick()
        navController.awaitCard("2001")
    }

    /** Taps the product named [name] shown under [root] (the nearest view that takes its taps). */
    private fun tapProduct(root: View?, name: String): Boolean {
        // Returns the first TextView, depth-first, whose text equals name exactly.
        fun find(view: View?): TextView? = when (view) {
            is TextView -> view.takeIf { it.text.toString() == name }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // With no match, the function returns false. Callers ignore the result, so a missing
        // product then fails in awaitCard.
        var view: View? = find(root) ?: return false
        // Climbs from the label to the nearest ancestor with a click listener, such as its whole
        // product tile. Reaching the root without one leaves view null, and the function returns
        // false.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view?.performClick() == true
    }

    /** The catalog tab of the whole app graph. */
    private fun catalogTab(): NavController {
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        // Navigating by graph id enters catalog_graph at its start destination, which the next
        // wait expects to be the catalog dashboard.
        navController.navigate(R.id.catalog_graph)
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? CatalogDashboardFragment)?.view != null }
        return navController
    }

    @Test
    fun aProductSuggestedByTheSearchOpensItsCard() {
        val navController = catalogTab()
        navController.navigate(R.id.action_global_searchFragment)
        val search = { ScreenTestApp.screen() as? SearchFragment }
        ScreenTestApp.idleUntil { search()?.view != null }
        search()!!.requireView().findViewById<SearchView>(R.id.searchView).editText.setText("swiftfoot trail")
        // Moves the main looper's clock 600 ms ahead, so work the search posts with a delay after
        // typing gets to run before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val list = { search()?.view?.findViewById<RecyclerView>(R.id.recyclerViewSearch) }
        // the hint row and the product row both name it; the product row is the one without the hint text view
        val productRow = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }
            .firstOrNull { it.findViewById<View>(R.id.textViewHint) == null && texts(it).contains("Swiftfoot Trail running shoes") } } }
        // Waits until the product row is bound, since the rows fill in after the search answers.
        ScreenTestApp.idleUntil { productRow() != null }

        productRow()!!.performClick()
        navController.awaitCard("1002")
    }

    @Test
    fun aProductFoundByAPhotoOpensItsCard() {
        // A small file in the app's cache dir. Its path is the filePath argument the results
        // screen is given.
        val photo = File(app.cacheDir, "swiftfoot-trail.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        val navController = catalogTab()
        // The results screen is reached by its global action, with the photo's path as the
        // argument.
        navController.navigate(R.id.action_global_welreRaResultsFragment, bundleOf("filePath" to photo.path))
        val results = { (ScreenTestApp.screen() as? WelreRaResultsFragment)?.view }
        ScreenTestApp.idleUntil { texts(results()).contains("Swiftfoot Trail running shoes") }

        tapProduct(results(), "Swiftfoot Trail running shoes")
        navController.awaitCard("1002")
    }

    @Test
    fun aPhotoPickedOnTheHomeFeedOpensItsResults() {
        // This file name contains a space, and the final assertion checks that the path reaches
        // filePath unchanged.
        val photo = File(app.cacheDir, "swiftfoot trail.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        // the whole app graph outside catalog_graph, as the home feed is
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        // The home feed's router is made from the factory with no screen, like the feed view model
        // above.
        val router = app.component.viewModelFactory.get().create(DashboardProductRouter::class.java)

        router.openWelreRa(photo.path)
        ScreenTestApp.idleUntil { router.navigationEvents.value != null }
        // The router may emit a direct navigation (To) or a deep link, and both are handled.
        // Anything else fails in follow.
        when (val command = router.navigationEvents.value) {
            is NavigationCommand.To -> navController.navigate(command.directions)
            else -> navController.follow(command)
        }
        val results = { (ScreenTestApp.screen() as? WelreRaResultsFragment)?.view }
        ScreenTestApp.idleUntil { texts(results()).contains("Swiftfoot Trail running shoes") }
        assertEquals(photo.path, navController.currentBackStackEntry?.arguments?.getString("filePath"))
    }

    @Test
    fun aProductRecommendedForComparisonOpensItsCard() {
        asUser("POST", "v1/compareList/add", """{"colorModelId":"1001"}""")
        asUser("POST", "v1/compareList/add", """{"colorModelId":"4001"}""")
        val navController = listsScreen("belmevo://compare")
        val column = { (ScreenTestApp.screen() as? ComparisonFragment)?.view?.findViewById<RecyclerView>(R.id.firstList) }
        // With two products compared, the first column is expected to hold three items. The third
        // holds the fabAdd button that opens the recommendations.
        ScreenTestApp.idleUntil { column()?.adapter?.itemCount == 3 }
        // The third item may be off screen, so the column scrolls to it, and the test waits for
        // its view holder before tapping fabAdd.
        column()!!.scrollToPosition(2)
        ScreenTestApp.idleUntil { column()?.findViewHolderForAdapterPosition(2) != null }
        column()!!.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.fabAdd).performClick()
        val recommended = { (ScreenTestApp.screen() as? RecommendationsFragment)?.view }
        ScreenTestApp.idleUntil { texts(recommended()).contains("Swiftfoot Trail running shoes") }

        tapProduct(recommended(), "Swiftfoot Trail running shoes")
        navController.awaitCard("1002")
    }

    @Test
    fun aProductSimilarToASoldOutFavouriteOpensItsCard() {
        // this bike's only size is sold out
        asUser("PUT", "v2/products/favorite", """{"colorModelId":"4002","skuId":"4002-m","favouriteListType":"WISHLIST"}""")
        val navController = listsScreen("belmevo://profile/wishlist")
        val similar = { (ScreenTestApp.screen() as? FavoritesListFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewProducts)
            ?.getChildAt(0)?.findViewById<TextView>(R.id.buttonBottomAction) }
        // For this sold-out product, the first row's bottom action is expected to read Similar
        // products.
        ScreenTestApp.idleUntil { similar()?.text?.toString() == "Similar products" }
        similar()!!.performClick()
        // The similar products show in a dialog fragment. It is looked up among the parent
        // manager's fragments, and its texts are read from the dialog window's decor view.
        val sheet = { ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<ProductRecommendationsFragment>()
            ?.firstOrNull()?.dialog?.window?.decorView }
        ScreenTestApp.idleUntil { texts(sheet()).contains("Roadline city bike") }

        tapProduct(sheet(), "Roadline city bike")
        // Roadline city bike is product 4001, the one other than the sold-out favourite.
        navController.awaitCard("4001")
    }

    @Test
    fun aProductRecommendedOnTheCatalogTabOpensItsCard() {
        val navController = catalogTab()
        val tab = { ScreenTestApp.screen()?.view }
        // The dashboard's recommendations are searched by text across the whole screen view.
        ScreenTestApp.idleUntil { texts(tab()).contains("Northpeak rain jacket") }

        tapProduct(tab(), "Northpeak rain jacket")
        navController.awaitCard("2001")
    }

    @Test
    fun aProductRecommendedOnTheSportsPageOpensItsCard() {
        val navController = catalogTab()
        // The sports link is followed on top of the catalog tab, so the card opens within the
        // whole app graph.
        navController.follow(CatalogDeepLinkHandler(app).createScreen("belmevo://sports", false, false))
        val page = { (ScreenTestApp.screen() as? SportsFragment)?.view }
        ScreenTestApp.idleUntil { texts(page()).contains("Northpeak rain jacket") }

        tapProduct(page(), "Northpeak rain jacket")
        navController.awaitCard("2001")
    }

    @Test
    fun aProductRecommendedOnACategoryPageOpensItsCard() {
        val navController = catalogTab()
        // The category page takes the CatalogMenuItem itself as its category argument, the same
        // Men item the feed test uses.
        navController.navigate(R.id.action_catalogDashboardFragment_to_categoryFragment, bundleOf("category" to
            CatalogMenuItem("Men", "catalog/men", CatalogDisplayCode.PRODUCT_TILES, null, emptyList(), null, CatalogMenuItem.Analytic())))
        // The category action lands on SolneBexFragment.
        val page = { (ScreenTestApp.screen() as? SolneBexFragment)?.view }
        ScreenTestApp.idleUntil { texts(page()).contains("Northpeak rain jacket") }

        tapProduct(page(), "Northpeak rain jacket")
        navController.awaitCard("2001")
    }

    @Test
    fun aProductLinkWithASizeOpensTheCardOnThatSize() {
        // product_graph is hosted with barcode arguments as its start arguments. The link is then
        // followed within that graph.
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.follow(CatalogDeepLinkHandler(app).createScreen("belmevo://product/1001?skuId=1001-42", false, false))

        navController.awaitCard("1001")
        // The size from the link's skuId query parameter reaches the card's arguments unchanged.
        assertEquals("1001-42", navController.currentBackStackEntry?.arguments?.getString("skuId"))
    }
}
