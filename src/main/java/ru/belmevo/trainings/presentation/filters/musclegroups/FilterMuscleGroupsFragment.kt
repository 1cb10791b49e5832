/*
 * Shows a filter screen for one muscle-tag group. The screen has three parts: a background image
 * for the group, one overlay image per tag stacked on top of it, and a list of tag plates. Loading
 * starts when the view is ready, by passing the navigation arguments to the shared
 * FiltersBaseViewModel. On the first successful profile result, the profile observer builds the
 * overlays, choosing female or male images by the profile's gender. After that, the selectedGroup
 * observer switches overlay visibility and resubmits the plates. Plate clicks go back to the view
 * model through updateTagSelection, which closes the loop.
 */
package ru.belmevo.trainings.presentation.filters.musclegroups

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import app.theme.addSectionDecoration
import javax.inject.Inject
import kz.belmevo.android.app.R
import navargs.FilterMuscleGroupsArgs
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.trainings.data.model.Gender
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.databinding.FragmentFiltersMuscleGroupsBinding
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseFragment
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseViewModel
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Экран фильтра с мышечными группами для упражнений
 */
internal class FilterMuscleGroupsFragment : FiltersBaseFragment(R.layout.fragment_filters_muscle_groups) {

    /**
     * The same instance is also returned as viewModel near the end of the class, so the base
     * fragment works with this model too.
     */
    private val filtersViewModel by appViewModels<FiltersBaseViewModel>()

    private val binding: FragmentFiltersMuscleGroupsBinding by viewBinding(FragmentFiltersMuscleGroupsBinding::bind)

    private val navArgs: FilterMuscleGroupsArgs by navArgs()

    override val filtersToolbar: MaterialToolbar
        get() = binding.toolbar

    override val buttonApply: StatefulMaterialButton
        get() = binding.contentMuscleGroups.buttonApplyData

    /**
     * Read from the navigation arguments on first access only.
     */
    override val tagGroup: TrainingsTagsGroup by lazy {
        navArgs.tagGroup
    }

    override val trainingsMeta: TrainingsMeta? by lazy {
        navArgs.trainingsMeta
    }

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(pageType = "VideoTraining", deepLink = "exampleshop://trainings/filters_selection_musclegroups")
    }

    @Inject
    lateinit var filtersMuscleGroupAdapter: FilterTagPlateAdapter

    // Картинки мышц поверх фона, по id тега
    private val tagViews = mutableMapOf<String, ImageView>()

    /**
     * Starts the flow by giving the view model the tag group and meta from the navigation
     * arguments.
     */
    override fun onViewReady() {
        filtersViewModel.handleData(navArgs.tagGroup, navArgs.trainingsMeta, true)
    }

    override fun onBindViewModel() {
        with(filtersViewModel) {
            super.onBindViewModel()
            // renderLoadableResult runs for every result, so the flipper also reflects states
            // other than success. Drawing goes on only for a Success with a non-null selected
            // group.
            observeLiveData(profile) { result ->
                renderLoadableResult(binding.stateViewFlipperMuscleGroups, result, false)
                if (result !is Result2.Success) return@observeLiveData
                val selectedGroup = filtersViewModel.selectedGroup.value
                val gender = result.value.gender
                if (selectedGroup == null) return@observeLiveData
                with(binding.contentMuscleGroups) {
                    textViewTagGroupName.text = selectedGroup.name.orEmpty()
                    imageViewMuscleGroupsBackground.load(
                        if (gender == Gender.FEMALE) selectedGroup.femaleImage else selectedGroup.maleImage
                    )

                    val selectedTags = selectedGroup.tags

                    filtersMuscleGroupAdapter.submitList(selectedTags.orEmpty())

                    // Overlays are built once per view. Later profile results still update the
                    // name, background and plates, but they reuse the existing overlays. For
                    // example, a group with three tags yields three ImageViews keyed by their tag
                    // ids.
                    if (tagViews.isEmpty()) {
                        selectedTags?.forEach { elem ->
                            ImageView(context).apply {
                                tag = elem.id
                                contentMuscleGroups.addView(this)
                                // Copying the background's layout params gives each overlay the
                                // same size and placement, so the muscle images line up with the
                                // background.
                                layoutParams = imageViewMuscleGroupsBackground.layoutParams

                                tagViews[elem.id] = this
                                isVisible = elem.isSelectedByUser

                                load(if (gender == Gender.FEMALE) elem.femaleImage else elem.maleImage)
                            }
                        }
                        // Views added later are drawn above the earlier children. Bringing the
                        // shadow and the apply button to the front keeps them over the new
                        // overlays.
                        viewBottomShadow.bringToFront()

                        buttonApplyData.bringToFront()
                    }
                }
            }
            // Only overlays that already exist are toggled. Tag ids without an overlay, such as
            // those before the first successful profile, are skipped. A null group clears the
            // plates.
            observeLiveData(selectedGroup) { tagsGroup ->
                tagsGroup?.tags?.forEach { tag ->
                    tag.id.let { id ->
                        tagViews[id]?.isVisible = tag.isSelectedByUser
                    }
                }
                filtersMuscleGroupAdapter.submitList(tagsGroup?.tags ?: emptyList())
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            super.onSetupLayout(savedInstanceState)
            root.fitTopInsetsWithPadding()
            stateViewFlipperMuscleGroups.hideAnimation()
            with(contentMuscleGroups) {
                recyclerViewMuscleTags.addSectionDecoration(R.dimen.filter_plates_vertical_space)
                // Set before the adapter is attached, because the adapter hands the click callback
                // and the width flag to each view holder only when it creates that holder.
                filtersMuscleGroupAdapter.onItemClick = { tag, isSelected ->
                    filtersViewModel.updateTagSelection(tag, isSelected, false)
                }
                filtersMuscleGroupAdapter.fixedWidth = true
                recyclerViewMuscleTags.adapter = filtersMuscleGroupAdapter
            }
        }
    }

    /**
     * Clearing the map lets the next view build fresh overlays. Without it, the isEmpty check
     * would keep views from the destroyed layout and skip creating new ones.
     */
    override fun onDestroyView() {
        tagViews.clear()
        super.onDestroyView()
    }

    override val viewModel: FiltersBaseViewModel get() = filtersViewModel

    override val scrollingView: View? get() = null
}
