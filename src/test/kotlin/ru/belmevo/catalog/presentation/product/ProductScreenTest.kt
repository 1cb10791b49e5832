package ru.belmevo.catalog.presentation.product

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** J17: the product card, opened by product id through product_graph and the app's component, shows the product (badges, name, prices). */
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
}
