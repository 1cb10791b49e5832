/*
 * Shows the tags of one training tag group as a selectable circle list for filtering by duration.
 * The tag group and optional meta come from navigation arguments and are handed to a
 * FiltersBaseViewModel in onViewReady. Items shown are driven by the view model's selectedGroup,
 * while each toggle in the list is sent back through updateTagSelection.
 */
package ru.belmevo.trainings.presentation.filters.duration

import screen.tracking.ScreenInfo
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import trainings.args.FilterDurationFragmentArgs
import app.trainings.deeplink.DurationFormatter
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.databinding.FragmentFiltersDurationBinding
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseFragment
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.MaterialToolbar

class FilterDurationFragment : FiltersBaseFragment(R.layout.fragment_filters_duration) {

    private val binding by viewBinding(FragmentFiltersDurationBinding::bind)
    override val viewModel by appViewModels<FiltersBaseViewModel>()

    private val navArgs: FilterDurationFragmentArgs by navArgs()

    /**
     * Getters resolve the binding on every read, so they follow the current view.
     */
    override val filtersToolbar: MaterialToolbar get() = binding.toolbar
    override val buttonApply: StatefulMaterialButton get() = binding.buttonApplyData
    override val scrollingView: View get() = binding.linearLayoutContent
    /**
     * Lazy, so the navigation arguments are read once, on first access, and then reused.
     */
    override val tagGroup: TrainingsTagsGroup by lazy { navArgs.trainingsTagGroup }
    override val trainingsMeta: TrainingsMeta? by lazy { navArgs.trainingsMeta }
    /**
     * Both values are fixed, so every instance reports the same page type and deep link.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(pageType = "VideoTraining", deepLink = "app://trainings/filters_selection_duration")
    }

    @Inject
    lateinit var dataTypeFormatter: DurationFormatter

    override fun onViewReady() {
        // Reads navArgs directly rather than the lazy tagGroup and trainingsMeta properties,
        // though both come from the same arguments.
        viewModel.handleData(navArgs.trainingsTagGroup, navArgs.trainingsMeta, false)
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // A null group maps to an empty list, which clears the circles instead of leaving stale
        // items.
        observe(viewModel.selectedGroup) { group ->
            binding.circleListView.setItems(group?.tags ?: emptyList())
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        binding.root.fitTopInsetsWithPadding()
        binding.textViewTagGroupName.text = navArgs.trainingsTagGroup.name.orEmpty()
        binding.circleListView.apply {
            // dataTypeFormatter is lateinit, so injection must finish before this runs or the read
            // throws UninitializedPropertyAccessException.
            contextHolder = dataTypeFormatter
            // The list on screen changes only when selectedGroup next emits, not directly from
            // this callback.
            onSelectCircle = { item, isSelected ->
                viewModel.updateTagSelection(item, isSelected, false)
            }
        }
    }
}
