/*
 * Tests the stock rules on ProductSku and Product with objects built in place. No network is
 * involved, and the helpers fix every field but the ones under test. sku sets only the online
 * flag, the replenishment flag and an optional size. skuAvailability turns one buy flag into a
 * per-city answer. The tests show that an answer for the city, when given, overrides each SKU's
 * own flag. They also cover the "awaiting" state, the product-level flag and the parcel round
 * trip.
 */
package app.catalog.availability

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.catalog.data.model.ProductPrice
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.data.model.SkuAvailability
import ru.belmevo.catalog.data.model.SkuAvailabilityDelivery
import ru.belmevo.catalog.data.model.SkuAvailabilityOffline
import ru.belmevo.catalog.data.model.SkuAvailabilityPickup
import ru.belmevo.catalog.data.model.SkuAvailabilityTransport
import ru.belmevo.commoncore.data.model.Price
import java.time.LocalDateTime

/** The stock rules the SKU selector, the product card footer and the lists rest on. */
@RunWith(RobolectricTestRunner::class)
class SkuAvailabilityTest {

    /**
     * offlineAvailable is always false here, so a SKU's own stock depends only on `online`. A null
     * size gives an empty sizes list, with "size_bez_razmera" as the facet value.
     */
    private fun sku(id: String, online: Boolean, replenishment: Boolean = false, size: String? = "42") = ProductSku(
        id = id,
        code = "C-$id",
        availability = ProductSku.Availability(onlineAvailable = online, offlineAvailable = false),
        sizes = if (size == null) arrayListOf() else arrayListOf(ProductSkuSize(ProductSkuSize.Id.RU, size)),
        sizeFacetValue = size ?: "size_bez_razmera",
        isReplenishment = replenishment,
        associatedAttributes = arrayListOf()
    )

    /**
     * The one `buy` flag sets pickup, delivery, availableChoose and availableBuy together, and
     * offline and transport stay unavailable. An answer built with buy = false is therefore
     * unbuyable by every route.
     */
    private fun skuAvailability(id: String, buy: Boolean) = SkuAvailability(
        idSku = id,
        offline = SkuAvailabilityOffline(available = false, count = 0),
        pickup = SkuAvailabilityPickup(available = buy, count = 2, prepayCount = 0, needPrepay = false, date = null),
        transport = SkuAvailabilityTransport(available = false, count = 0, prepayCount = 0, needPrepay = false, dateTime = null),
        delivery = SkuAvailabilityDelivery(arrayListOf(), buy),
        pointDelivery = SkuAvailabilityDelivery(arrayListOf(), false),
        availableChoose = buy,
        availableBuy = buy,
        availableOnlyOffline = false
    )

    /**
     * Only the SKU list and the archived flag vary. Prices are fixed, with 5990 as the catalog
     * price in hundredths, which the parcel test reads back.
     */
    private fun product(skus: List<ProductSku>, archived: Boolean = false): Product {
        val price = Price(5990, "KZT")
        return Product(
            id = "1001", name = "Run 2", description = "", code = "RS-1001", url = "product/1001", skus = skus,
            price = ProductPrice(price, Price(7490, "KZT"), "5 990", "7 490", 20, ProductBadge.Discount("-20%"), Price(1500, "KZT")),
            rating = 4.6f, reviews = 2, markers = emptyList(), richMarker = null, richIcon = null, dailyOfferExpiresIn = null,
            primaryPhotoUrl = null, medias = emptyList(), mediasPhotoUrls = emptyList(), brand = null, linkedColorModels = emptyList(),
            sizeScale = null, shareLink = null, isArchived = archived, productSetAvailable = false, personalPrice = null,
            onSaleSoon = false, hasAssociatedAttributes = false, isAvailableInAnotherCity = false,
            markersForList = listOf(null, null), timeGetModelFromApi = LocalDateTime.of(2026, 12, 1, 10, 0),
            personalPriceEnabled = false, shouldUseNewCartButton = false, shouldShowVideoFirst = false
        )
    }

    @Test
    fun stockComesFromTheCityAnswerWhenThereIsOneElseFromTheSku() {
        val inStock = sku("a", online = true)
        // Sold out online but replenishable: the one case where the "awaiting" state can apply.
        val soldOut = sku("b", online = false, replenishment = true)
        // Without an answer for the city, each SKU's own flag counts.
        assertTrue(inStock.isSkuInStock(null))
        assertFalse(soldOut.isSkuInStock(null))
        // With an answer, only a listed SKU that can be bought is in stock; an unlisted one is not.
        val answer = ProductAvailability(availableBuy = true, availableOffline = false,
            skusAvailable = listOf(skuAvailability("b", buy = true), skuAvailability("a", buy = false)))
        // The answer lists "a" with buy = false, so the city answer beats its online = true. "b"
        // below shows the reverse.
        assertFalse(inStock.isSkuInStock(answer))
        assertTrue(soldOut.isSkuInStock(answer))
        // "c" is online but missing from the answer's list, and an unlisted SKU counts as out of
        // stock once an answer exists.
        assertFalse(sku("c", online = true).isSkuInStock(answer))
        // "Notify me / awaiting" is offered only for a replenishable SKU that is not in stock.
        assertTrue(soldOut.isSkuAvailable(null))
        // Against the answer, "b" is in stock, so it is no longer offered as awaiting even though
        // it is replenishable.
        assertFalse(soldOut.isSkuAvailable(answer))
        // "a" is not replenishable, so it is never awaiting, whatever its stock.
        assertFalse(inStock.isSkuAvailable(null))
    }

    @Test
    fun productIsOutOfStockOnlyWhenNoSkuCanBeBoughtAndItIsNotArchived() {
        // Going by these assertions, isProductAvailable is true only when no SKU is in stock and
        // the product is not archived. One SKU in stock makes it false.
        assertFalse(product(listOf(sku("a", online = true), sku("b", online = false))).isProductAvailable(null))
        assertTrue(product(listOf(sku("b", online = false))).isProductAvailable(null))
        // Archiving turns the result false even when every SKU is sold out.
        assertFalse(product(listOf(sku("b", online = false)), archived = true).isProductAvailable(null))
        // True when any SKU in the list has no size: here one sized and one sizeless SKU are
        // enough.
        assertTrue(listOf(sku("a", true), sku("x", true, size = null)).hasNoSizeSkus())
        assertFalse(listOf(sku("a", true)).hasNoSizeSkus())
    }

    @Test
    fun productTravelsThroughAParcelWithItsAnalyticContext() {
        val original = product(listOf(sku("a", online = true)))
        original.analytic.itemSource = ItemSource.TextSearch
        original.analytic.position = 3
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at the end, so it is rewound before CREATOR reads
        // it back.
        parcel.setDataPosition(0)
        val copy = Product.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(original, copy)
        // The analytic item source and position set on the original have to survive the round trip
        // along with the fields equality compares.
        assertEquals(ItemSource.TextSearch, copy.analytic.itemSource)
        assertEquals(3, copy.analytic.position)
        assertEquals(5990, copy.price.price.value)
    }
}
