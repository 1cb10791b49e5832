package ru.belmevo.ordering.presentation.cart

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.belmevo.analytic.chooseCity
import ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateWithRecommendationsFragment
import ru.belmevo.ordering.presentation.cart.potentialbonuses.CartPotentialBonusesDialogFragment
import ru.belmevo.ordering.presentation.countselector.CountSelectorFragment
import ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * The cart tab shows the backend's cart lines with their counts and prices; a new count chosen in a line's count
 * sheet and a line's delete go to the backend, and the screen shows the cart the backend answers with; a line's favourite
 * is saved for a signed-in user and offers a guest the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CartScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun call(method: String, path: String, body: String? = null): String = backend.call(method, path, body)

    /** The backend's cart: its lines (not deleted) as "sku x quantity", and its deleted lines' skus. */
    private fun backendLines(key: String = "unallocatedItems"): List<String> =
        JsonParser.parseString(call("GET", "v1/cart?cartResponse=FULL")).asJsonObject.getAsJsonObject("data")
            .getAsJsonObject("cartFull").getAsJsonArray(key).map { it.asJsonObject }
            .map { "${it.getAsJsonObject("cartItemId")["sku"].asString} x ${it["quantity"].asInt}" }

    private lateinit var activity: FragmentActivity

    /** The app's graph entered at the cart tab. */
    private fun openCartTab(): NavController {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.SmUiAppTheme)
        activity = controller.setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController.apply {
            graph = navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.cart_graph) }
        }
    }

    private fun cart(): CartFragment? = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<CartFragment>().firstOrNull()

    /** A sheet the cart opened, once its dialog is up. */
    private inline fun <reified T : DialogFragment> sheet(): T? = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()?.takeIf { it.dialog != null }

    private fun rows(): List<View> {
        val list = cart()?.view?.findViewById<RecyclerView>(R.id.recyclerViewCart) ?: return emptyList()
        list.measure(1080, 6000)
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The shown lines: name, count and line total as the user reads them. */
    private fun lines(): List<String> = rows().filter { it.findViewById<View>(R.id.counterView) != null }.map { row ->
        val name = row.findViewById<TextView>(R.id.textViewName).text
        val count = row.findViewById<TextView>(R.id.textViewCount).text
        val total = row.findViewById<TextView>(R.id.textViewMainPrice).text
        "$name | $count | $total".replace('\u00a0', ' ').replace('\u202f', ' ')
    }

    /** The shown deleted lines (they can be restored): their names. */
    private fun deletedLines(): List<String> = rows()
        .filter { it.findViewById<View>(R.id.counterView) == null && it.findViewById<View>(R.id.textViewName) != null }
        .map { it.findViewById<TextView>(R.id.textViewName).text.toString() }

    private fun row(name: String): View = rows()
        .first { it.findViewById<View>(R.id.counterView) != null && it.findViewById<TextView>(R.id.textViewName).text == name }

    @Test
    fun cartTabShowsTheBackendsLinesAndSendsCountChangesAndDeletes() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":2},{"id":{"skuId":"2001"},"quantity":1}]}""")
        val navController = openCartTab()
        ScreenTestApp.idleUntil { lines().size == 2 }
        assertEquals(R.id.cartFragment, navController.currentDestination?.id)
        assertEquals(
            listOf("Calmflow yoga mat | 2 | 3 980 ₸", "Northpeak rain jacket | 1 | 8 990 ₸"),
            lines().sorted()
        )

        // A tap on the mat's count opens the count sheet; 3 chosen there goes to the backend.
        row("Calmflow yoga mat").findViewById<View>(R.id.counterView).performClick()
        ScreenTestApp.idleUntil { sheet<CountSelectorFragment>() != null }
        val countSheet = sheet<CountSelectorFragment>()!!.dialog!!
        assertEquals(2, countSheet.findViewById<NumberPicker>(R.id.numberPicker).value)
        countSheet.findViewById<NumberPicker>(R.id.numberPicker).value = 3
        countSheet.findViewById<View>(R.id.buttonApply).performClick()
        ScreenTestApp.idleUntil { "Calmflow yoga mat | 3 | 5 970 ₸" in lines() }
        assertEquals(R.id.cartFragment, navController.currentDestination?.id)
        assertEquals(listOf("Calmflow yoga mat | 3 | 5 970 ₸", "Northpeak rain jacket | 1 | 8 990 ₸"), lines().sorted())
        assertEquals(listOf("2001 x 1", "3001 x 3"), backendLines().sorted())

        // Deleting the jacket's line: the backend marks it deleted, and the screen shows it among the deleted lines.
        row("Northpeak rain jacket").findViewById<View>(R.id.frameEnd).performClick()
        ScreenTestApp.idleUntil { lines().size == 1 }
        assertEquals(listOf("Calmflow yoga mat | 3 | 5 970 ₸"), lines())
        assertEquals(listOf("Northpeak rain jacket"), deletedLines())
        assertEquals(listOf("3001 x 3"), backendLines())
        assertEquals(listOf("2001 x 1"), backendLines("deletedItems"))
    }

    private fun totals(id: Int): String? = rows().mapNotNull { it.findViewById<TextView>(id) }
        .firstOrNull { it.visibility == View.VISIBLE }?.text?.toString()?.replace('\u00a0', ' ')?.replace('\u202f', ' ')

    /** A promo code typed in the cart goes to the backend, and the totals show its discount. */
    /** An empty cart shows the empty-cart screen with its slot's recommendations; its button opens the catalog. */
    @Test
    fun emptyCartShowsItsRecommendationsAndItsButtonOpensTheCatalog() {
        val navController = openCartTab()
        val emptyState = { cart()?.childFragmentManager?.fragments?.filterIsInstance<EmptyStateWithRecommendationsFragment>()?.firstOrNull() }
        val groups = { emptyState()?.view?.findViewById<RecyclerView>(R.id.recyclerViewEmptyContent)?.adapter?.itemCount ?: 0 }
        ScreenTestApp.idleUntil { groups() > 0 }

        assertEquals(1, groups())
        assertEquals(View.VISIBLE, cart()!!.requireView().findViewById<View>(R.id.emptyView).visibility)
        assertEquals("Your cart is empty", emptyState()!!.binding.emptyView.emptyTitle.toString())
        emptyState()!!.requireView().findViewById<View>(R.id.emptyButton).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.catalogDashboardFragment }
        assertEquals(R.id.catalogDashboardFragment, navController.currentDestination?.id)
    }

    /** The city row shows the user's city (the cart's stored geo data, which nothing observed). */
    @Test
    fun cityRowShowsTheUsersCity() {
        val city = chooseCity(ApplicationProvider.getApplicationContext())
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        openCartTab()
        val cityText = { cart()?.view?.findViewById<TextView>(R.id.cityText)?.text?.toString() }
        ScreenTestApp.idleUntil { cityText() == city.name && lines().size == 1 }

        assertEquals(city.name, cityText())
        assertEquals(View.GONE, cart()!!.requireView().findViewById<View>(R.id.emptyView).visibility)
    }

    /** The swipe guide: shown over the cart's first line until its tap closes it, and stored as shown. */
    @Test
    fun swipeGuideIsShownOnceOverTheFirstLine() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        openCartTab()
        val guide = { cart()?.view?.findViewById<View>(R.id.constraintLayoutQsg) }
        ScreenTestApp.idleUntil { lines().size == 1 && guide()?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, guide()!!.visibility)
        cart()!!.requireView().findViewById<View>(R.id.qsgCartBackground).performClick()
        assertEquals(View.GONE, guide()!!.visibility)

        // The cart opened again (a new screen and view model) reads the guide as shown and shows its line without it.
        openCartTab()
        ScreenTestApp.idleUntil { lines().size == 1 }
        assertEquals(true, cart()!!.viewModel.swipeHelperShown.value)
        assertEquals(View.GONE, guide()!!.visibility)
    }

    @Test
    fun promoCodeAppliedInTheCartShowsItsDiscountInTheTotals() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":2}]}""")
        openCartTab()
        ScreenTestApp.idleUntil { totals(R.id.textViewTotal) != null }
        assertEquals("Total: 3 980 ₸", totals(R.id.textViewTotal))
        assertEquals(null, totals(R.id.textViewPromo))

        val promo = rows().first { it.findViewById<View>(R.id.editTextPromoCode) != null }
        promo.findViewById<TextView>(R.id.editTextPromoCode).text = "run10"
        promo.findViewById<View>(R.id.buttonApply).performClick()
        ScreenTestApp.idleUntil { totals(R.id.textViewPromo) != null }
        assertEquals("Promo code: 398 ₸", totals(R.id.textViewPromo))
        assertEquals("Total: 3 582 ₸", totals(R.id.textViewTotal))
    }

    /** The totals' potential bonuses line opens the sheet of the bonus promos the cart's lines take part in. */
    @Test
    fun potentialBonusesLineOpensTheBonusPromosSheet() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":2}]}""")
        val navController = openCartTab()
        ScreenTestApp.idleUntil { totals(R.id.textViewPotentialBonuses) != null }
        rows().mapNotNull { it.findViewById<View>(R.id.textViewPotentialBonuses) }.first().performClick()
        ScreenTestApp.idleUntil { sheet<CartPotentialBonusesDialogFragment>() != null }
        assertEquals(R.id.cartBonusesDialogFragment, navController.currentDestination?.id)
        val list = sheet<CartPotentialBonusesDialogFragment>()!!.dialog!!.findViewById<RecyclerView>(R.id.recyclerViewBonuses)
        list.measure(1080, 2000)
        list.layout(0, 0, 1080, 2000)
        val promos = (0 until list.childCount).map { list.getChildAt(it) }.map {
            "${it.findViewById<TextView>(R.id.textViewName).text} | ${it.findViewById<TextView>(R.id.textViewAmount).text}"
        }
        assertEquals(listOf("Extra bonuses for yoga gear | +398 bonuses"), promos)
    }

    /**
     * With instalments on (the ordering configuration the app loads at start), a cart holding a line that can't be
     * bought in instalments offers the list of such lines from its instalment block.
     */
    @Test
    fun instalmentBlockListsTheLinesThatCantBeBoughtInInstalments() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1},{"id":{"skuId":"2001"},"quantity":1}]}""")
        val orderingConfig = ApplicationProvider.getApplicationContext<ComponentTestApp>().component.orderingRemoteConfigManagerProvider.get()
        runBlocking { orderingConfig.updateConfiguration(useCache = false) }
        assertEquals(true, orderingConfig.getConfiguration().installment.enabled)
        val navController = openCartTab()
        val showProducts = { rows().mapNotNull { it.findViewById<View>(R.id.buttonShowProducts) }.firstOrNull { it.isShown } }
        ScreenTestApp.idleUntil { showProducts() != null }
        showProducts()!!.performClick()
        val list = {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<NotInstallmentProductsFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.recyclerViewInstallmentProducts)
                ?.apply { measure(1080, 2000); layout(0, 0, 1080, 2000) }
        }
        ScreenTestApp.idleUntil { (list()?.childCount ?: 0) > 0 }
        assertEquals(R.id.notInstallmentProductsFragment, navController.currentDestination?.id)
        val names = list()!!.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.textViewName).text.toString() } }
        assertEquals(listOf("Calmflow yoga mat"), names)
    }

    /** A guest going to checkout from the cart is first offered to sign in. */
    @Test
    fun guestGoingToCheckoutIsOfferedToSignIn() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        val navController = openCartTab()
        ScreenTestApp.idleUntil { rows().any { it.findViewById<View>(R.id.buttonContinue) != null } }
        // the checkout row's "to checkout" button
        ScreenTestApp.tapUntil({ rows().firstOrNull { it.findViewById<View>(R.id.buttonContinue) != null }?.findViewById(R.id.secondButton) }) {
            navController.currentDestination?.id != R.id.cartFragment
        }
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.authSuggestionFragment }
        assertEquals(R.id.authSuggestionFragment, navController.currentDestination?.id)
    }

    private fun deletedRow(name: String): View = rows()
        .first { it.findViewById<View>(R.id.buttonRestore) != null && it.findViewById<TextView>(R.id.textViewName).text == name }

    /**
     * A deleted line's "Restore" puts it back in the cart, and its "Remove" hides it for good (the two buttons
     * used to do each other's job).
     */
    @Test
    fun deletedLineIsRestoredByRestoreAndHiddenByRemove() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1},{"id":{"skuId":"2001"},"quantity":1}]}""")
        openCartTab()
        ScreenTestApp.idleUntil { lines().size == 2 }
        row("Northpeak rain jacket").findViewById<View>(R.id.frameEnd).performClick()
        ScreenTestApp.idleUntil { deletedLines() == listOf("Northpeak rain jacket") }

        deletedRow("Northpeak rain jacket").findViewById<View>(R.id.buttonRestore).performClick()
        ScreenTestApp.idleUntil { lines().size == 2 }
        assertEquals(listOf("Calmflow yoga mat | 1 | 1 990 ₸", "Northpeak rain jacket | 1 | 8 990 ₸"), lines().sorted())
        assertEquals(listOf("2001 x 1", "3001 x 1"), backendLines().sorted())

        row("Northpeak rain jacket").findViewById<View>(R.id.frameEnd).performClick()
        ScreenTestApp.idleUntil { deletedLines().isNotEmpty() }
        deletedRow("Northpeak rain jacket").findViewById<View>(R.id.buttonRemove).performClick()
        ScreenTestApp.idleUntil { deletedLines().isEmpty() }
        assertEquals(emptyList<String>(), deletedLines())
        assertEquals(listOf("Calmflow yoga mat | 1 | 1 990 ₸"), lines())
        assertEquals(emptyList<String>(), backendLines("deletedItems"))
    }

    /** A signed-in user with the new cart (cart2) on, as Ordering2ScreenTest sets it: the ordering configuration with cart2Enabled, and the user's tag. */
    private fun newCartOn(): String {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        val session = backend.newSession(false)
        useSession(app, session)
        val token = "Bearer " + session.accessToken
        val config = JsonParser.parseString(backend.call("POST", "v1/configuration/ordering", null, token)).asJsonObject
            .getAsJsonObject("data").apply { addProperty("cart2Enabled", true) }
        app.getSharedPreferences("pref_ordering_remote_config", Context.MODE_PRIVATE).edit()
            .putString("configuration", config.toString()).commit()
        app.getSharedPreferences("analytic_app", Context.MODE_PRIVATE).edit()
            .putString("modified_tags", "new_cart_checkout_app").putBoolean("use_modified_tags", true).commit()
        ScreenTestApp.idleUntil { app.component.orderingRemoteConfigManagerProvider.get().getConfiguration().cart2Enabled }
        return token
    }

    /** With the new cart on, a promo code typed in the cart goes to v1/cart2 and the totals show its discount. */
    @Test
    fun withTheNewCartOnAPromoCodeShowsItsDiscount() {
        backend.call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":2}]}""", newCartOn())
        openCartTab()
        ScreenTestApp.idleUntil { totals(R.id.textViewTotal) != null }
        assertEquals("Total: 3 980 ₸", totals(R.id.textViewTotal))

        val promo = rows().first { it.findViewById<View>(R.id.editTextPromoCode) != null }
        promo.findViewById<TextView>(R.id.editTextPromoCode).text = "run10"
        promo.findViewById<View>(R.id.buttonApply).performClick()
        ScreenTestApp.idleUntil { totals(R.id.textViewPromo) != null }
        assertEquals("Promo code: 398 ₸", totals(R.id.textViewPromo))
        assertEquals("Total: 3 582 ₸", totals(R.id.textViewTotal))
    }

    /**
     * With the new cart (cart2) on, the cart tab shows the stored cart2 (CartScreenUseCase): a line deleted there goes to
     * v1/cart2/remove and its "Restore" to v1/cart2/restoreDeletedItems (RestoreDeletedCart2ItemUseCaseImpl); the tab and
     * the stored cart2 have the line back.
     */
    @Test
    fun withTheNewCartOnADeletedLineIsRestoredThroughCart2() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        val token = newCartOn()
        backend.call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1},{"id":{"skuId":"2001"},"quantity":1}]}""", token)
        openCartTab()
        ScreenTestApp.idleUntil { lines().size == 2 }
        row("Northpeak rain jacket").findViewById<View>(R.id.frameEnd).performClick()
        ScreenTestApp.idleUntil { deletedLines() == listOf("Northpeak rain jacket") }
        assertEquals(listOf("Northpeak rain jacket"), deletedLines())

        deletedRow("Northpeak rain jacket").findViewById<View>(R.id.buttonRestore).performClick()
        ScreenTestApp.idleUntil { lines().size == 2 }
        assertEquals(listOf("Calmflow yoga mat | 1 | 1 990 ₸", "Northpeak rain jacket | 1 | 8 990 ₸"), lines().sorted())
        assertEquals(emptyList<String>(), deletedLines())
        val stored = runBlocking { app.component.fullCart2StorageProvider.get().getCart() }!!
        assertEquals(listOf(2001L, 3001L), stored.availableItems.map { it.cartItemId.sku }.sorted())
        assertEquals(0, stored.deletedItems.size)
    }

    /** The cart's share menu makes a snapshot of the cart on the backend and offers its link to share. */
    @Test
    fun shareMenuOffersTheLinkOfTheBackendsSnapshot() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        val orderingConfig = ApplicationProvider.getApplicationContext<ComponentTestApp>().component.orderingRemoteConfigManagerProvider.get()
        runBlocking { orderingConfig.updateConfiguration(useCache = false) }
        openCartTab()
        ScreenTestApp.idleUntil { lines().size == 1 }
        val menu = cart()!!.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.share).isVisible)

        menu.performIdentifierAction(R.id.share, 0)
        ScreenTestApp.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("belmevo://basket/checkout.do?specificationId="))
    }

    /** A guest's favourite tap on a line offers the sign-in; its "Sign in" opens the sign-in screen. */
    @Test
    fun guestsFavouriteTapOffersTheSignIn() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        val navController = openCartTab()
        ScreenTestApp.idleUntil { lines().size == 1 }
        row("Northpeak rain jacket").findViewById<View>(R.id.frameStart).performClick()
        val dialog = { ShadowDialog.getLatestDialog() as? AlertDialog }
        ScreenTestApp.idleUntil { dialog()?.isShowing == true }
        assertEquals("Sign in to add products to your favourites.", dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())

        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.signInFragment }
        assertEquals(R.id.signInFragment, navController.currentDestination?.id)
    }

    /** A signed-in user's favourite tap on a line puts its product among the favourites on the backend, and says so. */
    @Test
    fun signedInFavouriteTapSavesTheLinesProduct() {
        val session = backend.newSession(false)
        useSession(ApplicationProvider.getApplicationContext(), session)
        val token = "Bearer " + session.accessToken
        backend.call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""", token)
        openCartTab()
        ScreenTestApp.idleUntil { lines().size == 1 }
        row("Northpeak rain jacket").findViewById<View>(R.id.frameStart).performClick()

        val favourites = { JsonParser.parseString(backend.call("POST", "v2/products/favorite", "{}", token)).asJsonObject
            .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject["colorModelId"].asString } }
        ScreenTestApp.idleUntil { favourites().isNotEmpty() }
        assertEquals(listOf("2001"), favourites())
        val message = { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        ScreenTestApp.idleUntil { message() != null }
        assertEquals("Added to favourites", message())
    }
}
