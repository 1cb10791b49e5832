/*
 * Registers the barcode fragment, its view model and a brightness helper with the test
 * application, then hosts product_graph with the barcode argument and inspects the screen it
 * shows. The registrations come before the host call because the screen is created while hosting.
 * The checks run only once the image view holds a drawable.
 */
package ru.belmevo.catalog.presentation.product

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.ui.snackbar.BrightnessHelper
import javax.inject.Provider
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import o40.ProductBarcodeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.presentation.product.productbarcode.ProductBarcodeFragment
import ru.belmevo.services.ScreenTestApp
import theme.provider.DefaultStyleProvider

/** The product's barcode screen draws the barcode of its digits and shows it at full brightness. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class ProductBarcodeScreenTest {

    @Test
    fun theBarcodeIsDrawnUnderItsDigitsAtFullBrightness() {
        ScreenTestApp.screens += ProductBarcodeFragment::class.java
        ScreenTestApp.viewModels[ProductBarcodeViewModel::class.java] =
            Provider { ProductBarcodeViewModel().apply { dispatcherProvider = DefaultStyleProvider() } }
        // The safe cast lets any other screen pass through untouched, so only a
        // ProductBarcodeFragment gets the helper.
        ScreenTestApp.injectMembers = { screen -> (screen as? ProductBarcodeFragment)?.brightnessHelper = BrightnessHelper() }

        ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        val view = ScreenTestApp.screen()!!.requireView()
        val image = view.findViewById<ImageView>(R.id.imageViewBarcode)
        // The view can exist before the barcode is drawn, so the bitmap checks wait for a drawable
        // rather than for the view.
        ScreenTestApp.idleUntil { image.drawable != null }

        val barcode: Bitmap = (image.drawable as BitmapDrawable).bitmap
        assertNotNull(barcode)
        // A wider-than-tall bitmap is the only shape check made on the drawn barcode; its pixels
        // are not compared.
        assertEquals(true, barcode.width > barcode.height)
        assertEquals("4600000010012", view.findViewById<TextView>(R.id.textViewBarcode).text.toString())
        // 1.0f is the top of the window's screenBrightness range (0 to 1, where a negative value
        // means the system default), so it proves the screen raised brightness to full.
        assertEquals(1.0f, ScreenTestApp.screen()!!.requireActivity().window.attributes.screenBrightness)
    }
}
