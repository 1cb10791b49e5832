/*
 * Backs the SolneBex screen. It loads recommendation groups for one slot into LiveData and turns
 * taps on a product, a picked photo, barcode search and search into navigation commands through
 * navigate. pickupState is a ScrollStateRestorer held by the view model, so it lasts as long as
 * the view model does.
 */
package app.solnebex

import catalog.navigation.productCardLink
import androidx.lifecycle.MutableLiveData
import navigation3.NavigationActions
import navigation3.NavigationSource
import app.result.Result2 as LoadResult
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import app.slider.ScrollStateRestorer

class SolneBexViewModel(
    val inDestinations: CategoryAnalyticArgs,
    val outDestinations: NavigationSource,
    val getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    val getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    val analyticViewModel: AnalyticTrackerHolder
) : BaseViewModel() {

    /**
     * Holds the latest load result, which loadRecommendations writes through launchLoadData.
     */
    val watchSolneBex = MutableLiveData<LoadResult<List<RecommendationProductsGroup>>>()

    // same state object, exposed for observers
    val recommendationGroups: MutableLiveData<LoadResult<List<RecommendationProductsGroup>>> = watchSolneBex

    val pickupState = ScrollStateRestorer()

    /** Loads the recommendation groups of the screen's slot (e.g. "MENU_2") into recommendationGroups. */
    fun loadRecommendations(slotCode: String) {
        watchSolneBex.launchLoadData {
            // Passes null as the first parameter and a one-element list, so only the given slot is
            // requested.
            getRecommendationGroupsUseCase.execute(GetRecommendationGroupsUseCase.Params(null, listOf(slotCode)))
        }
    }

    /** Opens the product card of a tapped recommendation. */
    fun onProductClick(product: Product) {
        // Only the product id goes into the link.
        navigate(productCardLink(product.id))
    }

    /** Opens the results of the search by the picked photo. */
    fun onPhotoPicked(filePath: String) {
        navigate(NavigationActions.openFile(filePath))
    }

    fun onSearchBarcodeClick() {
        navigate(NavigationActions.openBarcodeScanner())
    }

    fun onSearchClick() {
        navigate(NavigationActions.openSearch())
    }
}
