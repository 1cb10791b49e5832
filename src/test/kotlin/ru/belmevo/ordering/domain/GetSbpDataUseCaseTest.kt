/*
 * Runs GetSbpDataUseCase on the PaymentRepository taken from ComponentTestApp's component, after
 * setUp points the app at a BackendServer. The test places an order with raw JSON calls to the
 * backend. It then expects two execute calls to return equal results, which must also match
 * getCachedPayment. cancelPayment must clear that cache before execute fetches a payment with a
 * new intention id.
 */
package ru.belmevo.ordering.domain

import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An order's SBP payment (its intention and the bank link) is fetched from the backend once and kept (encoded) per
 * order; within 4 minutes the same payment is reused, and after it is cancelled a new one is fetched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GetSbpDataUseCaseTest {

    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    /**
     * Must run before the component's providers are used, so the repository is built against this
     * server's URL.
     */
    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Sends a raw request straight to the backend, bypassing the app's repositories, and returns
     * the response body as a string.
     */
    private fun post(path: String, body: String): String = backend.call("POST", path, body)

    @Test
    fun sbpPaymentIsKeptPerOrderUntilCancelled() {
        post("v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        // The order number is read from the first entry of data.orders in the submit response.
        val number = JsonParser.parseString(post("v1/cart/submit", "{}")).asJsonObject.getAsJsonObject("data")
            .getAsJsonArray("orders")[0].asJsonObject["orderNumber"].asString
        val payments = app.component.paymentRepositoryProvider.get()
        val useCase = GetSbpDataUseCase(payments)

        val first = runBlocking { useCase.execute(GetSbpDataUseCase.Params(number)) }
        assertEquals(number, first.orderNumber)
        // The link ends with the payment's intention id.
        assertEquals("https://qr.nspk.example/pay/${first.paymentIntentionId}", first.url)
        assertEquals(first, payments.getCachedPayment(number))
        // A second execute within the reuse window returns a payment equal to the first.
        assertEquals(first, runBlocking { useCase.execute(GetSbpDataUseCase.Params(number)) })

        // Cancelling drops the kept payment, so the next execute has to fetch a new one.
        payments.cancelPayment(number)
        assertNull(payments.getCachedPayment(number))
        val next = runBlocking { useCase.execute(GetSbpDataUseCase.Params(number)) }
        assertNotEquals(first.paymentIntentionId, next.paymentIntentionId)
        assertEquals(next, payments.getCachedPayment(number))
    }
}
