/*
 * Builds ProductsViewModel by hand from real use cases over ProductCardTestNetwork's product
 * repository, then checks the first page and the meta of catalog/men. The guide repository and the
 * screen factory are objects that throw on any call, so a category load that reached them would
 * fail. Analytics go to a ViewActionBatch that appends each dispatched ItemCollector to a list.
 * The view model passes through network.prepare and is observed forever so its LiveData stays
 * active. loadProducts is then called, and the test waits for the paging data and then for the
 * meta.
 */
package ru.belmevo.catalog.presentation.products

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics6.ViewActionBatch
import app.catalog.FacetGroupQuery
import app.catalog.GuideAltProduct
import app.catalog.GuideFacet
import app.catalog.GuideQuestionGroup
import app.catalog.data.GuideRepository
import app.deeplink2.ScreenFactory
import app.domain.usecases.ProductSearchDependencies
import app.domain.usecases.ProductsRepositoryUseCase
import app.factory2.ValviNixFilterManager
import backend.BackendServer
import cart.tracking.ChunkedRequestFactory
import cart.tracking.ProductTracker
import destinations.TrackSetCartUseCase
import java.io.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import price.rules.ItemCollector
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.data.model.GuideSort
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.domain.GetGuideAltProductsUseCase
import ru.belmevo.catalog.domain.GetPagedProductsHelper
import ru.belmevo.catalog.domain.GetPagedProductsUseCase
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase
import ru.belmevo.catalog.domain.SaveProductListViewTypeUseCase
import ru.belmevo.catalog.presentation.ProductCardTestNetwork
import ru.belmevo.catalog.presentation.firstPage
import ru.belmevo.catalog.presentation.idleUntil
import ru.belmevo.catalog.presentation.products.analytic.ProductsAnalyticViewModel
import ru.belmevo.geo.api.data.models.Location

/**
 * A category's product list as the list screen's view model loads it (GetPagedProductsUseCase, ProductsPagingSource,
 * ProductRepositoryImpl, the backend stand-in): its products page by page and the meta its header shows.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsViewModelTest {

    private val backend = BackendServer.start()
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Provides the product repository bound to this server, plus the noGeo and dispatchers values
     * passed to several constructors below.
     */
    private val network = ProductCardTestNetwork(context, backend)

    @After
    fun stop() = backend.close()

    /** Guides and deep links are not on a category list's path; they fail if anything asks them. */
    private val noGuides = object : GuideRepository {
        // Each override throws UnsupportedOperationException, whatever the arguments.
        override suspend fun loadSortedGuides(categoryBranchId: String, guideSort: GuideSort?, selectedCategories: List<GuideFacet>?,
            selectedFacets: List<GuideFacet>?, location: Location?): FacetGroupQuery = throw UnsupportedOperationException()
        override suspend fun loadGuidePage(pageIndex: Int, pageSize: Int, location: Location?): Serializable = throw UnsupportedOperationException()
        override suspend fun loadGuideDetails(guideId: String): GuideQuestionGroup = throw UnsupportedOperationException()
        override suspend fun findGuides(guideId: String, altSubquery: String, subquery: String, storedLocation: Location?):
            List<GuideAltProduct> = throw UnsupportedOperationException()
    }
    /**
     * create throws for any URL, including null.
     */
    private val noDeepLinks = object : ScreenFactory {
        override fun create(urlString: String?) = throw UnsupportedOperationException()
    }

    @Test
    fun categoryListLoadsItsProductsAndMeta() {
        val events = mutableListOf<ItemCollector>()
        val tracker = object : ViewActionBatch {
            // Appends every collector of each dispatch to events, in call order.
            override fun dispatch(vararg itemCollector: ItemCollector) {
                events += itemCollector
            }
        }
        // The same repository instance feeds the paging dependencies, the recommendation groups,
        // view-type saving and the repository use case.
        val products = network.products
        val vm = network.prepare(
            ProductsViewModel(
                ComparisonListStorage(),
                GetPagedProductsUseCase(GetPagedProductsHelper(), ProductSearchDependencies(products,
                    GetRecommendationGroupsUseCase(products, network.noGeo), ValviNixFilterManager(), network.noGeo)),
                ProductsRepositoryUseCase(products), SaveProductListViewTypeUseCase(products), TrackSetCartUseCase(context),
                GetGuideAltProductsUseCase(noGuides, network.noGeo), noDeepLinks,
                ProductsAnalyticViewModel(tracker, ProductTracker(tracker), ChunkedRequestFactory(), network.dispatchers),
            )
        )
        // An observer makes productsPagingData active, which LiveData needs before derived values
        // are computed. The empty body leaves reading to the value property.
        vm.productsPagingData.observeForever {}
        // catalog/men is the category whose first page the assertions expect as ids 1001, 1002 and
        // 2001, in that order.
        vm.loadProducts("catalog/men", null, ProductListViewType.GRID, null, false)
        idleUntil { vm.productsPagingData.value != null }

        // firstPage reads the first loaded page out of the PagingData. Items that are not
        // ProductItem are dropped before the ids are compared.
        val listed = firstPage(vm.productsPagingData.value!!).filterIsInstance<ProductListItem.ProductItem>()
        assertEquals(listOf("1001", "1002", "2001"), listed.map { it.product.id })
        // Meta is waited on separately from the page. Its count of 3 matches the three product ids
        // listed above.
        idleUntil { vm.productsMeta.value != null }
        assertEquals("Men", vm.productsMeta.value!!.category?.name)
        assertEquals(3, vm.productsMeta.value!!.count)
    }
}
