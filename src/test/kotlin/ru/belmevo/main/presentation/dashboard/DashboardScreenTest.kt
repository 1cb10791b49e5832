package ru.belmevo.main.presentation.dashboard

import android.widget.Button
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.home.HomeHandler
import com.google.gson.JsonObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.main.block.MainBlock
import ru.belmevo.analytic.chooseCity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.app.presentation.mainscreen.MainActivity
import java.time.Duration

/** MainActivity's home tab opens the feed, which shows the backend's header and sections and reports the products seen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DashboardScreenTest {

    private val backend = BackendServer.start().also {
        ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(it.baseUrl())
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun homeTabShowsTheFeed() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.dashboard_graph

        val feed = { main.getNavHostFragment().childFragmentManager.primaryNavigationFragment as? DashboardFragment }
        val list = { id: Int -> feed()?.view?.findViewById<RecyclerView>(id) }
        val slider = { list(R.id.recyclerViewHeader)?.findViewHolderForAdapterPosition(0)?.itemView }
        ScreenTestApp.idleUntil { (feed()?.mainSectionsPagingAdapter?.itemCount ?: 0) >= 7 && slider() != null }

        assertEquals(R.id.dashboardFragment, main.getNavHostFragment().navController.currentDestination?.id)
        // the header's slider section with its two banners, and the seven content sections, their first rows built
        assertEquals(2, slider()!!.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
        assertEquals(7, feed()!!.mainSectionsPagingAdapter.itemCount)
        assertTrue(list(R.id.recyclerViewContent)!!.childCount > 0)

        // the last section's banner button opens its link, the services hub
        list(R.id.recyclerViewContent)!!.scrollToPosition(4)
        val button = { list(R.id.recyclerViewContent)?.findViewHolderForAdapterPosition(4)?.itemView?.findViewById<Button>(R.id.button) }
        ScreenTestApp.idleUntil { button()?.isShown == true }
        assertEquals("All services", button()!!.text.toString())
        button()!!.performClick()
        ScreenTestApp.idleUntil { main.getNavHostFragment().navController.currentDestination?.id == R.id.mainServicesFragment }
        assertEquals(R.id.mainServicesFragment, main.getNavHostFragment().navController.currentDestination?.id)
    }

    /** The catalog section's page in view reports its banners once the feed settles; the next page's are not. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun catalogSectionBannersSeenAreReported() {
        // analytics events leave the app only once a city is chosen (TrackEventUseCase drops them without one)
        chooseCity(ApplicationProvider.getApplicationContext())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.dashboard_graph
        val feed = { main.getNavHostFragment().childFragmentManager.primaryNavigationFragment as? DashboardFragment }
        val sections = { feed()?.mainSectionsPagingAdapter?.snapshot()?.items.orEmpty() }
        ScreenTestApp.idleUntil { sections().any { it is MainBlock.MainCatalogSectionBlock } }
        val events = backend.part(HomeHandler::class.java).events
        val reportedBanners = {
            synchronized(events) {
                events.filter { it.get("type")?.asString == "pg_banners_appear" }
                    .flatMap { it.getAsJsonObject("data").getAsJsonArray("banners").map { b -> (b as JsonObject).get("id").asString } }
            }
        }

        // the catalog section well inside the list; a short drag settles the list, and each section in view reports
        val list = feed()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(sections().indexOfFirst { it is MainBlock.MainCatalogSectionBlock }, 300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val x = list.width / 2f
        val y = list.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..5) list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 100L, MotionEvent.ACTION_MOVE, x, y - step * 20f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000L, MotionEvent.ACTION_UP, x, y - 100f, 0))
        ScreenTestApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            "c-1" in reportedBanners()
        }

        assertTrue("events: $events", "c-1" in reportedBanners())
        // the carousel's second page is laid out beside it but not in view
        assertTrue(reportedBanners().none { it == "c-3" })
    }

    // a product card is some 440 px tall: the default 470 px screen never shows half of one under the feed's header
    @Test
    @Config(qualifiers = "h1200dp")
    fun recommendedProductsSeenAreReported() {
        // analytics events leave the app only once a city is chosen (TrackEventUseCase drops them without one)
        chooseCity(ApplicationProvider.getApplicationContext())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.dashboard_graph
        val feed = { main.getNavHostFragment().childFragmentManager.primaryNavigationFragment as? DashboardFragment }
        val sections = { feed()?.mainSectionsPagingAdapter?.snapshot()?.items.orEmpty() }
        ScreenTestApp.idleUntil { sections().any { it is MainBlock.MainInfiniteProductBlock } }
        val events = backend.part(HomeHandler::class.java).events
        val reported = {
            synchronized(events) { events.firstOrNull { it.get("type")?.asString == "pg_products_appear_slot" } }
        }

        // down to "You may like" (its top at the list's top); once the list settles, the products in view are
        // reported after a pause in scrolling
        val list = feed()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(list.adapter!!.itemCount - 1, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // a short drag settles the list (its scroll state goes back to idle)
        val x = list.width / 2f
        val y = list.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..5) list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 100L, MotionEvent.ACTION_MOVE, x, y - step * 20f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000L, MotionEvent.ACTION_UP, x, y - 100f, 0))
        ScreenTestApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            reported() != null
        }
        assertNotNull("events: $events", reported())

        val products = reported()!!.getAsJsonObject("data").getAsJsonArray("products").map { (it as JsonObject).get("id").asString }
        // the section lists the catalog's products best rated first; the first in view leads the report
        assertEquals("2001", products.first())
        assertEquals(products.distinct(), products)
    }
}
