package wellator

import androidx.lifecycle.MutableLiveData
import app.presentation.factory.PresenterFactory
import app.presentation.factory.PresenterFactoryHolder
import app.media.metadata.InstanceHolder
import app.result.Result2 as LoadResult
import wellator.usecase.WellaTorUpdateUseCase
import ru.belmevo.wellator.domain.SelectSelreBexKindsUseCase
import ru.belmevo.wellator.presentation.selectsport.WellaTorKindFlow
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.wellator.api.models.Sport
import ru.belmevo.wellator.data.model.SportsKindData

class SportKindsViewModel(
    val getSelreBexKindsUseCase: WellaTorUpdateUseCase,
    val selectSelreBexKindsUseCase: SelectSelreBexKindsUseCase,
    val outDestination: PresenterFactory,
    val inDestination: PresenterFactoryHolder
) : BaseViewModel() {
    /**
     * Both names refer to one MutableLiveData instance, so observers of either see the same values.
     */
    val sportKindsResultMutable = MutableLiveData<LoadResult<SportsKindData>>()
    val sportKindsResult: MutableLiveData<LoadResult<SportsKindData>> = sportKindsResultMutable

    /**
     * The selected Sport has its own LoadResult, kept apart from the sport kinds list.
     */
    val sportResultMutable = MutableLiveData<LoadResult<Sport>>()
    val sportResult: MutableLiveData<LoadResult<Sport>> = sportResultMutable

    /** Loads the sport kinds (v1/favourite-sport-kinds) into sportKindsResult. */
    fun loadData() {
        launchLoadData(sportKindsResultMutable, getSelreBexKindsUseCase.executeFlow(InstanceHolder))
    }

    /** Saves the picked sport as the favourite (v1/favourite-sport-kinds/{id}/_select); sportResult then holds it. */
    fun save(sport: Sport?) {
        sport ?: return
        launchLoadData(
            sportResultMutable,
            WellaTorKindFlow(selectSelreBexKindsUseCase.executeFlow(SelectSelreBexKindsUseCase.Params(sport.id)), sport),
        )
    }

    /** Opens the conditions document of the loaded sport kinds. */
    fun navigateToInfo() {
        sportKindsResult.value?.valueOrNull?.let { navigate(outDestination.getDocumentWebViewByUrl(it.documentConditionsUrl)) }
    }
}
