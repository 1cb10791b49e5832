package app.mapper

import app.pricing.PgDiscount
import app.pricing.PgPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import price.mapping.PriceCalculator
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductPersonalDiscount
import ru.belmevo.catalog.data.model.ProductPrice
import ru.belmevo.commoncore.data.model.Price
import java.time.LocalDateTime

/** The prices and discount rules every catalog analytics event carries (pg payloads). */
@RunWith(RobolectricTestRunner::class)
class ProductMapper2Test {

    private val mapper = ProductMapper2(PriceCalculator())

    private fun product(personalPrice: PersonalPrice?, discountAmount: Int) = Product(
        id = "1001", name = "Run 2", description = "", code = "RS-1001", url = "product/1001", skus = emptyList(),
        price = ProductPrice(Price(5990, "KZT"), Price(7490, "KZT"), "5 990", "7 490", 20, null, Price(discountAmount, "KZT")),
        rating = 0f, reviews = 0, markers = emptyList(), richMarker = null, richIcon = null, dailyOfferExpiresIn = null,
        primaryPhotoUrl = null, medias = emptyList(), mediasPhotoUrls = emptyList(), brand = null, linkedColorModels = emptyList(),
        sizeScale = null, shareLink = null, isArchived = false, productSetAvailable = false, personalPrice = personalPrice,
        onSaleSoon = false, hasAssociatedAttributes = false, isAvailableInAnotherCity = false,
        markersForList = listOf(null, null), timeGetModelFromApi = LocalDateTime.of(2026, 12, 1, 10, 0),
        personalPriceEnabled = false, shouldUseNewCartButton = false, shouldShowVideoFirst = false
    )

    @Test
    fun pricesAndDiscountRulesOfAProduct() {
        // Prices go out in units (the model holds hundredths); without a personal price it has no entry.
        assertEquals(
            listOf(PgPrice(code = "catalog", value = 59.9f), PgPrice(code = "retail", value = 74.9f)),
            mapper.analyticPriceMapper.calculateTotal(Price(5990, "KZT"), Price(7490, "KZT"), null)
        )
        // Without personal discounts the one rule is the discount amount; a zero amount gives no rules.
        assertEquals(listOf(PgDiscount(null, null, null, 15f, null)), mapper.buildPersonalPrices(product(null, 1500)))
        assertNull(mapper.buildPersonalPrices(product(null, 0)))
        // Personal discounts win: each becomes a rule, and a missing id becomes an empty string.
        val personal = PersonalPrice(
            Price(4990, "KZT"), "4 990",
            listOf(ProductPersonalDiscount("SALE10", null, "Sale", Price(1000, "KZT"), "10", "action")), ""
        )
        assertEquals(
            listOf(PgDiscount(type = "action", id = "", code = "SALE10", value = 10f, actionName = "Sale")),
            mapper.buildPersonalPrices(product(personal, 1500))
        )
    }
}
