/*
 * View model for the sports catalog screen. It loads sports data and recommendation groups into
 * two LiveData fields and turns user actions into navigation commands. Each retry hands a use case
 * call to launchLoadData, whose outcome fills the matching LiveData, so calling a retry again
 * simply starts a new load. A product click first stores the loaded product in screen-args storage
 * and then navigates with the returned key. The scroll state restorer is created once for each
 * view model instance.
 */
package app.sports

import catalog.navigation.productCardLink
import androidx.lifecycle.MutableLiveData
import app.catalog.PopularSport
import app.media.metadata.InstanceHolder
import app.menu.AnalyticTrackerHolder
import app.result.Result2
import app.slider.ScrollStateRestorer
import navigation3.NavigationActions
import navigation3.NavigationSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.presentation.product.ProductParams
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase
import ru.belmevo.catalog.domain.GetSportsUseCase
import ru.belmevo.catalog.presentation.basecatalog.BaseCatalogViewModel

class SportsViewModel(
    outDestinations: NavigationSource,
    getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    val inDestinations: SportsInDestinations,
    val getSportsUseCase: GetSportsUseCase,
    val getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    val analyticViewModel: AnalyticTrackerHolder
) : BaseCatalogViewModel(inDestinations, outDestinations, getCategoryClickDestinationUseCase) {

    val sportsLiveData = MutableLiveData<Result2<SportsCommonInfo>>()
    /**
     * This is the same object as sportsLiveData and is still typed as mutable, so observers could
     * also post to it.
     */
    val sports: MutableLiveData<Result2<SportsCommonInfo>> = sportsLiveData

    val recommendationsLiveData = MutableLiveData<Result2<List<RecommendationProductsGroup>>>()
    /**
     * This is the same object as recommendationsLiveData and is still typed as mutable.
     */
    val recommendations: MutableLiveData<Result2<List<RecommendationProductsGroup>>> = recommendationsLiveData

    val stateHolder: ScrollStateRestorer = ScrollStateRestorer()

    /** The sport types (v3/catalog/categories/sports) and the popular sports (v1/catalog/categories/sports/top). */
    fun retrySports() {
        sportsLiveData.launchLoadData { getSportsUseCase.execute(InstanceHolder) }
    }

    /** The recommendation groups of the page's slot. */
    fun retryRecommendations(slot: String) {
        recommendationsLiveData.launchLoadData {
            // The first Params argument is null and the slot list has one element, so only the
            // groups for that slot are requested.
            getRecommendationGroupsUseCase.execute(GetRecommendationGroupsUseCase.Params(null, listOf(slot)))
        }
    }

    /**
     * A popular sport opens through the base class's generic catalog-item navigation.
     */
    fun openPopularSport(popularSport: PopularSport) = openCatalogItemScreen(popularSport)

    /** A recommended product: its card, handed the product already loaded. */
    fun onProductClick(product: Product) {
        // The product must be stored before navigating, because the card link carries only the
        // storage key, not the product itself.
        val argsKey = inDestinations.appScreenArgsStorage.put(ProductParams(product))
        navigate(productCardLink(product.id, argsKey))
    }

    /** The search bar's barcode button: the barcode scanner. */
    fun openScanCode() = navigate(NavigationActions.openBarcodeScanner())

    /**
     * Emits the base Back command instead of a screen-specific action.
     */
    fun goBack() = navigate(NavigationCommand.Back)
}
