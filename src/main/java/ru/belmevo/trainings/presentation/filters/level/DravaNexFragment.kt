/*
 * Shows the tags of one training tag group as a list the user can toggle, on top of a shared
 * filters base fragment. The tag group and its metadata come from navigation arguments.
 * onViewReady passes them to the view model, and restoreState wires the adapter and shows the
 * argument's tags straight away. onBindViewModel then replaces the list whenever the view model's
 * selected group changes, and each tag click is sent back to the view model as a selection update.
 */
package ru.belmevo.trainings.presentation.filters.level

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import dravanex.DravaNexFragmentArgs
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.databinding.FragmentFiltersLevelBinding
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseFragment
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseViewModel
import screen.tracking.ScreenInfo
import cyberel.TrainingLevelAdapter
import app.theme.addSectionDecoration

class DravaNexFragment : FiltersBaseFragment(R.layout.fragment_filters_level) {

    private val binding by viewBinding(FragmentFiltersLevelBinding::bind)
    /**
     * The view model lives in this fragment's own viewModelStore and is built by the injected
     * viewModelFactory.
     */
    override val viewModel by createViewModelLazy(FiltersBaseViewModel::class, { viewModelStore }, factoryProducer = { viewModelFactory })
    private val args by navArgs<DravaNexFragmentArgs>()
    override val scrollingView get() = binding.recyclerViewLevelTags
    override val filtersToolbar get() = binding.toolbar
    override val buttonApply get() = binding.buttonApplyData

    /**
     * Read lazily from the navigation arguments on first access.
     */
    override val tagGroup by lazy { args.trainingsTagGroup }
    override val trainingsMeta by lazy { args.trainingsMeta }
    override val screenInfo by lazy {
        ScreenInfo(pageType = "VideoTraining", deepLink = "exampleapp://trainings/filters_selection_level")
    }

    @Inject
    lateinit var levelAdapter: TrainingLevelAdapter


    override fun onViewReady() {
        viewModel.handleData(args.trainingsTagGroup, args.trainingsMeta, false)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            // Inside with(viewModel), super still refers to the base fragment, so its bindings run
            // before this observer is added.
            super.onBindViewModel()
            // A null group or a null tag list submits an empty list, which clears the adapter.
            observe(selectedGroup) { group ->
                levelAdapter.submitList(group?.tags.orEmpty())
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        binding.root.fitTopInsetsWithPadding()
        binding.recyclerViewLevelTags.addSectionDecoration(R.dimen.sm_ui_padding_12)
        // A click toggles the tag's selection
        levelAdapter.onItemClick = { tag ->
            val isTagChecked = !tag.isSelectedByUser
            viewModel.updateTagSelection(
                tag.copy(isSelectedByUser = isTagChecked),
                isTagChecked,
                false
            )
        }
        binding.recyclerViewLevelTags.adapter = levelAdapter
        // The local copy reads the navArgs delegate once for the lines below.
        val args = args
        binding.textViewTagGroupName.text = args.trainingsTagGroup.name.orEmpty()
        // These argument tags stay on screen until selectedGroup emits and replaces them.
        levelAdapter.submitList(args.trainingsTagGroup.tags.orEmpty())
    }
}
