/*
 * Runs the cart-to-pickup-map flow in Robolectric against a local backend server. setUp points the
 * app at the server, signs in a session, adds one item to its cart over HTTP, and then builds an
 * activity that hosts a NavHostFragment starting at the cart graph. The test moves through the
 * cart and delivery-method screens by finding rows in laid-out RecyclerViews, and each step is
 * polled with waitFor. It then checks the map fragment's cluster items through mapShops, before
 * and after a search.
 */
package ru.belmevo.ordering.presentation.pickup

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.models.ShopBase
import backend.BackendServer
import backend.call
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.commonui.presentation.views.SearchView
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment
import ru.belmevo.ordering.presentation.internalpickup.map.InternalPickupMapFragment
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupTabFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * "everything from one store" opens the own-store pickup on its map page: the shops that can give the cart are
 * the map's cluster items, and the search leaves on the map the shop it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class PickupMapScreenTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which tearDown
     * closes.
     */
    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val session = backend.newSession(false)
    private lateinit var activity: FragmentActivity
    private lateinit var navController: NavController

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        useSession(app, session)
        // The cart is filled before any screen exists, so the cart screen has an item to continue
        // with when it first loads.
        backend.call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""", "Bearer " + session.accessToken)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() runs onCreate, so views inflated from then on resolve
        // the app's theme attributes.
        controller.get().setTheme(R.style.SmUiAppTheme)
        activity = controller.setup().get()
        // If a fragment class cannot be instantiated, a plain empty Fragment is returned instead,
        // so navigating to a destination the test does not need does not throw.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController can be read on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController.apply {
            // The start destination is replaced with cart_graph, so the flow begins at the cart.
            graph = navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.cart_graph) }
        }
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Depth-first search: each fragment of manager is returned if it has the type, otherwise its
     * child manager is searched. The first hit wins, and the result is null if nothing matches.
     */
    private fun <T : Fragment> fragment(type: Class<T>, manager: FragmentManager = activity.supportFragmentManager): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else fragment(type, it.childFragmentManager) }

    private fun rows(list: RecyclerView?): List<View> {
        val root = activity.window.decorView
        // Robolectric does not lay views out by itself. Measuring and laying out the decor view at
        // exactly 1080x1920 makes RecyclerViews attach the rows that fit on screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // A null list gives an empty list, so callers can poll before the screen exists.
        return list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty()
    }

    private fun waitFor(done: () -> Boolean) {
        // Each poll advances the main looper by 50 ms so posted and delayed work runs. The
        // assertion then fails the test if the condition still does not hold when idleUntil
        // returns.
        ScreenTestApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }
        assertEquals(true, done())
    }

    /**
     * The result is empty until the map fragment exists and mapReady is true. The names go into a
     * set, so shops with the same name count once.
     */
    private fun mapShops(): Set<String> = fragment(InternalPickupMapFragment::class.java)?.takeIf { it.mapReady }?.let { map ->
        runBlocking { map.clusterManager.clusterRender.getItems() }.map { (it.store.shop as ShopBase).name }.toSet()
    }.orEmpty()

    @Test
    fun theShopsForTheCartAreTheMapsClusterItemsAndTheSearchNarrowsThem() {
        // This is a lambda so that each call finds the current rows again as the screen loads.
        val cartRows = { rows(fragment(CartFragment::class.java)?.view?.findViewById(R.id.recyclerViewCart)) }
        waitFor { cartRows().any { it.findViewById<View>(R.id.buttonContinue) != null } }
        // The row is looked up again on every tap. Tapping stops once the destination is no longer
        // the cart.
        ScreenTestApp.tapUntil({ cartRows().firstOrNull { it.findViewById<View>(R.id.buttonContinue) != null }?.findViewById(R.id.secondButton) }) {
            navController.currentDestination?.id != R.id.cartFragment
        }
        val deliveryRows = { rows(fragment(DeliveryMethodFragment::class.java)?.view?.findViewById(R.id.recyclerView)) }
        waitFor { deliveryRows().any { it.findViewById<View>(R.id.buttonAllInOneStore) != null } }
        deliveryRows().first { it.findViewById<View>(R.id.buttonAllInOneStore) != null }
            .findViewById<View>(R.id.buttonAllInOneStore).performClick()
        waitFor { navController.currentDestination?.id == R.id.internalPickupTabFragment }

        // Waits for exactly three shops before searching.
        waitFor { mapShops().size == 3 }
        fragment(InternalPickupTabFragment::class.java)!!.requireView().findViewById<SearchView>(R.id.searchView).editText.setText("dostyk")
        // Exact set equality: every shop except the named one must have left the clusters.
        waitFor { mapShops() == setOf("Belmevo Dostyk") }
    }
}
