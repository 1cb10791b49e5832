/*
 * Shows the tags of one training tag group, taken from navigation arguments, as a spaced list the
 * user can toggle for filtering. The view model is fed the group and meta, and its selectedGroup
 * is observed so that its tags fill the injected adapter. Taps on the adapter go back to the view
 * model as selection updates. The base class reads the toolbar, apply button, scrolling view,
 * group, meta and screen info through the overrides here.
 */
package ru.belmevo.trainings.presentation.filters.categories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import app.slider.FlexboxSpacingItemDecoration
import app.trainings.filter.FilterCategoriesFragmentArgs
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.databinding.FragmentFiltersCategoriesBinding
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseFragment
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseViewModel
import ru.belmevo.trainings.presentation.filters.musclegroups.FilterTagPlateAdapter
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Экран выбора тегов, предназначенных для фильтрации тренировок.
 */
internal class FilterCategoriesFragment : FiltersBaseFragment(R.layout.fragment_filters_categories) {

    /**
     * Binds to the layout passed to the superclass constructor.
     */
    private val binding by viewBinding(FragmentFiltersCategoriesBinding::bind)

    // Fragment-scoped view model created with the fragment's own factory
    override val viewModel by createViewModelLazy(
        FiltersBaseViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Typed arguments are read from the fragment's argument bundle on first access.
     */
    private val navArgs by navArgs<FilterCategoriesFragmentArgs>()

    /**
     * These getters resolve the binding on every read, so they must not be read
     * before the view exists.
     */
    override val filtersToolbar: MaterialToolbar get() = binding.toolbar

    override val buttonApply: StatefulMaterialButton get() = binding.buttonApplyData

    override val scrollingView: View get() = binding.recyclerViewCategories

    /**
     * Computed once from the navigation arguments and cached for later reads.
     */
    override val tagGroup: TrainingsTagsGroup by lazy { navArgs.trainingsTagGroup }

    /**
     * Stays null when no meta was passed in the arguments.
     */
    override val trainingsMeta: TrainingsMeta? by lazy { navArgs.trainingsMeta }

    /**
     * Fixed tracking data for this screen.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(pageType = "VideoTraining", deepLink = "exampleapp://trainings/filters_selection_categories")
    }


    /**
     * Must be injected before onSetupLayout runs, because reading an uninitialised lateinit
     * property throws.
     */
    @Inject
    lateinit var filtersCategoriesAdapter: FilterTagPlateAdapter

    override fun onViewReady() {
        // Passes the same navigation values that tagGroup and trainingsMeta return.
        viewModel.handleData(navArgs.trainingsTagGroup, navArgs.trainingsMeta, false)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            super.onBindViewModel()
            observeLiveData(selectedGroup) {
                // A null group submits an empty list, which clears the shown tags.
                filtersCategoriesAdapter.submitList(it?.tags ?: emptyList())
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            super.onSetupLayout(savedInstanceState)
            root.fitTopInsetsWithPadding()
            textViewTagGroupName.text = navArgs.trainingsTagGroup.name.orEmpty()
            // Both gaps are read in pixels; the decoration takes the horizontal gap first and the
            // vertical gap second.
            val tagVerticalSpaceSize =
                recyclerViewCategories.resources.getDimensionPixelSize(R.dimen.filter_plates_vertical_space)
            val tagHorizontalSpaceSize =
                recyclerViewCategories.resources.getDimensionPixelSize(R.dimen.filter_plates_horizontal_space)

            val tagsItemDecorator = FlexboxSpacingItemDecoration(
                tagHorizontalSpaceSize,
                tagVerticalSpaceSize
            )
            recyclerViewCategories.addItemDecoration(tagsItemDecorator)

            // Each toggle passes the tag and its new state to the view model.
            filtersCategoriesAdapter.onItemClick = { tag, isClicked ->
                viewModel.updateTagSelection(tag, isClicked, false)
            }
            recyclerViewCategories.adapter = filtersCategoriesAdapter
        }
    }

}
