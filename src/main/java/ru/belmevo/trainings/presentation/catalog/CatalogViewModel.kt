package ru.belmevo.trainings.presentation.catalog

import androidx.lifecycle.MutableLiveData
import destinations.InDestinations
import paging.PagingData
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.domain.GetPagedTrainingsHelper
import app.trainings.ui.collectActiveTagNames

internal class CatalogViewModel(
    private val searchTrainingsUseCase: GetPagedTrainingsHelper,
    private val inDestinations: InDestinations,
    val analyticViewModel: CatalogAnalyticViewModel,
) : BaseViewModel() {

    private val mutableTrainings = MutableLiveData<PagingData<Training>>()
    val trainings = mutableTrainings

    private val mutableEvent = MutableLiveData<Result2<Unit>>()
    val event = mutableEvent

    private val mutableMeta = MutableLiveData<TrainingsMeta?>()
    val meta = mutableMeta

    /**
     * This stays null until a feed delivers meta with non-empty tag groups.
     */
    val currentMeta get() = mutableMeta.value

    /**
     * tagList goes to indestinationIds unchanged, while the active tags come from the last stored
     * meta.
     */
    fun loadData(tagList: List<String>) {
        launchPagingData(mutableTrainings) {
            // This is null on the first load, so the search runs without active tag filters.
            val collectedTags = currentMeta?.collectActiveTagNames()
            searchTrainingsUseCase.createSearchPagingFlow(GetPagedTrainingsHelper.SearchParams(
                activeTags = collectedTags,
                indestinationIds = tagList,
                metaCallback = { feedMeta: TrainingsMeta? ->
                    // Only metadata that carries tag groups replaces the current one
                    if (feedMeta != null && !feedMeta.tagsGroups.isNullOrEmpty()) {
                        mutableMeta.i(feedMeta)
                    }
                }
            ))
        }
    }
}
