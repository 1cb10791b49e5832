/*
 * Holds the catalog screen state: paged trainings, an event result and the feed metadata. loadData
 * starts paging through the search use case, and metadata arriving from the feed is kept only when
 * it carries tag groups. The active tags of that kept metadata feed the next search, so the tag
 * filter depends on the previous load's metadata. Opening a training logs the click and then
 * navigates by the training's id.
 */
package ru.belmevo.trainings.presentation.catalog

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.trainings.catalog.ActionCatalogFragmentToTrainingGraph
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.trainings.domain.GetTrainingsSearchPagedUseCase
import app.trainings.ui.collectActiveTagNames

internal class CatalogViewModel(
    private val searchTrainingsUseCase: GetTrainingsSearchPagedUseCase,
    val analyticViewModel: CatalogAnalyticViewModel,
) : BaseViewModel() {

    private val mutableTrainings = MutableLiveData<PagingData<Training>>()
    /**
     * The same MutableLiveData object, not a read-only view of it.
     */
    val trainings = mutableTrainings

    internal val mutableEvent = MutableLiveData<Result2<Unit>>()
    val event = mutableEvent

    internal val mutableMeta = MutableLiveData<TrainingsMeta?>()
    val meta = mutableMeta

    /**
     * Null until the first metadata with tag groups has been posted.
     */
    val currentMeta get() = mutableMeta.value

    fun loadData(tagList: List<String>?) {
        mutableTrainings.launchPagingData {
            // Read inside the paging block, so the search uses the active tags of the last kept
            // metadata together with the tags passed in.
            val collectedTags = currentMeta?.collectActiveTagNames()
            searchTrainingsUseCase.loadPages(GetTrainingsSearchPagedUseCase.Params(
                metaTagList = collectedTags,
                argumentTagList = tagList,
                metaCallback = { feedMeta: TrainingsMeta? ->
                    // Only metadata that carries tag groups replaces the current one
                    if (feedMeta != null && !feedMeta.tagsGroups.isNullOrEmpty()) {
                        // postValue accepts calls from any thread, so the callback may run on a
                        // paging worker.
                        mutableMeta.postValue(feedMeta)
                    }
                }
            ))
        }
    }

    /** Opens a training of the list (its click goes to analytics first). */
    fun openTraining(training: Training) {
        analyticViewModel.trackTrainingView(training)
        // Only the training id is passed to the training graph.
        navigate(NavigationCommand.To(ActionCatalogFragmentToTrainingGraph(training.trainingId)))
    }
}
