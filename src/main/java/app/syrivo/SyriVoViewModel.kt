package app.syrivo

import app.analytic.NorvabexTagsReadUseCase
import app.analytic.NorvabexTagsStateUseCase
import app.analytic.NorvabexTagsWriteUseCase
import app.analytic.UpdateTagsUseCase
import app.analytic.UseModifiedTagsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.metadata.InstanceHolder
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class SyriVoViewModel(
    private val inDestinations: InDestinations,
    val analyticTagsUseCase: NorvabexTagsReadUseCase,
    val shouldUseModifiedTagsUseCase: NorvabexTagsStateUseCase,
    private val setUseModifiedTagsUseCase: UseModifiedTagsUseCase,
    val updateTagsUseCase: UpdateTagsUseCase,
    val resetModifiedTagsUseCase: NorvabexTagsWriteUseCase,
) : BaseViewModel() {

    /**
     * The screen loads into the mutable holders (launchLoadData) and observes them through the
     * read-only LiveData.
     */
    val mutableTagsLiveData = MutableLiveData<Result2<List<String>>>()
    val tagsLiveData: LiveData<Result2<List<String>>> = mutableTagsLiveData

    val mutableUseModifiedTagsLiveData = MutableLiveData<Result2<Boolean>>()
    val useModifiedTagsLiveData: LiveData<Result2<Boolean>> = mutableUseModifiedTagsLiveData

    fun openEditOrAddDialog(tagValue: String) {
        // inDestinations builds the destination for this tag, and the base view model's navigate
        // carries it out.
        NavigationCommand.ToDirection(inDestinations.toEditTag(tagValue)).also(::navigate)
    }

    fun setUseModifiedTags(isEnabled: Boolean) {
        // The use case runs with null as its second argument, and its Result2 outcome is posted to
        // useModifiedTagsLiveData.
        launchLoadData(
            mutableUseModifiedTagsLiveData,
            setUseModifiedTagsUseCase.executeFlow(UseModifiedTagsUseCase.Params(isEnabled), null)
        )
    }

    /** The screen's switch: use the modified tags instead of the backend's. */
    fun handleCustomSettingToggleChange(isChecked: Boolean) = setUseModifiedTags(isChecked)

    /** Stores the list without [tag]. */
    fun deleteAnalyticTag(tag: String) = updateTags(mutableTagsLiveData.value?.valueOrNull.orEmpty() - tag)

    /** Stores an empty list. */
    fun deleteAllAnalyticTags() = updateTags(emptyList())

    /** Takes the backend's tags as the modified list again. */
    fun resetAnalyticTags() =
        launchLoadData(mutableTagsLiveData, resetModifiedTagsUseCase.executeFlow(InstanceHolder, null))

    private fun updateTags(tags: List<String>) =
        launchLoadData(mutableTagsLiveData, updateTagsUseCase.executeFlow(UpdateTagsUseCase.Params(tags), null))
}
