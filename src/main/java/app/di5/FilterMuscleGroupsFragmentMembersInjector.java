/*
 * Injects a FilterMuscleGroupsFragment with the common view model, analytics, snackbar and
 * args-storage fields from the AppComponent held since construction, plus a new
 * FilterTagPlateAdapter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.filters.musclegroups.FilterMuscleGroupsFragment;
import ru.belmevo.trainings.presentation.filters.musclegroups.FilterTagPlateAdapter;
import app.ui.snackbar.SnackbarHelper;

public final class FilterMuscleGroupsFragmentMembersInjector implements AndroidInjector<FilterMuscleGroupsFragment> {
    public final AppComponent component;

    public FilterMuscleGroupsFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(FilterMuscleGroupsFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // The adapter takes no arguments and is created on each inject call, so its state
            // belongs only to the fragment being filled.
            arg.filtersMuscleGroupAdapter = new FilterTagPlateAdapter();
    }
}
