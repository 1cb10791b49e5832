package ru.belmevo.ordering.presentation.selsaria

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.belmevo.ordering.presentation.carnumber.CarNumberFragment
import ru.belmevo.ordering.presentation.ordercodeverification.OrderCodeVerificationFragment
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.ordering.presentation.parkingcodescanner.ParkingCodeScannerFragment
import ru.belmevo.ordering.presentation.pickupautoinfo.PickupAutoInfoFragment
import ru.belmevo.services.ScreenTestApp

/**
 * Curbside pickup from the order's card: a car number not in the plate's form is refused; a plate's number gets the
 * order a place in the parking queue from the backend, the wait screen shows it, and its "to my orders" goes back to the list;
 * the card's curbside button then opens the wait screen again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CurbsidePickupScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun post(path: String, body: String): JsonObject = JsonParser.parseString(backend.call("POST", path, body)).asJsonObject

    @Test
    fun thePlatesNumberGetsAPlaceInTheParkingQueue() {
        post("v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        post("v1/cart/obtainPoint/internalPickup", """{"shopNumber":"101","cartItemIds":[{"sku":"3001"}]}""")
        val number = post("v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0].asJsonObject["orderNumber"].asString

        val navController = ScreenTestApp.host(R.navigation.order_history_graph)
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        val card = { ScreenTestApp.screen() as? OrderFragment }
        ScreenTestApp.idleUntil { card()?.binding?.listContent?.viewPaymentStatus?.visibility == android.view.View.VISIBLE }
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        val order = runBlocking { app.component.ordersRepositoryProvider.get().getOrdersByIds(listOf(number)).single() }

        navController.navigate(R.id.carNumberFragment, bundleOf("order" to order, "orderReceiveCode" to "4321"))
        val carNumber = { ScreenTestApp.screen() as? CarNumberFragment }
        ScreenTestApp.idleUntil { carNumber()?.view != null }
        carNumber()!!.binding.carNumberEditText.setText("А12")
        carNumber()!!.binding.buttonContinue.performClick()
        ScreenTestApp.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Enter the number as on the plate, for example А123ВС", ShadowToast.getTextOfLatestToast())

        carNumber()!!.binding.carNumberEditText.setText("А123ВС")
        val waiting = { ScreenTestApp.screen() as? SelsaRiaFragment }
        ScreenTestApp.idleUntil { waiting()?.view != null }
        assertEquals("1", waiting()!!.requireView().findViewById<TextView>(R.id.textViewQueueNumber).text.toString())

        waiting()!!.requireView().findViewById<TextView>(R.id.buttonToOrder).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordersFragment }
        assertEquals(R.id.ordersFragment, navController.currentDestination?.id)
        assertEquals(false, navController.popBackStack(R.id.carNumberFragment, true))

        // The car has its place: the card's curbside button goes straight to the wait screen.
        curbsideButtonOfTheFirstOrder().performClick()
        ScreenTestApp.idleUntil { waiting()?.view != null }
        assertEquals("1", waiting()!!.requireView().findViewById<TextView>(R.id.textViewQueueNumber).text.toString())
    }

    /** My orders' first row opens its card; the card's curbside button, once its order is loaded and offers it. */
    private fun curbsideButtonOfTheFirstOrder(): android.view.View {
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        val delivery = { (ScreenTestApp.screen() as? OrderFragment)?.binding?.listContent?.delivery }
        ScreenTestApp.idleUntil { delivery()?.root?.visibility == android.view.View.VISIBLE }
        return delivery()!!.actionButton
    }

    /**
     * The order card's curbside button (a hypermarket's pickup) opens the curbside sheet, whose "I am at the parking"
     * opens the parking-code scanner; the code of another shop's parking
     * is refused with the order's shop, the order's shop's code opens the order code, and the code entered there goes on
     * with the order to the car's number.
     */
    @Test
    fun theOrdersShopParkingCodeLeadsThroughTheOrderCodeToTheCarNumber() {
        post("v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        post("v1/cart/obtainPoint/internalPickup", """{"shopNumber":"101","cartItemIds":[{"sku":"3001"}]}""")
        val number = post("v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0].asJsonObject["orderNumber"].asString
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        val order = runBlocking { app.component.ordersRepositoryProvider.get().getOrdersByIds(listOf(number)).single() }

        org.robolectric.Shadows.shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FLASH, true)
        val navController = ScreenTestApp.host(R.navigation.order_history_graph)
        curbsideButtonOfTheFirstOrder().performClick()
        val sheet = { ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<PickupAutoInfoFragment>()?.firstOrNull()?.view }
        ScreenTestApp.idleUntil { sheet() != null }
        sheet()!!.findViewById<android.view.View>(R.id.buttonGetOnParking).performClick()
        val scanner = { ScreenTestApp.screen() as? ParkingCodeScannerFragment }
        ScreenTestApp.idleUntil { scanner()?.view != null }
        // The flash button turns the torch on, and its icon then offers to turn it off (ic_flashlight_off, dark grey).
        val flashIcon = { (scanner()!!.requireView().findViewById<android.widget.ImageView>(R.id.ivFlashlight).drawable as android.graphics.drawable.GradientDrawable).color?.defaultColor }
        assertEquals(0xFFFFFFFF.toInt(), flashIcon())
        scanner()!!.requireView().findViewById<android.view.View>(R.id.frameLayoutFlash).performClick()
        ScreenTestApp.idleUntil { flashIcon() == 0xFF424242.toInt() }
        assertEquals(0xFF424242.toInt(), flashIcon())

        // What the camera's decoder hands the scanner for a frame with a code in it.
        val barcodeView = scanner()!!.requireView().findViewById<DecoratedBarcodeView>(R.id.qrScanner).barcodeView
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(barcodeView) as BarcodeCallback
        val decoded = { code: String -> callback.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null)) }
        decoded("102")
        val dialog = { ShadowDialog.getLatestDialog() as? AlertDialog }
        ScreenTestApp.idleUntil { dialog()?.isShowing == true }
        assertEquals(true, dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.endsWith(order.deliveryInfo.intPickup!!.shopAddress))
        assertEquals(R.id.parkingCodeScannerFragment, navController.currentDestination?.id)
        dialog()!!.dismiss()

        decoded("101")
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.orderCodeVerificationFragment }
        val orderCode = { ScreenTestApp.screen() as? OrderCodeVerificationFragment }
        ScreenTestApp.idleUntil { orderCode()?.view != null }
        orderCode()!!.requireView().findViewById<EditText>(R.id.smsCodeEditText).setText("4321")
        orderCode()!!.requireView().findViewById<android.view.View>(R.id.buttonContinue).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.carNumberFragment }
        assertEquals("4321", navController.currentBackStackEntry!!.arguments!!.getString("orderReceiveCode"))
        assertEquals(number, (navController.currentBackStackEntry!!.arguments!!.get("order") as ru.belmevo.ordering.data.model.Order).number)
    }
}
