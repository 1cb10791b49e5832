package ru.belmevo.catalog.presentation.mediaviewer

import ru.belmevo.analytic.chooseCity
import backend.home.HomeHandler
import org.junit.Assert.assertTrue
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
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
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.services.ScreenTestApp

/** A photo tapped in the product card's gallery opens the media viewer (product_graph's media_viewer_graph) on that
 *  photo with all the product's photos; paging moves the previews' choice, closing returns to the card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class MediaViewerScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun aGalleryPhotoOpensTheViewerOnItAndClosingReturnsToTheCard() {
        chooseCity(ApplicationProvider.getApplicationContext())
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun card() = ScreenTestApp.screen() as? ProductFragment
        fun galleryPage() = (card()?.binding?.content?.headerImageView?.binding?.viewPager?.getChildAt(0) as? RecyclerView)
            ?.getChildAt(0)
        ScreenTestApp.idleUntil { galleryPage() != null }
        galleryPage()!!.performClick()

        fun viewer() = ScreenTestApp.screen() as? MediaViewerFragment
        ScreenTestApp.idleUntil { viewer()?.view != null && viewer()!!.previewsAdapter.itemCount == 4 }
        val viewer = viewer()!!
        // The backend's three photos of the product and its video (previewed by the primary photo), the tapped (first) one shown and chosen among the previews.
        assertEquals(listOf("1001-side", "1001-sole", "1001-top", "1001"),
            viewer.previewsAdapter.items.map { it.getPreviewUrl().substringAfterLast('/').removeSuffix(".png") })
        assertEquals(viewer.previewsAdapter.items[0], viewer.previewsAdapter.selectedItem)
        // The tapped photo is reported (pg_product_view_photo).
        val events = backend.part(HomeHandler::class.java).events
        ScreenTestApp.idleUntil { synchronized(events) { events.any { it.get("type")?.asString == "pg_product_view_photo" } } }
        assertTrue(synchronized(events) { events.any { it.get("type")?.asString == "pg_product_view_photo" } })
        // Paging to the next photo chooses its preview.
        val pager = viewer.view!!.findViewById<ViewPager2>(R.id.viewPager)
        pager.currentItem = pager.currentItem + 1
        ScreenTestApp.idleUntil { viewer.previewsAdapter.selectedItem == viewer.previewsAdapter.items[1] }

        // Back (as the toolbar's arrow) closes the viewer over the card.
        viewer.requireActivity().onBackPressedDispatcher.onBackPressed()
        // The card's gallery shows the photo the viewer was on.
        fun galleryPhoto() = card()?.binding?.content?.headerImageView?.binding?.viewPager?.currentItem?.rem(4)
        ScreenTestApp.idleUntil { galleryPhoto() == 1 }
        assertEquals(1, galleryPhoto())
    }
}
