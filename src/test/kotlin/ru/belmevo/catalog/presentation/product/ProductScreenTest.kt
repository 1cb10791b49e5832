package ru.belmevo.catalog.presentation.product

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.home.HomeHandler
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import ru.belmevo.analytic.chooseCity
import ru.belmevo.analytic.domain.NorvabexTagsHelperImpl
import ru.belmevo.profile.presentation.loyalty.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import androidx.viewpager.widget.ViewPager
import ru.belmevo.catalog.presentation.product.information.description.ProductTabDescriptionFragment
import ru.belmevo.catalog.presentation.product.productbarcode.ProductBarcodeFragment
import ru.belmevo.catalog.presentation.technologies.ProductTechnologiesFragment
import ru.belmevo.services.ScreenTestApp
import java.time.Duration

/** The product card, opened by product id through product_graph and the app's component, shows the product (badges, name, prices)
 *  and its description/properties/documents tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ProductScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun theCardShowsTheProductsBadgesNameAndPrices() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun text(id: Int) = (ScreenTestApp.screen() as? ProductFragment)?.view?.findViewById<TextView>(id)
        ScreenTestApp.idleUntil { !text(R.id.textViewName)?.text.isNullOrEmpty() }

        assertEquals("Swiftfoot Run 2 running shoes", text(R.id.textViewName)!!.text.toString())
        // The backend's prices in hundredths (5990 tenge now, 7490 before: 20 % off), as the user reads them.
        fun CharSequence.plain() = toString().replace('\u00a0', ' ').replace('\u202f', ' ')
        assertEquals("5 990 ₸", text(R.id.textViewPrice)!!.text.plain())
        assertEquals(View.VISIBLE, text(R.id.textViewOldPrice)!!.visibility)
        assertEquals("7 490 ₸", text(R.id.textViewOldPrice)!!.text.plain())
        // The product's marker from the backend as a badge above the name.
        val badges = (ScreenTestApp.screen() as ProductFragment).view!!.findViewById<RecyclerView>(R.id.recyclerViewBadges)
        ScreenTestApp.idleUntil { badges.childCount == 1 }
        assertEquals("Bestseller", badges.getChildAt(0).findViewById<TextView>(R.id.textViewBadgeValue).text.toString())
    }

    /** A popup badge tapped shows its description in a sheet, which its close icon dismisses. */
    @Test
    fun aBadgeTapShowsItsDescription() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun badges() = (ScreenTestApp.screen() as? ProductFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewBadges)
        ScreenTestApp.idleUntil { badges()?.childCount == 1 }

        badges()!!.getChildAt(0).performClick()
        ScreenTestApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()!!
        assertEquals("One of the ten best-selling running shoes this month.",
            sheet.findViewById<TextView>(R.id.textViewDescription).text.toString())
        sheet.findViewById<View>(R.id.imageViewClose).performClick()
        ScreenTestApp.idleUntil { !sheet.isShowing }
        assertTrue(!sheet.isShowing)
    }

    /** The share menu offers the product's link (the backend's share link) to share. */
    @Test
    fun theShareMenuOffersTheProductsLink() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun card() = ScreenTestApp.screen() as? ProductFragment
        ScreenTestApp.idleUntil { card()?.binding?.toolbar?.title?.toString() == "Swiftfoot Run 2 running shoes" }
        assertTrue(card()!!.binding.toolbar.menu.findItem(R.id.share).isVisible)

        card()!!.binding.toolbar.menu.performIdentifierAction(R.id.share, 0)
        val activity = card()!!.requireActivity()
        ScreenTestApp.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://shop.example/product/1001",
            chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    /** The compare menu adds the product to the comparison and reports it (pg_product_add_to_compare_list) with the card's
     *  availability (from its additional info, which the menu's listener hands to the product). */
    @Test
    fun theCompareMenuReportsTheProductWithItsAvailability() {
        chooseCity(ApplicationProvider.getApplicationContext())
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun card() = ScreenTestApp.screen() as? ProductFragment
        ScreenTestApp.idleUntil { card()?.binding?.toolbar?.title?.toString() == "Swiftfoot Run 2 running shoes" && card()!!.viewModel.getAdditionalInfo() != null }

        card()!!.binding.toolbar.menu.performIdentifierAction(R.id.compare, 0)
        val events = backend.part(HomeHandler::class.java).events
        fun added() = synchronized(events) { events.lastOrNull { it.get("type")?.asString == "pg_product_add_to_compare_list" } }
        ScreenTestApp.idleUntil { added() != null }
        val product = added()!!.getAsJsonObject("data").getAsJsonObject("product")
        assertEquals("1001", product.get("id").asString)
        assertTrue(product.toString(), product.has("availability"))
    }

    /** The card lists the sets the product is part of (from v2/products/{id}/productSet); a set opens the product set screen. */
    @Test
    fun theCardShowsItsSetAndTheSetOpensTheProductSetScreen() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun card() = ScreenTestApp.screen() as? ProductFragment
        fun sets() = card()?.view?.findViewById<View>(R.id.containerProductSetView)?.findViewById<RecyclerView>(R.id.recyclerView)
        ScreenTestApp.idleUntil { (sets()?.childCount ?: 0) == 1 }
        assertEquals(View.VISIBLE, card()!!.binding.content.containerProductSetView.visibility)
        assertEquals(View.VISIBLE, card()!!.view!!.findViewById<View>(R.id.textViewProductSetBanner).visibility)
        val set = sets()!!.getChildAt(0)
        assertEquals("Morning run kit", set.findViewById<TextView>(R.id.titleView).text.toString())
        assertEquals("2 of 2 ticked", set.findViewById<TextView>(R.id.priceView).text.toString())

        set.findViewById<View>(R.id.actionButton).performClick()
        fun setScreen() = ScreenTestApp.screen() as? ru.belmevo.catalog.presentation.productset.ProductSetFragment
        ScreenTestApp.idleUntil { setScreen()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 2 }
        assertEquals("Morning run kit", setScreen()!!.view!!.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).title.toString())
    }

    /** A signed-in user's personal price (the backend's personal discounts off the price) under the price; with the
     *  blue-badge price type (the user's tag) a tap opens the personal price sheet with the prices and the discounts. */
    @Test
    fun theCardShowsThePersonalPriceAndItsSheet() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        signIn(app, backend)
        // The catalog configuration (personal prices on) as the app fetches it at start.
        runBlocking { app.component.catalogConfigProvider.get().updateConfiguration(false) }
        (app.component.tagsHelperProvider.get() as NorvabexTagsHelperImpl).apply {
            setModifiedTags(listOf("pp_two_prices_blue_badge"))
            setUseModifiedTags(true)
        }
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun card() = ScreenTestApp.screen() as? ProductFragment
        fun personalPrice() = card()?.binding?.content?.headerContentView?.binding?.textViewPersonalPrice
        fun CharSequence.plain() = toString().replace('\u00a0', ' ').replace('\u202f', ' ')
        // 5990 less 5 % (299) and 2 % (119), in whole tenge.
        ScreenTestApp.idleUntil { personalPrice()?.visibility == View.VISIBLE }
        assertEquals("Your price: 5 572 ₸", personalPrice()!!.text.plain())

        personalPrice()!!.performClick()
        fun sheet() = card()?.parentFragmentManager?.fragments?.firstOrNull { it.javaClass.simpleName == "ProductPersPriceInfoBottomSheet" }?.view
        ScreenTestApp.idleUntil { sheet()?.findViewById<RecyclerView>(R.id.recyclerViewDiscountList)?.childCount == 2 }
        assertEquals(R.id.productPersPriceInfoBottomSheet, navController.currentDestination?.id)
        assertEquals("5 572 ₸", sheet()!!.findViewById<TextView>(R.id.textViewPersonalPrice).text.plain())
        assertEquals("5 990 ₸", sheet()!!.findViewById<TextView>(R.id.textViewPersonalPriceSecondary).text.plain())
    }

    /** The card's endless recommendations (v1/products/infiniteRecs for the product) under their first page's caption. */
    @Test
    fun theCardShowsItsEndlessRecommendationsUnderTheirCaption() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun section() = (ScreenTestApp.screen() as? ProductFragment)?.binding?.content?.infinityRecommendationsSection
        ScreenTestApp.idleUntil { section()?.root?.visibility == View.VISIBLE && (section()?.recyclerView?.childCount ?: 0) > 0 }
        assertEquals("More like this", section()!!.textViewTitle.text.toString())
        // The other running shoes (the product's category), the product itself left out.
        assertEquals("Swiftfoot Trail running shoes", section()!!.recyclerView.getChildAt(0).findViewById<TextView>(R.id.textViewTitle).text.toString())
    }

    /** The card's colour swatches (the product's colour models); tapping another colour loads that colour's product on the card. */
    @Test
    fun aColourSwatchOpensThatColourOnTheCard() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun card() = ScreenTestApp.screen() as? ProductFragment
        fun swatches() = card()?.binding?.content?.variantView?.findViewById<RecyclerView>(R.id.recyclerView)
        fun colour() = card()!!.binding.content.variantView.findViewById<TextView>(R.id.title).text.toString()
        ScreenTestApp.idleUntil { (swatches()?.childCount ?: 0) == 2 }
        assertEquals("Black", colour())

        swatches()!!.getChildAt(1).performClick()
        fun name() = card()?.view?.findViewById<TextView>(R.id.textViewName)?.text?.toString()
        ScreenTestApp.idleUntil { name() == "Swiftfoot Run 2 running shoes, blue" }
        assertEquals("Blue", colour())
    }

    @Test
    fun theInformationTabsShowTheProductsDescriptionPropertiesAndDocuments() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000040019").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "4001"))
        fun card() = ScreenTestApp.screen() as? ProductFragment
        fun texts(view: View?): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun page(position: Int) = card()?.binding?.content?.detailsView?.pagerAdapter?.fragments?.getOrNull(position)?.view

        // The description tab, first, renders the product's description (it has no rich content).
        ScreenTestApp.idleUntil { page(0) != null }
        val description = page(0)!!.findViewById<WebView>(R.id.webViewDescription)
        assertTrue(card()!!.binding.content.detailsView.pagerAdapter!!.fragments[0] is ProductTabDescriptionFragment)
        assertTrue(shadowOf(description).lastLoadDataWithBaseURL.data.contains("City bike with seven gears."))

        // The documents tab: the product's manual with its file type and size.
        val pager = card()!!.binding.content.detailsView.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = 2
        ScreenTestApp.idleUntil { "Owner's manual.pdf" in texts(page(2)) }
        assertTrue("2 MB" in texts(page(2)))

        // The properties tab: the first characteristics groups, the SKUs' vendor codes and the barcode; the barcode opens
        // the barcode screen.
        pager.currentItem = 1
        ScreenTestApp.idleUntil { "Aluminium" in texts(page(1)) }
        assertTrue(texts(page(1)).containsAll(listOf("Frame", "Material", "Drive", "Gears", "7", "BK-4001-S", "BK-4001-M", "4600000040019")))
        page(1)!!.findViewById<TextView>(R.id.textViewBarcode).performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is ProductBarcodeFragment }

        // Back on the card, the description tab's "All technologies" lists the three the tab shows two of.
        navController.popBackStack()
        ScreenTestApp.idleUntil { page(0)?.findViewById<View>(R.id.textViewAllTechnologies)?.visibility == View.VISIBLE }
        assertTrue(texts(page(0)).containsAll(listOf("LightFrame", "SmoothShift")))
        page(0)!!.findViewById<View>(R.id.textViewAllTechnologies).performClick()
        fun technologies() = (ScreenTestApp.screen() as? ProductTechnologiesFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewTechnologies)
        ScreenTestApp.idleUntil { technologies()?.adapter?.itemCount == 3 }
        assertTrue("LightFrame" in texts(technologies()))
    }

    /** The card's breadcrumbs (the product's categories); a tap reports it (pg_breadcrumb_click) and opens that catalog item,
     *  here the running shoes' product list (a product-tiles category), in the catalog's graph. */
    @Test
    fun aBreadcrumbOpensItsCatalogItem() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        chooseCity(app)
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        navController.navigate(android.net.Uri.parse("belmevo-app://product?productId=1001"))
        fun crumbs() = (ScreenTestApp.screen() as? ProductFragment)?.binding?.content?.breadCrumbView?.findViewById<RecyclerView>(R.id.recyclerView)
        ScreenTestApp.idleUntil { (crumbs()?.childCount ?: 0) == 2 }
        assertEquals("Running shoes", crumbs()!!.getChildAt(0).findViewById<TextView>(R.id.primaryText).text.toString())

        crumbs()!!.getChildAt(0).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.productsFragment }
        assertEquals(R.id.productsFragment, navController.currentDestination?.id)
        assertEquals("catalog/men/running-shoes", navController.currentBackStackEntry?.arguments?.getString("subquery"))
        val events = backend.part(HomeHandler::class.java).events
        ScreenTestApp.idleUntil { synchronized(events) { events.any { it.get("type")?.asString == "pg_breadcrumb_click" } } }
        assertTrue(synchronized(events) { events.any { it.get("type")?.asString == "pg_breadcrumb_click" } })
    }

    /** A guide's breadcrumb (a category link that is a guide id) opens the guide, a catalog_graph screen that the card
     *  reaches by its link (the catalog graph's guide action is out of reach of product_graph: it threw). */
    @Test
    fun aGuideBreadcrumbOpensTheGuide() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        chooseCity(app)
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        navController.navigate(android.net.Uri.parse("belmevo-app://product?productId=4002"))
        fun crumbs() = (ScreenTestApp.screen() as? ProductFragment)?.binding?.content?.breadCrumbView?.findViewById<RecyclerView>(R.id.recyclerView)
        ScreenTestApp.idleUntil { (crumbs()?.childCount ?: 0) == 3 }
        assertEquals("Bike guide", crumbs()!!.getChildAt(2).findViewById<TextView>(R.id.primaryText).text.toString())

        crumbs()!!.getChildAt(2).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.guideFragment }
        assertEquals(R.id.guideFragment, navController.currentDestination?.id)
        assertEquals("7", navController.currentBackStackEntry?.arguments?.getString("guideId"))
    }

    /** A product with a size scale shows its name under the sizes; a tap opens the size table, loaded for the
     *  product from v2/products/{id}/sizeTable. */
    @Test
    fun theSizeScaleOpensTheSizeTable() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun link() = (ScreenTestApp.screen() as? ProductFragment)?.view?.findViewById<TextView>(R.id.textViewSizeTable)
        ScreenTestApp.idleUntil { link()?.text?.toString() == "Running shoe sizes" }
        assertEquals(View.VISIBLE, link()!!.visibility)

        link()!!.performClick()
        fun table() = (ScreenTestApp.screen() as? ru.belmevo.catalog.presentation.sizetable.SizeTableFragment)?.view
        fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        ScreenTestApp.idleUntil { table()?.let { webView(it) }?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        assertEquals(R.id.sizeTableFragment, navController.currentDestination?.id)
        assertEquals("Running shoe sizes", table()!!.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).title.toString())
        assertTrue(shadowOf(webView(table()!!)!!).lastLoadDataWithBaseURL.data.contains("<td>41</td><td>42</td><td>26.5</td>"))
    }

    /** The card's "all reviews" and questions taps are reported (pg_product_view_feedback, pg_product_view_questions), each
     *  once for the card however often it is tapped, and open their screens. */
    @Test
    fun theReviewsAndQuestionsTapsAreReportedOnce() {
        chooseCity(ApplicationProvider.getApplicationContext())
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun card() = (ScreenTestApp.screen() as? ProductFragment)?.view
        repeat(2) {
            ScreenTestApp.idleUntil { !card()?.findViewById<TextView>(R.id.textViewReviewsCount)?.text.isNullOrEmpty() }
            card()!!.findViewById<View>(R.id.reviewsView).findViewById<View>(R.id.textViewAll).performClick()
            ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.reviewsFragment }
            navController.popBackStack()
        }
        ScreenTestApp.idleUntil { !card()?.findViewById<TextView>(R.id.textViewQuestionsCount)?.text.isNullOrEmpty() }
        card()!!.findViewById<View>(R.id.questionsView).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.questionsFragment }

        val events = backend.part(HomeHandler::class.java).events
        fun sent(type: String) = synchronized(events) { events.count { it.get("type")?.asString == type } }
        ScreenTestApp.idleUntil { sent("pg_product_view_questions") > 0 }
        assertEquals(1, sent("pg_product_view_questions"))
        assertEquals(1, sent("pg_product_view_feedback"))
    }

    /** An endless recommendation's tap is reported as a slot click (pg_product_click_slot) and opens that product's card. */
    @Test
    fun anEndlessRecommendationIsReportedAndOpensItsCard() {
        chooseCity(ApplicationProvider.getApplicationContext())
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun section() = (ScreenTestApp.screen() as? ProductFragment)?.binding?.content?.infinityRecommendationsSection
        ScreenTestApp.idleUntil { (section()?.recyclerView?.childCount ?: 0) > 0 }

        section()!!.recyclerView.getChildAt(0).performClick()
        ScreenTestApp.idleUntil { navController.currentBackStackEntry?.arguments?.getString("productId") == "1002" }
        assertEquals(R.id.productFragment, navController.currentDestination?.id)
        val events = backend.part(HomeHandler::class.java).events
        ScreenTestApp.idleUntil { synchronized(events) { events.any { it.get("type")?.asString == "pg_product_click_slot" } } }
        assertTrue(synchronized(events) { events.any { it.get("type")?.asString == "pg_product_click_slot" } })
    }

    /** A product with a daily offer (the blue colour's, 3600 s left) shows the offer's timer, which counts down. */
    @Test
    fun theDailyOfferTimerCountsDown() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001-blue"))
        fun card() = ScreenTestApp.screen() as? ProductFragment
        fun timer() = card()?.binding?.content?.headerContentView?.binding?.promotionTimerView
        // The additional info (reviews, questions, recommendations) binds the prices again, so it is awaited first.
        ScreenTestApp.idleUntil { timer()?.isVisible == true && card()?.viewModel?.additionalInfoResult?.value?.valueOrNull != null }
        fun shown() = timer()!!.findViewById<TextView>(R.id.subtitleView).text.toString()
        val before = shown()

        // Five seconds later the timer shows less time left (00 : 59 : 5x, in whole seconds).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500))
        assertTrue("$before, then ${shown()}", shown() != before && shown().startsWith("00 : 59 :"))
    }
}
