/*
 * Writes six fields of a BrivoTroFragment from the shared component; the injector keeps no state
 * besides that component, so one instance can serve repeated calls.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.filters.goals.BrivoTroFragment;
import app.ui.snackbar.SnackbarHelper;
import ui.trainings.goal.TrainingGoalAdapter;

/**
 * Injects BrivoTroFragment: the common screen fields plus a goal adapter.
 */
public final class BrivoTroFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BrivoTroFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // A wrong type throws ClassCastException here, before any field changes.
        BrivoTroFragment filtergoalsfragment = (BrivoTroFragment) instance;
        filtergoalsfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // Obtained from a static AppComponent method that takes the component.
        filtergoalsfragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        filtergoalsfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        filtergoalsfragment.snackBarHelper = new SnackbarHelper();
        filtergoalsfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // A new TrainingGoalAdapter each call, so reinjecting replaces the previous adapter.
        filtergoalsfragment.filtersGoalsAdapter = new TrainingGoalAdapter();
    }
}
