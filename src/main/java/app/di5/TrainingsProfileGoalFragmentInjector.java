/*
 * Fills a TrainingsProfileGoalFragment from the AppComponent given at construction: the common
 * base fields and a TrainingGoalAdapter.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import ui.trainings.goal.TrainingGoalAdapter;
import ru.belmevo.trainings.presentation.profileparams.goal.TrainingsProfileGoalFragment;

public final class TrainingsProfileGoalFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public TrainingsProfileGoalFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        TrainingsProfileGoalFragment target = (TrainingsProfileGoalFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // The adapter has no constructor dependencies and is made new on each call, so each
        // injected fragment gets its own.
        target.trainingGoalAdapter = new TrainingGoalAdapter();
    }
}
