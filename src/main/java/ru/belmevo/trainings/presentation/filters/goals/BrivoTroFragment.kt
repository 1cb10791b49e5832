/*
 * Shows one group of training goal tags, taken from the navigation arguments, as a selectable list
 * within the shared filters screens. When the view is ready, the group and meta are handed to the
 * filters view model. The profile's load state is drawn in a view flipper, and once the profile
 * loads, the list is filled with the selected group's name, tags and the profile's gender. Each
 * later change of the selected group resubmits its tags. Tapping a tag flips its selection in the
 * list and reports it to the view model.
 */
package ru.belmevo.trainings.presentation.filters.goals

import android.os.Bundle
import ui.trainings.goal.TrainingGoalAdapter
import androidx.navigation.fragment.navArgs
import brivotro.BrivoTroFragmentArgs
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.databinding.FragmentFiltersGoalsBinding
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseFragment
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseViewModel
import screen.tracking.ScreenInfo
import app.theme.addSpacingDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

internal class BrivoTroFragment : FiltersBaseFragment(R.layout.fragment_filters_goals) {

    override val viewModel: FiltersBaseViewModel by appViewModels()
    private val navArgs: BrivoTroFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentFiltersGoalsBinding::bind)

    override val filtersToolbar get() = binding.toolbar
    override val buttonApply get() = binding.contentFiltersGoals.buttonApplyData
    override val scrollingView get() = binding.contentFiltersGoals.recyclerViewGoalTags
    /**
     * Read lazily from the same navigation arguments that onViewReady passes to the view model.
     */
    override val tagGroup by lazy { navArgs.trainingsTagGroup }
    override val trainingsMeta by lazy { navArgs.trainingsMeta }

    @Inject
    lateinit var filtersGoalsAdapter: TrainingGoalAdapter

    override val screenInfo by lazy {
        ScreenInfo(pageType = "VideoTraining", deepLink = "exampleshop://trainings/filters_selection_goal")
    }

    override fun onViewReady() {
        viewModel.handleData(
            navArgs.trainingsTagGroup,
            navArgs.trainingsMeta,
            true
        )
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        observe(viewModel.profile) { result ->
            renderLoadableResult(binding.stateViewFlipperGoals, result, false)
            // Only a successful profile fills the list. notifyDataSetChanged rebinds rows already
            // on screen after the adapter's gender changes, before the tag list is submitted.
            if (result is LoadResult.Success) {
                viewModel.selectedGroup.value?.let { group ->
                    binding.contentFiltersGoals.textViewTagGroupName.text = group.name.orEmpty()
                    filtersGoalsAdapter.gender = result.value.gender
                    filtersGoalsAdapter.notifyDataSetChanged()
                    filtersGoalsAdapter.submitList(group.tags.orEmpty())
                }
            }
        }
        // A null group submits an empty list, which clears the tags.
        observe(viewModel.selectedGroup) { group ->
            filtersGoalsAdapter.submitList(group?.tags.orEmpty())
        }
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)

        binding.root.fitTopInsetsWithPadding()
        binding.stateViewFlipperGoals.hideAnimation()
        with(binding.contentFiltersGoals) {
            recyclerViewGoalTags.addSpacingDecoration(2, R.dimen.sm_ui_padding_12)
            // Toggles the clicked tag and reports the new selection to the view model
            filtersGoalsAdapter.onItemClick = { tag, position ->
                val updatedTag = tag.copy(isSelectedByUser = !tag.isSelectedByUser)
                filtersGoalsAdapter.items[position] = updatedTag
                filtersGoalsAdapter.notifyItemChanged(position)
                viewModel.updateTagSelection(updatedTag, updatedTag.isSelectedByUser, false)
            }
            // The click handler above replaces the tapped item in place and notifies only its
            // position, instead of submitting a new list.
            recyclerViewGoalTags.adapter = filtersGoalsAdapter
        }
    }
}
