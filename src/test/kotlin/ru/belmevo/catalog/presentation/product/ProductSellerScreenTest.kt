/*
 * Builds a seller with fixed details, passes it as the "productSeller" argument when navigating
 * the hosted product_graph to the seller destination, and checks three labelled text rows. The
 * seller fragment is looked up among the fragments of the current screen's parent fragment
 * manager, not taken from ScreenTestApp.screen() itself.
 */
package ru.belmevo.catalog.presentation.product

import android.widget.TextView
import androidx.core.os.bundleOf
import app.di5.ComponentTestApp
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.data.model.ProductSeller
import ru.belmevo.catalog.presentation.product.seller.ProductSellerFragment
import ru.belmevo.services.ScreenTestApp

/** The product's seller sheet, opened through product_graph and the app's component, shows who sells it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ProductSellerScreenTest {

    @Test
    fun theSheetShowsTheSellersNameAddressAndTaxpayerNumber() {
        // Only the name, address and inn reach the asserted rows; legalName, logotype and infoPage
        // are set but never checked.
        val seller = ProductSeller(
            name = "Steppe Sport", legalName = "Steppe Sport LLP", address = "Almaty, Abay ave. 10",
            inn = "123456789012", logotype = null, infoPage = "https://example.org/sellers/steppe"
        )
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productSellerFragment, bundleOf("productSeller" to seller))
        fun sheet() = ScreenTestApp.screen()?.parentFragmentManager?.fragments
            ?.filterIsInstance<ProductSellerFragment>()?.singleOrNull()
        // requireView throws while the view is null, so the test waits for it first.
        ScreenTestApp.idleUntil { sheet()?.view != null }

        val view = sheet()!!.requireView()
        // The "Seller:" row carries name ("Steppe Sport"), not legalName ("Steppe Sport LLP").
        assertEquals("Seller: Steppe Sport", view.findViewById<TextView>(R.id.textViewLegalName).text.toString())
        assertEquals("Address: Almaty, Abay ave. 10", view.findViewById<TextView>(R.id.textViewAddress).text.toString())
        assertEquals("Taxpayer number: 123456789012", view.findViewById<TextView>(R.id.textViewInn).text.toString())
    }
}
