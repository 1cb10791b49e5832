/*
 * Shows an equipment filter screen: a two-column list of the tags in the tag group passed through
 * navigation arguments, which the user toggles on and off. The overridden toolbar, apply button,
 * scrolling view, tag group and meta properties hand this screen's views and arguments to the base
 * fragment. restoreState fills the list straight from the arguments, while onViewReady asks the
 * view model to load the same group, and each later selectedGroup emission replaces the list. Taps
 * go back to the view model through updateTagSelection, so the adapter only displays whatever the
 * view model publishes.
 */
package ru.belmevo.trainings.presentation.filters.equipment

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.theme.addSpacingDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.databinding.FragmentFilterEquipmentBinding
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseFragment
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseViewModel
import screen.tracking.ScreenInfo
import trainings.filter.equipment.FilterEquipmentFragmentArgs
import trainings.filter.equipment.FiltersEquipmentAdapter

internal class FilterEquipmentFragment :
    FiltersBaseFragment(R.layout.fragment_filter_equipment) {

    override val viewModel by appViewModels<FiltersBaseViewModel>()

    @Inject
    lateinit var filtersEquipmentAdapter: FiltersEquipmentAdapter

    private val binding by viewBinding(FragmentFilterEquipmentBinding::bind)

    private val args by navArgs<FilterEquipmentFragmentArgs>()

    override val filtersToolbar get() = binding.toolbar

    override val buttonApply get() = binding.buttonApplyData

    override val scrollingView get() = binding.recyclerViewEquipment

    /**
     * lazy defers reading the navigation arguments until first use, after the fragment's arguments
     * bundle is set.
     */
    override val tagGroup by lazy { args.trainingsTagGroup }

    override val trainingsMeta by lazy { args.trainingsMeta }

    override val screenInfo by lazy {
        ScreenInfo(
            pageType = "VideoTraining",
            deepLink = "storeapp://trainings/filters_selection_equipment"
        )
    }

    override fun onViewReady() {
        viewModel.handleData(args.trainingsTagGroup, args.trainingsMeta, false)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            super.onBindViewModel()

            // A null group gives an empty list, which clears the adapter rather than leaving stale
            // tags shown.
            observe(selectedGroup) { group: TrainingsTagsGroup? ->
                val trainingsTags = group?.tags.orEmpty()
                filtersEquipmentAdapter.submitList(trainingsTags)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            super.restoreState(savedInstanceState)
            root.fitTopInsetsWithPadding()
        }
        with(binding.recyclerViewEquipment) {
            addSpacingDecoration(
                spacingResId = R.dimen.sm_ui_padding_12,
                spanCount = 2
            )
        }
        with(filtersEquipmentAdapter) {
            // The handler is set here, before the adapter is attached below, so rows created
            // afterwards get it.
            onItemClick = { selectedTag, isSelected ->
                viewModel.updateTagSelection(selectedTag, isSelected, false)
            }
        }
        binding.recyclerViewEquipment.adapter = filtersEquipmentAdapter

        // Submitting the argument tags now lets the list show before the view model emits; the
        // selectedGroup observer then replaces it.
        with(args.trainingsTagGroup) {
            binding.textViewTagGroupName.text = name.orEmpty()
            filtersEquipmentAdapter.submitList(tags.orEmpty())
        }
    }
}
