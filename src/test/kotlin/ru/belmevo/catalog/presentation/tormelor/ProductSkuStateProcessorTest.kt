/*
 * Exercises ProductSkuStateProcessor.buildProductAttributeBlockState on one product with three
 * SKUs: red 9 out of stock, red 10 in stock and blue 9 in stock. Each SKU carries a colour and a
 * size attribute. build() runs the suspending call to completion with a fixed ProductState and
 * collects into picked any SKU the processor reports through its callback. The tests show the
 * groups in the order colour then size, each value listed once and sorted, and which values stay
 * available after a partial choice. They also show that choosing every attribute reports the one
 * matching SKU and shows the reset button.
 */
package ru.belmevo.catalog.presentation.tormelor

import app.catalog.skus.AttributeGroup
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.catalog.data.model.AssociatedAttribute
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.catalog.data.model.ProductPrice
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.presentation.productoperations.CartState
import ru.belmevo.catalog.presentation.productoperations.ComparisonState
import ru.belmevo.catalog.presentation.productoperations.FavouriteState
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.commoncore.data.model.Price
import java.time.LocalDateTime

/** Picking a SKU by its attributes (colour, size) in the product's attribute block. */
@RunWith(RobolectricTestRunner::class)
class ProductSkuStateProcessorTest {

    /**
     * The size string fills both the size list and the size attribute, so they agree. Offline
     * availability is false for every SKU, so only the online flag differs between them.
     */
    private fun sku(id: String, color: String, size: String, inStock: Boolean) = ProductSku(
        id = id, code = "C-$id",
        availability = ProductSku.Availability(onlineAvailable = inStock, offlineAvailable = false),
        sizes = arrayListOf(ProductSkuSize(ProductSkuSize.Id.RU, size)), sizeFacetValue = size, isReplenishment = false,
        associatedAttributes = arrayListOf(AssociatedAttribute("color", "Colour", color), AssociatedAttribute("size", "Size", size))
    )

    /**
     * Kept as a field so the full-choice test can compare the reported SKU against it.
     */
    private val redTen = sku("r10", "Red", "10", inStock = true)
    private val product = Product(
        id = "2002", name = "Trail 3", description = "", code = "TR-2002", url = "product/2002",
        skus = listOf(sku("r9", "Red", "9", inStock = false), redTen, sku("b9", "Blue", "9", inStock = true)),
        price = ProductPrice(Price(4990, "KZT"), Price(4990, "KZT"), "4 990", "4 990", 0, ProductBadge.Discount(""), Price(0, "KZT")),
        rating = 0f, reviews = 0, markers = emptyList(), richMarker = null, richIcon = null, dailyOfferExpiresIn = null,
        primaryPhotoUrl = null, medias = emptyList(), mediasPhotoUrls = emptyList(), brand = null, linkedColorModels = emptyList(),
        sizeScale = null, shareLink = null, isArchived = false, productSetAvailable = false, personalPrice = null,
        onSaleSoon = false, hasAssociatedAttributes = true, isAvailableInAnotherCity = false,
        markersForList = listOf(null, null), timeGetModelFromApi = LocalDateTime.of(2026, 12, 1, 10, 0),
        personalPriceEnabled = false, shouldUseNewCartButton = false, shouldShowVideoFirst = false
    )
    /**
     * Every build gets the same favourite, comparison and cart state; only the selected map
     * changes.
     */
    private val state = ProductState("2002", FavouriteState(), ComparisonState(false, false), CartState(false, null))
    private val processor = ProductSkuStateProcessor(DispatcherProvider())

    /**
     * runBlocking makes the build finish before the assertions run; the callback appends every SKU
     * the processor reports.
     */
    private fun build(selected: Map<String, String>, picked: MutableList<ProductSku>) = runBlocking {
        processor.buildProductAttributeBlockState(product, null, state, selected, true) { picked += it }
    }

    /**
     * first throws if no group has that id, which fails the test instead of returning an empty
     * list.
     */
    private fun List<AttributeGroup>.values(id: String) = first { it.id == id }.values

    @Test
    fun groupsListEachValueOnceAndMarkWhatCanStillBeBought() {
        val picked = mutableListOf<ProductSku>()
        // With nothing selected there are two groups, and each value appears once, even though Red
        // and 9 each occur on two SKUs.
        val blockState = build(emptyMap(), picked)
        val groups = blockState.skuMultiState.attributeGroups
        assertEquals(listOf("color", "size"), groups.map { it.id })
        // Text values sort as text, sizes as numbers (9 before 10).
        assertEquals(listOf("Blue", "Red"), groups.values("color").map { it.value })
        assertEquals(listOf("9", "10"), groups.values("size").map { it.value })
        // Every size is available when no colour is chosen, because each size has at least one SKU
        // in stock: 9 in blue and 10 in red.
        assertTrue(groups.values("size").all { it.isAvailable })
        assertTrue(blockState.blockEnabled)
        assertTrue(blockState.buttonAddToCartEnabled)
        // With no selection, there is no reset button and no SKU is reported.
        assertFalse(blockState.resetButtonVisible)
        assertTrue(picked.isEmpty())

        // With Red chosen, size 9 is out of stock in red; Blue stays selectable in its own group.
        val red = build(mapOf("color" to "Red"), picked).skuMultiState.attributeGroups
        // Sizes are in the order 9, 10: red 9 is out of stock and red 10 is in stock.
        assertEquals(listOf(false, true), red.values("size").map { it.isAvailable })
        assertEquals(listOf(true, true), red.values("color").map { it.isAvailable })
        // A partial choice reports no SKU, so picked stays empty.
        assertTrue(picked.isEmpty())
    }

    @Test
    fun choosingEveryAttributePicksTheMatchingSku() {
        val picked = mutableListOf<ProductSku>()
        // Red together with 10 matches exactly one SKU, r10, which the callback reports.
        val blockState = build(mapOf("color" to "Red", "size" to "10"), picked)
        assertEquals(listOf(redTen), picked)
        assertTrue(blockState.resetButtonVisible)
        // The selection flags follow the sorted order Blue, Red, so only the second is selected.
        assertEquals(listOf(false, true), blockState.skuMultiState.attributeGroups.values("color").map { it.isSelected })
    }
}
