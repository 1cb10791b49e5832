package app.solnebex

import androidx.lifecycle.MutableLiveData as f0_2
import navigation3.NavigationSource
import app.result.Result2 as LoadResult
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import app.slider.ScrollStateRestorer

/**
 * Holds recommendation load state and navigation sources for the second-level category screen.
 */
class SolneBexViewModel(
    val inDestinations: CategoryAnalyticArgs,
    val outDestinations: NavigationSource,
    val getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    val getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    val analyticViewModel: AnalyticTrackerHolder
) : BaseViewModel() {

    /**
     * Single holder of recommendation load results. recommendationGroups points at this same
     * instance.
     */
    val watchSolneBex = f0_2<LoadResult<List<RecommendationProductsGroup>>>()

    // same state object, exposed for observers
    val recommendationGroups: f0_2<LoadResult<List<RecommendationProductsGroup>>> = watchSolneBex

    val pickupState = ScrollStateRestorer()
}
