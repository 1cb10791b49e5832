/*
 * ViewModel that fetches recommendation groups for sets of slot codes and publishes the result
 * into groups. groupsLiveData is the same object as groups.
 */
package app.recommendations2

import app.result.Result2
import app.slider.ScrollStateRestorer
import androidx.lifecycle.MutableLiveData
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class RecommendationsNestedViewModel(
    private val getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
) : BaseViewModel() {

    val groups = MutableLiveData<Result2<List<RecommendationProductsGroup>>>()
    val groupsLiveData = groups

    val stateHolder = ScrollStateRestorer()

    /** Loads the recommendation groups of the slots (each array one set of slot codes) into [groups]. */
    fun loadRecommendationGroups(slots: List<Array<String>>) {
        groups.launchLoadData {
            // The arrays are flattened into one list in order, with duplicates kept, so [a,b] and
            // [c] become [a,b,c]. The first Params argument is null.
            getRecommendationGroupsUseCase.execute(
                GetRecommendationGroupsUseCase.Params(null, slots.flatMap { it.toList() })
            )
        }
    }
}
