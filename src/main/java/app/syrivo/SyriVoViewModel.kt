package app.syrivo

import app.analytic.NorvabexTagsReadUseCase
import app.analytic.NorvabexTagsStateUseCase
import app.analytic.NorvabexTagsWriteUseCase
import app.analytic.UpdateTagsUseCase
import app.analytic.UseModifiedTagsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class SyriVoViewModel(
    private val inDestinations: InDestinations,
    private val getAnalyticTagsUseCase: NorvabexTagsReadUseCase,
    private val shouldUseModifiedTagsUseCase: NorvabexTagsStateUseCase,
    private val setUseModifiedTagsUseCase: UseModifiedTagsUseCase,
    private val setModifiedTagsUseCase: UpdateTagsUseCase,
    private val resetModifiedTagsUseCase: NorvabexTagsWriteUseCase,
) : BaseViewModel() {

    /**
     * Each mutable holder is exposed only through a read-only LiveData, so observers cannot post
     * values.
     */
    private val _tagsLiveData = MutableLiveData<Result2<List<String>>>()
    val tagsLiveData: LiveData<Result2<List<String>>> = _tagsLiveData

    private val _useModifiedTagsLiveData = MutableLiveData<Result2<Boolean>>()
    val useModifiedTagsLiveData: LiveData<Result2<Boolean>> = _useModifiedTagsLiveData

    fun openEditTagSheet(tagValue: String) {
        // inDestinations builds the destination for this tag, and the base view model's navigate
        // carries it out.
        NavigationCommand.ToDirection(inDestinations.toEditTag(tagValue)).also(::navigate)
    }

    fun setUseModifiedTags(isEnabled: Boolean) {
        // The use case runs with null as its second argument, and collectResult posts its Result2
        // outcome to useModifiedTagsLiveData.
        collectResult(
            _useModifiedTagsLiveData,
            setUseModifiedTagsUseCase.execute(UseModifiedTagsUseCase.Params(isEnabled), null)
        )
    }
}
