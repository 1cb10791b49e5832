/*
 * Keeps the state behind the filter screens: the group being edited, the active tag ids of other
 * groups, the latest search meta and an optional profile load. handleData must run first, because
 * it sets the group and the other groups' ids. Each updateTagSelection call rebuilds the group's
 * tags, cancels the running search and starts a new one. That search uses the other groups' ids
 * plus the group's selected ids and publishes into searchResult.
 */
package ru.belmevo.trainings.presentation.filters.base

import androidx.lifecycle.MutableLiveData
import app.trainings.di.GetProfileUseCase2 as GetProfileUseCase
import app.media.metadata.InstanceHolder
import app.trainings.di.GetTrainingsByTagsUseCase
import app.trainings.ui.collectActiveTagNames
import kotlinx.coroutines.Job
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.data.model.TrainingsTagsGroup

class FiltersBaseViewModel(
    private val getSearchMetaData: GetTrainingsByTagsUseCase,
    private val getTrainingProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

    /**
     * A new search always cancels the previous one first.
     */
    private var searchJob: Job? = null

    val mutableProfile = MutableLiveData<Result2<Profile>>()
    val profile = mutableProfile

    val metaLiveData = MutableLiveData<TrainingsMeta>()

    val mutableSelectedGroup = MutableLiveData<TrainingsTagsGroup>()
    val selectedGroup: MutableLiveData<TrainingsTagsGroup> = mutableSelectedGroup

    val mutableSearchResult = MutableLiveData<Result2<TrainingsMeta>>()
    val searchResult: MutableLiveData<Result2<TrainingsMeta>> =
        mutableSearchResult

    /**
     * Holds the active tag ids outside the edited group. handleData fills it, and every search
     * query starts with it.
     */
    private var selectedTagIds: ArrayList<String> = arrayListOf()

    fun handleData(group: TrainingsTagsGroup, meta: TrainingsMeta?, isTrainingOpened: Boolean) {
        if (isTrainingOpened) {
            mutableProfile.launchLoadData(getTrainingProfileUseCase.executeFlow(InstanceHolder, null))
        }
        mutableSelectedGroup.setValue(group)
        selectedTagIds = arrayListOf<String>().apply {
            addAll(meta?.collectActiveTagNames() ?: listOf())
        }
        // For example, active ids [a, b, c] and group tags a and c leave [b].
        selectedTagIds.removeAll { tagId ->
            group.tags?.any { it.id == tagId } ?: false
        }
    }

    fun updateTagSelection(tagToUpdate: TrainingsTag?, isChecked: Boolean, isTrainingOpened: Boolean) {
        val group = mutableSelectedGroup.value
        val tags = group?.tags
        val updatedTags = if (group == null || tags == null) {
            null
        } else {
            // The target tag takes isChecked, and when isTrainingOpened is true every tag does. In
            // a single-choice group, checking one tag clears the others: with x selected, checking
            // y gives x false and y true.
            tags.map { tag ->
                if (
                    tag.id == tagToUpdate?.id ||
                    isTrainingOpened
                ) {
                    tag.copy(
                        isSelectedByUser = isChecked
                    )
                } else {
                    if (!group.isMultiple && isChecked) {
                        tag.copy(isSelectedByUser = false)
                    } else {
                        tag
                    }
                }
            }
        }

        searchJob?.cancel()
        val updatedTagIds = updatedTags
            ?.filter { it.isSelectedByUser }
            ?.map { it.id }
            .orEmpty()

        // Сохранённые теги других групп вместе с выбранными тегами текущей группы
        val tagIdsToUpdate = selectedTagIds.plus(updatedTagIds)

        // The query joins the other groups' ids with this group's, for example [b] + [y] = [b, y].
        searchJob = mutableSearchResult.launchLoadData(
            getSearchMetaData.executeFlow(GetTrainingsByTagsUseCase.Params(tagIdsToUpdate), null)
        )

        if (group != null) {
            mutableSelectedGroup.setValue(group.copy(tags = updatedTags))
        }
    }

    /** Clears the chosen tags of the shown group (the toolbar's reset) and counts the trainings again. */
    fun resetFilters() {
        // No tag has a null id, so passing true as isTrainingOpened is what sets every tag to
        // false.
        updateTagSelection(null, false, true)
    }
}
