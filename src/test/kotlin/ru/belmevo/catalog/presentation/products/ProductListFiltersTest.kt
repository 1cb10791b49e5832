package ru.belmevo.catalog.presentation.products

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.catalog.presentation.ProductCardTestNetwork

/**
 * The product list's sorting and filters as the list applies them: each sort and facet value of a page's meta
 * carries the subquery that the next page request sends (ProductRepositoryImpl, its mappers and
 * the backend stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class ProductListFiltersTest {

    private val backend = BackendServer.start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val products = ProductCardTestNetwork(context, backend).products

    @After
    fun stop() = backend.close()

    @Test
    fun sortAndFacetSubqueriesChangeTheList() = runBlocking {
        val men = products.searchProducts("catalog/men", null, 20, 0, null, false)
        assertEquals(listOf("1001", "1002", "2001"), men.list.map { it.id })
        val brand = men.meta!!.facets.single { it.facetId == "brand" }
        assertEquals(listOf("northpeak", "swiftfoot"), brand.facetValues.map { it.value })

        // A brand value narrows the list to that brand and comes back selected.
        val northpeak = products.searchProducts(brand.facetValues.first().subqueryReference, null, 20, 0, null, false)
        assertEquals(listOf("2001"), northpeak.list.map { it.id })
        assertTrue(northpeak.meta!!.facets.single { it.facetId == "brand" }.facetValues.first().selectedByUser)
        assertEquals(1, northpeak.meta!!.selectedFacetCount)

        // Sorting keeps the category; the in-store toggle keeps only what a shop has on its shelf.
        val bikes = products.searchProducts("catalog/bikes", null, 20, 0, null, false).meta!!
        val byPriceDown = bikes.sorts.single { it.value == "price_desc" }.subqueryReference
        assertEquals(listOf("4002", "4001"), products.searchProducts(byPriceDown, null, 20, 0, null, false).list.map { it.id })
        val inStore = bikes.facets.single { it.facetId == "instore" }.facetValues.single { it.value == "1" }.subqueryReference
        assertEquals(listOf("4001"), products.searchProducts(inStore, null, 20, 0, null, false).list.map { it.id })
    }
}
