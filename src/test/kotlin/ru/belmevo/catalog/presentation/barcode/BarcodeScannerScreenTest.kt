package ru.belmevo.catalog.presentation.barcode

import android.Manifest
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeView
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import ru.belmevo.catalog.presentation.search.SearchFragment
import ru.belmevo.commonui.presentation.views.SearchView
import ru.belmevo.services.ScreenTestApp

/**
 * The search screen's "scan a code" opens the barcode scanner; a product's EAN-13 in front of the camera is decoded
 * by the scanner (zxing) and looked up among the products; the one product it matches opens its card.
 * The camera device is Robolectric's camera stand-in: the test hands it the preview frame (NV21) a camera would send.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BarcodeScannerScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 0 })
    }

    @After
    fun tearDown() {
        ShadowCamera.clearCameraInfo()
        backend.close()
    }

    private fun scanner(): BarcodeView? =
        (ScreenTestApp.screen() as? BarcodeScannerFragment)?.view?.let { find(it, BarcodeView::class.java) }

    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun camera(scanner: BarcodeView): Camera? = scanner.cameraInstance?.let { instance ->
        val manager = instance.javaClass.getDeclaredField("cameraManager").apply { isAccessible = true }.get(instance)
        manager.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(manager) as Camera?
    }

    /** A preview frame (NV21) of [width] x [height] showing [code] as an EAN-13 across the scanner's framing area. */
    private fun frame(code: String, width: Int, height: Int, area: android.graphics.Rect): ByteArray {
        val data = ByteArray(width * height * 3 / 2) { i -> if (i < width * height) 0xFF.toByte() else 0x80.toByte() }
        // one pixel a module (quiet zones included), widened to as many whole pixels as the area holds
        val bars = MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 0, 1)
        val scale = maxOf(1, area.width() / bars.width)
        val left = area.left + (area.width() - bars.width * scale) / 2
        for (x in 0 until bars.width * scale) {
            if (!bars.get(x / scale, 0)) continue
            for (y in area.top until area.bottom) data[y * width + left + x] = 0
        }
        return data
    }

    @Test
    fun aScannedBarcodeOpensItsProduct() {
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        navController.navigate(R.id.catalog_graph)
        navController.navigate(R.id.action_global_searchFragment)
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? SearchFragment)?.view != null }
        ScreenTestApp.screen()!!.requireView().findViewById<SearchView>(R.id.searchView).menu
            .performIdentifierAction(R.id.searchScanCode, 0)
        ScreenTestApp.idleUntil { scanner() != null }
        assertEquals(R.id.barcodeScannerFragment, navController.currentDestination?.id)

        // the preview surface comes up (at the size the scanner lays it out once the camera's preview size is known)
        val surface = find(scanner()!!, SurfaceView::class.java)!!
        val holder = (Shadow.extract(surface) as ShadowSurfaceView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        ScreenTestApp.idleUntil {
            holder.emitSurfaceChanged(0, surface.width, surface.height)
            scanner()?.previewFramingRect != null && camera(scanner()!!)?.let { shadowOf(it).isPreviewing } == true
        }

        // the camera sees the city bike's barcode (its first 12 digits; the writer adds the check digit)
        val camera = camera(scanner()!!)!!
        val size = camera.parameters.previewSize
        val picture = frame("460000004001", size.width, size.height, scanner()!!.previewFramingRect)
        ScreenTestApp.idleUntil {
            runCatching { shadowOf(camera).invokePreviewCallback(picture) }
            navController.currentDestination?.id == R.id.productFragment
        }

        assertEquals(R.id.productFragment, navController.currentDestination?.id)
        assertEquals("4001", navController.currentBackStackEntry?.arguments?.getString("productId"))
    }
}
