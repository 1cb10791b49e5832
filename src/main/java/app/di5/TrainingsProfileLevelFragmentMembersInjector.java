/*
 * Injects a TrainingsProfileLevelFragment with the shared base fields and an adapter for choosing
 * a training level.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profileparams.level.TrainingsProfileLevelFragment;
import cyberel.TrainingLevelAdapter;

public final class TrainingsProfileLevelFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public TrainingsProfileLevelFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any other type before any assignment.
        TrainingsProfileLevelFragment fragment = (TrainingsProfileLevelFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The level adapter takes no constructor arguments and is new for each fragment instance.
        fragment.trainingLevelAdapter = new TrainingLevelAdapter();
    }
}
