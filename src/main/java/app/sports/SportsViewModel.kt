package app.sports

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import app.slider.ScrollStateRestorer
import navigation3.NavigationSource
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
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
     * Same instance as sportsLiveData and still mutable; values set through either name reach the
     * same observers.
     */
    val sports: MutableLiveData<Result2<SportsCommonInfo>> = sportsLiveData

    val recommendationsLiveData = MutableLiveData<Result2<List<RecommendationProductsGroup>>>()
    /**
     * Same aliasing as sports: one mutable object under two names.
     */
    val recommendations: MutableLiveData<Result2<List<RecommendationProductsGroup>>> = recommendationsLiveData

    /**
     * Created once with the view model, so its saved state lives as long as this instance.
     */
    val stateHolder: ScrollStateRestorer = ScrollStateRestorer()
}
