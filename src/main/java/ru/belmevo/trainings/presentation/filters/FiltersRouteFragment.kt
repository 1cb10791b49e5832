/*
 * Routes the user from a generic filter entry to the filter screen for one tag group. It takes the
 * group and its meta from navigation arguments. onViewReady picks the generated action that
 * matches the group's type, wraps it in a NavigationCommand.To and sends it through the view
 * model. setupViews hands that same view model to the base fragment's navigate helper. No saved
 * state is used.
 */
package ru.belmevo.trainings.presentation.filters

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import trainings.filters.navigation.ActionFiltersRouteFragmentToFilterCategoriesFragment
import trainings.filters.navigation.ActionFiltersRouteFragmentToFilterDurationFragment
import trainings.filters.navigation.ActionFiltersRouteFragmentToFilterEquipmentFragment
import trainings.filters.navigation.ActionFiltersRouteFragmentToBrivoTroFragment
import trainings.filters.navigation.ActionFiltersRouteFragmentToDravaNexFragment
import trainings.filters.navigation.ActionFiltersRouteFragmentToFilterMuscleGroupsFragment
import trainings.filters.navigation.FiltersRouteFragmentArgs
import trainings.filters.navigation.FiltersRouteViewModel
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment

class FiltersRouteFragment :
    BaseTrainingsFragment(R.layout.fragment_filters_route) {

    private val viewModel: FiltersRouteViewModel by appViewModels()
    private val navArgs by navArgs<FiltersRouteFragmentArgs>()

    /**
     * Returns false on every access, which turns plugins off for this fragment.
     */
    override val isPluginsEnabled: Boolean
        get() = false

    override fun onViewReady() {
        val group = navArgs.trainingsTagGroup
        val meta = navArgs.trainingsMeta
        // Every branch passes the same group and meta to its action. For example, DURATION leads
        // to the duration filter fragment, while FITNESS_LEVEL and GOAL lead to the DravaNex and
        // BrivoTro fragments.
        when (group.type) {
            TrainingsTagsGroupType.CATEGORY -> viewModel.navigate(
                NavigationCommand.To(
                    ActionFiltersRouteFragmentToFilterCategoriesFragment(group, meta)
                )
            )
            TrainingsTagsGroupType.MUSCLE_GROUPS -> viewModel.navigate(
                NavigationCommand.To(
                    ActionFiltersRouteFragmentToFilterMuscleGroupsFragment(group, meta)
                )
            )
            TrainingsTagsGroupType.EQUIPMENT -> viewModel.navigate(
                NavigationCommand.To(
                    ActionFiltersRouteFragmentToFilterEquipmentFragment(group, meta)
                )
            )
            TrainingsTagsGroupType.FITNESS_LEVEL -> viewModel.navigate(
                NavigationCommand.To(
                    ActionFiltersRouteFragmentToDravaNexFragment(group, meta)
                )
            )
            TrainingsTagsGroupType.GOAL -> viewModel.navigate(
                NavigationCommand.To(
                    ActionFiltersRouteFragmentToBrivoTroFragment(group, meta)
                )
            )
            TrainingsTagsGroupType.DURATION -> viewModel.navigate(
                NavigationCommand.To(
                    ActionFiltersRouteFragmentToFilterDurationFragment(group, meta)
                )
            )
            else -> {}
        }
    }

    override fun setupViews() {
        // Passes the view model to the base fragment's navigate helper. The commands sent in
        // onViewReady go through this same view model.
        navigate(viewModel)
    }

    /**
     * Left empty, so the saved bundle is ignored and routing depends only on the navigation
     * arguments.
     */
    override fun restoreState(savedInstanceState: Bundle?) {}
}
