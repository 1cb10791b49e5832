package ru.belmevo.catalog.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import java.io.File
import java.time.Duration
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.catalog.presentation.barcode.BarcodeScannerFragment
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment
import ru.belmevo.catalog.presentation.dashboard.CatalogTab
import ru.belmevo.catalog.presentation.dashboard.categoriestab.CategoriesTabFragment
import ru.belmevo.catalog.presentation.guide.GuideFragment
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.catalog.presentation.sorting.SortingFragment
import ru.belmevo.commonui.presentation.views.SearchView
import ru.belmevo.services.ScreenTestApp
import scanner.ScanResultCallback

/**
 * From the start: the catalog's links (belmevo://catalog[/...], guides, search) opened from outside through
 * DeepLinkStartActivity into MainActivity, then the job's step on the real screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CatalogFromStartTest {

    /**
     * Created for each test instance; FromStart.start receives it before every test and tearDown
     * closes it.
     */
    private val backend = BackendServer.start()
    /**
     * A getter, so the application is looked up on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Must run before any FromStart.open, so that the app talks to this test's server.
     */
    @Before
    fun setUp() = FromStart.start(backend)

    @After
    fun tearDown() = backend.close()

    /**
     * Collects texts depth first, in child order. Only TextViews count, so an image-only row adds
     * nothing, and a null view gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view under [view] showing exactly [text]. */
    private fun find(view: View?, text: String): View? = when {
        // Matches only the exact full text, not a substring.
        view is TextView && view.text.toString() == text -> view
        // Returns the first match in depth-first order, so when two views show the same text, the
        // earlier one in the tree wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the nearest view taking taps around the one showing [text] under [root]. */
    private fun tap(root: View?, text: String) {
        var view = find(root, text)
        // Climbs parents until one has a click listener, because a row's label usually does not
        // take taps itself.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // Throws if no view shows the text or if no ancestor takes clicks, which fails the test at
        // that step.
        view!!.performClick()
    }

    /**
     * Null while the current screen has no view yet or lacks the id, which the waiting helpers
     * tolerate.
     */
    private fun list(main: MainActivity, id: Int): RecyclerView? = FromStart.screen(main)?.view?.findViewById(id)

    /**
     * Waits both for the destination and for the screen's view, since navigation can switch
     * destination before the fragment's view exists.
     */
    private fun awaitScreen(main: MainActivity, destination: Int) =
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == destination && FromStart.screen(main)?.view != null }

    /**
     * Empty unless the current screen is ProductsFragment. Only product items are kept, and other
     * item kinds in the adapter are skipped.
     */
    private fun listed(main: MainActivity) = (FromStart.screen(main) as? ProductsFragment)?.productsAdapter?.snapshot()?.items
        ?.mapNotNull { (it as? ProductListItem.ProductItem)?.product?.name }.orEmpty()

    /** A category's link goes through the category router to its level screen; a leaf there lists its products. */
    @Test
    fun aCategoryLinkIsRoutedToItsLevelsAndALeafToItsProducts() {
        // The link opens straight onto the category level screen for women, which FromStart.open
        // waits for.
        val main = FromStart.open("belmevo://catalog/women", R.id.categoryNLevelFragment)
        ScreenTestApp.idleUntil { texts(list(main, R.id.recyclerView)).containsAll(listOf("Yoga mats", "Clothing")) }

        tap(list(main, R.id.recyclerView), "Yoga mats")
        awaitScreen(main, R.id.productsFragment)
        ScreenTestApp.idleUntil { listed(main).isNotEmpty() }
        // The leaf category lists exactly one product.
        assertEquals(listOf("Calmflow yoga mat"), listed(main))
    }

    /** The catalog tab's tree (sections, categories); a category opens its landing page, the sections the brands
     *  and sports pages. */
    @Test
    fun theCatalogTabsTreeOpensALandingPageAndTheBrandsAndSportsPages() {
        val main = FromStart.open("belmevo://catalog", R.id.catalogDashboardFragment)
        // A lambda, so each call finds the tab fragments again; after back navigation their views
        // are new objects. Sorting by the tab argument uses the CatalogTab enum's declaration
        // order, so the sections tab ends up first and the categories tab second.
        val tabs = {
            (FromStart.screen(main) as? CatalogDashboardFragment)?.childFragmentManager?.fragments.orEmpty()
                .filterIsInstance<CategoriesTabFragment>().sortedBy { it.arguments?.getSerializable("tab_extra") as CatalogTab }
                .map { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        }
        // Waits until both tabs have attached rows carrying their expected labels, before any row
        // is read.
        ScreenTestApp.idleUntil { tabs().size == 2 && texts(tabs()[0]).contains("Sports") && texts(tabs()[1]).contains("Men") }
        // Reads only rows that are laid out as children, which the tall screen qualifier makes
        // enough to cover the whole list. Each row must have textViewName, or the read throws.
        val names = { tab: RecyclerView? -> (0 until tab!!.childCount).map { tab.getChildAt(it).findViewById<TextView>(R.id.textViewName).text.toString() } }
        assertEquals(listOf("New arrivals", "Brands", "Sports", "Shopping guides"), names(tabs()[0]))
        assertEquals(listOf("Men", "Women", "Bikes"), names(tabs()[1]))

        tap(tabs()[1], "Men")
        awaitScreen(main, R.id.solneBexFragment)
        ScreenTestApp.idleUntil { texts(list(main, R.id.recyclerView)).containsAll(listOf("Running shoes", "Jackets")) }

        // Back returns to the dashboard, whose tabs are then searched again before the next tap.
        main.onBackPressedDispatcher.onBackPressed()
        ScreenTestApp.idleUntil { tabs().size == 2 && texts(tabs()[0]).contains("Brands") }
        tap(tabs()[0], "Brands")
        awaitScreen(main, R.id.brandsFragment)
        ScreenTestApp.idleUntil { texts(list(main, R.id.recyclerView)).containsAll(listOf("Calmflow", "Roadline")) }

        main.onBackPressedDispatcher.onBackPressed()
        ScreenTestApp.idleUntil { tabs().size == 2 && texts(tabs()[0]).contains("Sports") }
        tap(tabs()[0], "Sports")
        awaitScreen(main, R.id.sportsFragment)
        ScreenTestApp.idleUntil { texts(list(main, R.id.recyclerView)).containsAll(listOf("Cycling", "Running", "Yoga")) }
    }

    /** A product-tiles category's link lists its products; a sort reorders them and a filter narrows them. */
    @Test
    fun aCategorysListIsSortedAndFiltered() {
        val main = FromStart.open("belmevo://catalog/bikes", R.id.productsFragment)
        ScreenTestApp.idleUntil { listed(main).size == 2 }
        val header = { FromStart.screen(main)!!.requireView().findViewById<View>(R.id.includeHeader) }

        // The sort control sits in the products screen's header.
        header().findViewById<View>(R.id.textViewSorting).performClick()
        // The sorting screen is shown over the products list rather than navigated to, so it is
        // looked up through FromStart.shown.
        val sorts = { FromStart.shown<SortingFragment>(main)?.view?.findViewById<RecyclerView>(R.id.recycler) }
        ScreenTestApp.idleUntil { texts(sorts()).contains("Price: high to low") }
        tap(sorts(), "Price: high to low")
        // Waits for the new order, then asserts it so that a mismatch is reported by the
        // assertion.
        ScreenTestApp.idleUntil { listed(main) == listOf("Roadline mountain bike", "Roadline city bike") }
        assertEquals(listOf("Roadline mountain bike", "Roadline city bike"), listed(main))

        header().findViewById<View>(R.id.imageViewFilter).performClick()
        awaitScreen(main, R.id.filterFragment)
        val groups = { list(main, R.id.recyclerView) }
        ScreenTestApp.idleUntil { texts(groups()).contains("In stores") }
        (find(groups(), "In stores")!!.parent as ViewGroup).findViewById<View>(R.id.viewClickableArea).performClick()
        val apply = { FromStart.screen(main)!!.requireView().findViewById<Button>(R.id.buttonApply) }
        // The apply button shows the match count before anything is applied: with the in-stores
        // filter set, one of the two bikes is left.
        ScreenTestApp.idleUntil { apply().text.toString() == "Show 1 product" }
        // Applying goes back to the products screen, and the list then narrows to the city bike.
        apply().performClick()
        awaitScreen(main, R.id.productsFragment)
        ScreenTestApp.idleUntil { listed(main) == listOf("Roadline city bike") }
        assertEquals(listOf("Roadline city bike"), listed(main))
    }

    /** The guides' link lists the shopping guides; a guide opens its questionnaire with the products it finds. */
    @Test
    fun theGuidesLinkListsTheGuidesAndOneOpens() {
        val main = FromStart.open("belmevo://guides", R.id.guideListFragment)
        ScreenTestApp.idleUntil { texts(list(main, R.id.recyclerView)).containsAll(listOf("Choosing running shoes", "Choosing a bike")) }

        tap(list(main, R.id.recyclerView), "Choosing a bike")
        awaitScreen(main, R.id.guideFragment)
        val guide = { FromStart.screen(main) as? GuideFragment }
        // The guide's view is created before its results load, so the wait also checks the results
        // text.
        ScreenTestApp.idleUntil { guide()?.view != null && guide()!!.binding.content.textViewResultInfo.text == "Products found: 2" }
        assertEquals("Choosing a bike", guide()!!.binding.toolbar.title.toString())
    }

    /** The search's link: typed text brings the backend's suggestions; the searched text lists its products and,
     *  the field cleared, comes back as the search history. */
    @Test
    fun typedTextSuggestsListsItsProductsAndStaysInTheHistory() {
        val main = FromStart.open("belmevo://search", R.id.searchFragment)
        // A lambda, because the search screen is built again after returning from the products
        // list.
        val field = { FromStart.screen(main)!!.requireView().findViewById<SearchView>(R.id.searchView).editText }
        val hints = {
            list(main, R.id.recyclerViewSearch)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty()
                .mapNotNull { it.findViewById<TextView>(R.id.textViewHint)?.text?.toString() }
        }
        val shoes = listOf("Swiftfoot Run 2 running shoes", "Swiftfoot Trail running shoes")
        field().setText("swiftfoot")
        // Advances the main looper's clock by 600 ms, so work scheduled with a delay after typing
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        ScreenTestApp.idleUntil { hints() == shoes }
        assertEquals(shoes, hints())

        // The keyboard's search action submits the typed text and navigates to the products list.
        field().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitScreen(main, R.id.productsFragment)
        ScreenTestApp.idleUntil { listed(main).size == 2 }
        assertEquals(shoes, listed(main))

        main.onBackPressedDispatcher.onBackPressed()
        awaitScreen(main, R.id.searchFragment)
        // Clearing the field shows the search history in the same list, where the hint is the
        // earlier query, swiftfoot.
        field().setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        ScreenTestApp.idleUntil { hints() == listOf("swiftfoot") }
        assertEquals(listOf("swiftfoot"), hints())
    }

    /** The search's "scan a code" opens the scanner; the code the camera decodes (as the scanner hands it to the
     *  screen's callback) opens its product. */
    @Test
    fun aScannedCodeOpensItsProduct() {
        val main = FromStart.open("belmevo://search", R.id.searchFragment)
        // Triggers the search field's menu item directly, without tapping a view.
        FromStart.screen(main)!!.requireView().findViewById<SearchView>(R.id.searchView).menu.performIdentifierAction(R.id.searchScanCode, 0)
        awaitScreen(main, R.id.barcodeScannerFragment)

        // The decoded text is wrapped in a ZXing Result with no raw bytes or points and the EAN-13
        // format, then handed to the screen's callback just as a camera decode would be.
        ScanResultCallback(FromStart.screen(main) as BarcodeScannerFragment)
            .barcodeResult(BarcodeResult(Result("4600000040019", null, null, BarcodeFormat.EAN_13), null))
        awaitScreen(main, R.id.productFragment)
        // The product screen receives the found product's id, 4001, as its productId argument.
        assertEquals("4001", main.nav().currentBackStackEntry?.arguments?.getString("productId"))
    }

    /** The search's "search by photo" sheet opens the image picker; the photo it hands back (the stand-in picker
     *  picks none, so the test hands the screen the result) shows the products found for it. */
    @Test
    fun aPickedPhotoShowsTheProductsFoundForIt() {
        // the backend recognises a photo by its file name
        val photo = File(app.cacheDir, "swiftfoot-trail.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        val main = FromStart.open("belmevo://search", R.id.searchFragment)
        FromStart.screen(main)!!.requireView().findViewById<SearchView>(R.id.searchView).menu.performIdentifierAction(R.id.searchByPhoto, 0)
        // The search-by-photo action shows a dialog; its choose-image action starts the picker for
        // a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.actionChooseImage).performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        // Checks that the started intent resolves to the image picker's activity, not merely that
        // some activity was started.
        assertEquals(ImagePickerActivity::class.java.name, main.packageManager.resolveActivity(picker.intent, 0)?.activityInfo?.name)

        // Delivers RESULT_OK with the photo's file uri, as if it were chosen in the picker.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        awaitScreen(main, R.id.welreRaResultsFragment)
        ScreenTestApp.idleUntil { texts(FromStart.screen(main)?.view).contains("Swiftfoot Trail running shoes") }
        // The results screen receives the photo's path as its filePath argument.
        assertEquals(photo.path, main.nav().currentBackStackEntry?.arguments?.getString("filePath"))
    }
}
