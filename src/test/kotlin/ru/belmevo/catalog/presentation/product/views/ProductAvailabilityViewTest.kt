/*
 * Tests ProductAvailabilityView by binding it directly to hand-built Product and
 * ProductAvailability values, with no backend involved. Each view is created under AppTheme and
 * set up with price and date formatters, a click callback that does nothing and a getter that
 * always returns the single SKU "a". The first test binds four delivery options and checks the
 * pickup wording and the cheapest standard and express wording. The second binds availability that
 * lists only another SKU id and expects the whole block hidden. Every option date is an offset
 * from the fixed today value, so the day words asserted do not depend on when the test runs.
 */
package ru.belmevo.catalog.presentation.product.views

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.test.core.app.ApplicationProvider
import app.phone.PriceFormatter
import java.time.LocalDate
import java.time.LocalDateTime
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.catalog.data.model.ProductPrice
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.data.model.SkuAvailability
import ru.belmevo.catalog.data.model.SkuAvailabilityDelivery
import ru.belmevo.catalog.data.model.SkuAvailabilityDeliveryOption
import ru.belmevo.catalog.data.model.SkuAvailabilityOffline
import ru.belmevo.catalog.data.model.SkuAvailabilityPickup
import ru.belmevo.catalog.data.model.SkuAvailabilityTransport
import ru.belmevo.commoncore.data.model.Price
import tracker.DateFormatter

/** The product card's availability block - pickup stores, then the cheapest delivery per kind and its date wording. */
@RunWith(RobolectricTestRunner::class)
class ProductAvailabilityViewTest {

    /**
     * Option dates are offsets from this value: days 0 gives minDate equal to it and days 1 the
     * next day, which the assertions expect worded as "today" and "tomorrow".
     */
    private val today = LocalDate.of(2026, 12, 16)
    /**
     * Id "a" must equal the idSku in the bound availability for the block to show, as the second
     * test shows by binding another id.
     */
    private val sku = ProductSku(
        id = "a", code = "C-a", availability = ProductSku.Availability(onlineAvailable = true, offlineAvailable = false),
        sizes = arrayListOf(ProductSkuSize(ProductSkuSize.Id.RU, "42")), sizeFacetValue = "42", isReplenishment = false,
        associatedAttributes = arrayListOf()
    )
    /**
     * Every Price amount here (599000, 749000 and 150000) is below the 1000000 free-delivery limit
     * of the fourth option in the first test.
     */
    private val product = Product(
        id = "1001", name = "Run 2", description = "", code = "RS-1001", url = "product/1001", skus = listOf(sku),
        price = ProductPrice(Price(599000, "KZT"), Price(749000, "KZT"), "5 990", "7 490", 20, ProductBadge.Discount("-20%"), Price(150000, "KZT")),
        rating = 4.6f, reviews = 2, markers = emptyList(), richMarker = null, richIcon = null, dailyOfferExpiresIn = null,
        primaryPhotoUrl = null, medias = emptyList(), mediasPhotoUrls = emptyList(), brand = null, linkedColorModels = emptyList(),
        sizeScale = null, shareLink = null, isArchived = false, productSetAvailable = false, personalPrice = null,
        onSaleSoon = false, hasAssociatedAttributes = false, isAvailableInAnotherCity = false,
        markersForList = listOf(null, null), timeGetModelFromApi = LocalDateTime.of(2026, 12, 1, 10, 0),
        personalPriceEnabled = false, shouldUseNewCartButton = false, shouldShowVideoFirst = false
    )

    /**
     * Both deliveryCost and actualDeliveryCost take cost. limitForFree defaults to 0, so only an
     * explicit limit gives an option a free-from threshold.
     */
    private fun option(express: Boolean, days: Long, cost: Int, limitForFree: Int = 0) = SkuAvailabilityDeliveryOption(
        expressDelivery = express, needPrepay = false, gtServiceLevel = "", minDate = today.plusDays(days), maxDate = null,
        territoryDate = today, maxHours = 0, deliveryCost = Price(cost, "KZT"), actualDeliveryCost = Price(cost, "KZT"),
        limitForFree = Price(limitForFree, "KZT")
    )

    /**
     * One SkuAvailability for skuId. Pickup is available with count 3, offline and transport are
     * unavailable, and pointDelivery has no options.
     */
    private fun availability(skuId: String, options: List<SkuAvailabilityDeliveryOption>) = ProductAvailability(
        availableBuy = true, availableOffline = false, skusAvailable = listOf(
            SkuAvailability(
                idSku = skuId,
                offline = SkuAvailabilityOffline(available = false, count = 0),
                pickup = SkuAvailabilityPickup(available = true, count = 3, prepayCount = 0, needPrepay = false, date = null),
                transport = SkuAvailabilityTransport(available = false, count = 0, prepayCount = 0, needPrepay = false, dateTime = null),
                delivery = SkuAvailabilityDelivery(ArrayList(options), true),
                pointDelivery = SkuAvailabilityDelivery(arrayListOf(), false),
                availableChoose = true, availableBuy = true, availableOnlyOffline = false
            )
        )
    )

    /**
     * A fresh view for each test. Because the getter lambda returns sku, the selected SKU is
     * always "a", whatever availability is bound.
     */
    private fun view() = ProductAvailabilityView(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme), null
    ).apply { setupView(PriceFormatter(), DateFormatter(), { _, _ -> }, { sku }) }

    private fun ProductAvailabilityView.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsPickupStoresAndTheCheapestDeliveryOfEachKind() {
        val view = view()
        // Standard options: cost 0 and cost 30000, both at day 0; the cheaper one gives "today,
        // free". Express options: 90000, and 50000 with a limit of 1000000, both at day 1. The
        // assertion expects "tomorrow, free from " followed by the named limit.
        view.bind(product, availability("a", listOf(
            option(express = false, days = 0, cost = 0),
            option(express = false, days = 0, cost = 30000),
            option(express = true, days = 1, cost = 90000),
            // Free from a limit above the product's price: the limit is named.
            option(express = true, days = 1, cost = 50000, limitForFree = 1000000)
        )), false)

        // The flipper is on its second child when the block has data, and back on child 0 in the
        // hidden case below.
        assertEquals(1, view.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild)
        // The 3 in this text is the pickup count set in availability().
        assertEquals("In stock in 3 stores available now", view.text(R.id.textViewValviNixDescription))
        assertEquals("today, free", view.text(R.id.textViewDeliveryDescription))
        assertTrue(view.text(R.id.textViewExpressDeliveryDescription).startsWith("tomorrow, free from "))
    }

    @Test
    fun aSelectedSkuTheAnswerDoesNotListHidesTheBlock() {
        val view = view()
        // The only entry is for idSku "other", while the view's selected SKU is "a".
        view.bind(product, availability("other", listOf(option(express = false, days = 2, cost = 0))), false)

        assertEquals(0, view.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild)
        // The view itself becomes GONE, not just its flipper page.
        assertEquals(View.GONE, view.visibility)
    }
}
