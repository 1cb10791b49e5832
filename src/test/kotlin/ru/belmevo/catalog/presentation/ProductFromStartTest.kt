/*
 * Robolectric tests that open deep links into MainActivity with a signed-in session on a
 * BackendServer, then act on the real screens: the product card and its size block, store
 * availability, reviews and questions, the best-price form, the wishlist, comparison and recently
 * viewed products. Each test first seeds the backend, either through the session's state or
 * through authenticated calls. It then opens a link with FromStart.open, polls with
 * ScreenTestApp.idleUntil until views are filled, and clicks and asserts on visible texts,
 * navigation destinations or the backend's own cart. setUp points the app at this backend through
 * FromStart.start and then installs the session.
 */
package ru.belmevo.catalog.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.call
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.productskuselector.ProductSkuAdapter
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * From the start: a product's link (belmevo://product/<id>), the wishlist's, the recently viewed products' and
 * the comparison's opened from outside through DeepLinkStartActivity into MainActivity by a signed-in user, then the
 * job's step on the real screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductFromStartTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts its own backend, and
     * tearDown closes it.
     */
    private val backend = BackendServer.start()
    /**
     * The phone and cityId are put into the session's state before any screen opens, so what the
     * app loads for this user comes from these values.
     */
    private val session = backend.newSession(false).apply {
        state["phone"] = "77011234567"
        state["cityId"] = "1"
    }
    /**
     * A getter, so the application is fetched at each use rather than when the test instance is
     * built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FromStart.start(backend)
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Passes the session's access token, so changes made here land in the same account the app
     * shows.
     */
    private fun call(method: String, path: String, body: String? = null) = backend.call(method, path, body, session.accessToken)

    /**
     * Reads the cart from the backend rather than from the screen: the sku of each item under
     * data.cartLite.items. It throws if any of these keys is missing.
     */
    private fun cartSkus(): List<String> = JsonParser.parseString(call("GET", "v1/cart")).asJsonObject.getAsJsonObject("data")
        .getAsJsonObject("cartLite").getAsJsonArray("items").map { it.asJsonObject["sku"].asString }

    /** The shown texts under [view]. */
    private fun texts(view: View?): List<String> = when {
        // A view that is not VISIBLE contributes nothing, and its children are not visited.
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Collects depth first in child order, so texts come out in the order the children are
        // laid out.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the attached child views, that is rows currently laid out, not every adapter item; a
     * null list gives an empty result.
     */
    private fun rows(list: RecyclerView?): List<View> = list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty()

    /**
     * Null while the current screen is not a ProductFragment, so polls can run before the card is
     * shown.
     */
    private fun card(main: MainActivity) = FromStart.screen(main) as? ProductFragment

    /**
     * Null until the card's binding and its size container exist.
     */
    private fun sizes(main: MainActivity) = card(main)?.binding?.content?.containerSelectedSize?.findViewById<RecyclerView>(R.id.recyclerViewSizes)

    /** Taps the row of the SKU [skuId] in the card's size block (the sizes side by side on a phone's width). */
    private fun pickSize(main: MainActivity, skuId: String) {
        val list = sizes(main)!!
        // indexOfFirst gives -1 when the SKU is absent; no holder is ever found for -1, so the
        // wait times out and the assertion below fails with the list's texts.
        val position = (list.adapter as ProductSkuAdapter).currentList.indexOfFirst { it.id == skuId }
        // A view holder exists only once its position has been bound and laid out.
        ScreenTestApp.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        assertNotNull("$skuId at $position: ${texts(list)}", list.findViewHolderForAdapterPosition(position))
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Turns no-break and narrow no-break spaces, which formatted prices can use between digit
     * groups, into plain spaces so they compare with literals such as "5 990 ₸".
     */
    private fun CharSequence.plain() = toString().replace('\u00a0', ' ').replace('\u202f', ' ')

    /** The product's link opens its card: name, price and the gallery of its three photos and its video. */
    @Test
    fun theProductLinkShowsTheCard() {
        val main = FromStart.open("belmevo://product/1001", R.id.productFragment)
        // The gallery's item count is the readiness signal; name and price are read only after it
        // is met.
        ScreenTestApp.idleUntil { card(main)!!.productMediaAdapter.items.size == 4 }

        val view = card(main)!!.requireView()
        assertEquals("Swiftfoot Run 2 running shoes", view.findViewById<TextView>(R.id.textViewName).text.toString())
        assertEquals("5 990 ₸", view.findViewById<TextView>(R.id.textViewPrice).text.plain())
        assertEquals(4, card(main)!!.productMediaAdapter.items.size)
    }

    /** A size that goes on sale soon, picked on the card, says so; the size then picked in stock goes to the cart. */
    @Test
    fun aSizePickedOnTheCardGoesToTheCart() {
        val main = FromStart.open("belmevo://product/1001", R.id.productFragment)
        // A lambda, so each use looks the container up again instead of keeping a view from an
        // earlier binding.
        val block = { card(main)!!.binding.content.containerSelectedSize }
        // Size rows and availability must both have loaded before any size is picked.
        ScreenTestApp.idleUntil { (sizes(main)?.adapter?.itemCount ?: 0) > 0 && card(main)!!.viewModel.getAvailability() != null }
        // the sizes stand under their types, the size table's link under the sizes
        val (types, list, link) = listOf(R.id.productSkuTypesView, R.id.recyclerViewSizes, R.id.textViewSizeTable).map { block().findViewById<View>(it) }
        // Once isLayoutRequested is false the pending layout has run, so the tops and bottoms
        // checked next are final.
        ScreenTestApp.idleUntil { link.isShown && list.height > 0 && !link.isLayoutRequested }
        // Checks vertical order: the list starts at or below the types' bottom, the link starts at
        // or below the list's bottom, and the list has a height.
        assertTrue("${types.bottom} ${list.top}-${list.bottom} ${link.top}", list.top >= types.bottom && link.top >= list.bottom && list.height > 0)

        pickSize(main, "1001-43")
        ScreenTestApp.idleUntil { block().findViewById<View>(R.id.cardView).visibility == View.VISIBLE }
        assertEquals("This size goes on sale soon", block().findViewById<TextView>(R.id.textView).text.toString())

        // Picking the in-stock size after the coming-soon one must bring up the primary button.
        pickSize(main, "1001-41")
        ScreenTestApp.idleUntil { block().findViewById<View>(R.id.buttonPrimary).visibility == View.VISIBLE }
        block().findViewById<View>(R.id.buttonPrimary).performClick()
        // Polls the backend's cart until the add request triggered by the click has arrived.
        ScreenTestApp.idleUntil { cartSkus().isNotEmpty() }
        // the cart's line keeps the SKU id's digits
        assertEquals(listOf("100141"), cartSkus())
    }

    /** A size's availability block opens the stores of the city that have it or get it. */
    @Test
    fun aSizesAvailabilityListsTheStores() {
        val main = FromStart.open("belmevo://product/1002", R.id.productFragment)
        ScreenTestApp.idleUntil { (sizes(main)?.adapter?.itemCount ?: 0) > 0 && card(main)!!.viewModel.getAvailability() != null }
        pickSize(main, "1002-42")
        // Looked up on every call, so the poll below sees the area once the card's view has it.
        val area = { card(main)?.view?.findViewById<View>(R.id.viewDeliveryClickableArea) }
        // A click made before a listener is set would do nothing, so the test waits for one.
        ScreenTestApp.idleUntil { area()?.hasOnClickListeners() == true }
        area()!!.performClick()

        // Both the destination and the new fragment's view must exist before its tabs are touched.
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.valviNixProductStoresTabFragment && FromStart.screen(main)?.view != null }
        val tab = FromStart.screen(main)!!
        // Selects the tab at index 1; the stores are then read from whichever child fragment holds
        // a recyclerView.
        tab.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Yields the first child fragment's recyclerView, or null while no child has one.
        val stores = { tab.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.firstOrNull() }
        ScreenTestApp.idleUntil { rows(stores()).size == 2 }
        assertTrue(texts(stores()).toString(), texts(stores()).containsAll(listOf("Belmevo Mega", "Belmevo Dostyk")))
    }

    /** The card's reviews open the product's reviews; its questions open the product's questions. */
    @Test
    fun theCardsReviewsAndQuestionsOpenTheirLists() {
        val main = FromStart.open("belmevo://product/1001", R.id.productFragment)
        val reviews = { card(main)?.view?.findViewById<View>(R.id.reviewsView) }
        // A non-empty review count marks the reviews block as loaded before its "all" link is
        // clicked.
        ScreenTestApp.idleUntil { !reviews()?.findViewById<TextView>(R.id.textViewReviewsCount)?.text.isNullOrEmpty() }
        reviews()!!.findViewById<View>(R.id.textViewAll).performClick()
        ScreenTestApp.idleUntil { texts(FromStart.screen(main)?.view).containsAll(listOf("Anna", "Marat")) }
        assertEquals(R.id.reviewsFragment, main.nav().currentDestination?.id)

        // After going back, the card's questions view is looked up again rather than reused.
        main.nav().popBackStack()
        ScreenTestApp.idleUntil { card(main)?.view?.findViewById<View>(R.id.questionsView) != null }
        card(main)!!.requireView().findViewById<View>(R.id.questionsView).performClick()
        ScreenTestApp.idleUntil { "Is it good for a marathon?" in texts(FromStart.screen(main)?.view) }
        assertEquals(R.id.questionsFragment, main.nav().currentDestination?.id)
    }

    /** The card's best-price request is sent to the backend. */
    @Test
    fun theCardsBestPriceRequestIsSent() {
        val main = FromStart.open("belmevo://product/1001", R.id.productFragment)
        // A filled product name is taken as the sign that the card has loaded.
        ScreenTestApp.idleUntil { card(main)?.view?.findViewById<TextView>(R.id.textViewName)?.text?.isNotEmpty() == true }
        card(main)!!.requireView().findViewById<View>(R.id.textViewBestPrice).performClick()

        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.bestPriceFragment && FromStart.screen(main)?.view != null }
        val form = FromStart.screen(main)!!.requireView()
        // The send button waits for the form's product; the profile's phone replaces what is typed before it comes.
        ScreenTestApp.idleUntil { form.findViewById<TextView>(R.id.textViewProductName).text.isNotEmpty() && form.findViewById<TextView>(R.id.editTextPhone).text.isNotEmpty() }
        // Typing only after both fields are filled keeps the values below from being replaced.
        form.findViewById<TextInputLayout>(R.id.textInputLayoutPrice).editText!!.setText("5500")
        form.findViewById<TextInputLayout>(R.id.textInputLayoutProductLink).editText!!.setText("https://other.example/swiftfoot-run-2")
        form.findViewById<TextInputLayout>(R.id.textInputLayoutPhone).editText!!.setText("+7 701 123 4567")
        form.findViewById<View>(R.id.buttonSend).performClick()
        // Reads the standard message view of the latest dialog; null while no dialog has been
        // shown.
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        ScreenTestApp.idleUntil { message() == "We will check the price and call you back." }
        assertEquals("We will check the price and call you back.", message())
    }

    /** The wishlist's link lists the user's favourites from the backend. */
    @Test
    fun theWishlistLinkListsTheFavourites() {
        // The favourite is added on the backend before the link opens, so the wishlist's first
        // load already contains it.
        call("PUT", "v2/products/favorite", """{"colorModelId":"2001","skuId":"2001-m","favouriteListType":"WISHLIST"}""")
        val main = FromStart.open("belmevo://profile/wishlist", R.id.favoritesListFragment)
        val list = { FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewProducts) }
        ScreenTestApp.idleUntil { "Northpeak rain jacket" in texts(list()) }
        assertTrue("Northpeak rain jacket" in texts(list()))
    }

    /** The comparison's link compares the backend's compared products side by side. */
    @Test
    fun theComparisonLinkComparesTheProducts() {
        // Two products are put in the comparison through the backend before the screen opens.
        call("POST", "v1/compareList/add", """{"colorModelId":"4001"}""")
        call("POST", "v1/compareList/add", """{"colorModelId":"4002"}""")
        val main = FromStart.open("belmevo://compare", R.id.comparisonFragment)
        val screen = { FromStart.screen(main)?.view }
        // Waits for a known attribute label in the comparison list before asserting on titles and
        // values.
        ScreenTestApp.idleUntil { "Gears" in texts(screen()?.findViewById(R.id.recyclerView)) }

        assertEquals("Roadline city bike", rows(screen()!!.findViewById(R.id.firstList)).first().findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertTrue(texts(screen()!!.findViewById(R.id.recyclerView)).containsAll(listOf("7", "21")))
    }

    /** The recently viewed products' link lists the cards the user opened, the latest first. */
    @Test
    fun theViewsHistoryLinkListsTheViewedCards() {
        // Each POST records a view: 3001 first, then 2001, so 2001's Northpeak rain jacket is the
        // latest and is expected first.
        call("POST", "v2/products/3001")
        call("POST", "v2/products/2001")
        val main = FromStart.open("belmevo://profile/views_history", R.id.recentProductsFragment)
        val titles = {
            rows(FromStart.screen(main)?.view?.findViewById(R.id.recyclerViewRecentProducts))
                .mapNotNull { it.findViewById<TextView>(R.id.textViewTitle)?.text?.toString() }
        }
        // Waits until exactly two rows with titles are laid out.
        ScreenTestApp.idleUntil { titles().size == 2 }
        assertEquals(listOf("Northpeak rain jacket", "Calmflow yoga mat"), titles())
    }
}
