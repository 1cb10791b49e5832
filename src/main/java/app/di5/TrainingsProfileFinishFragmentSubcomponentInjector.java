/*
 * Fills the base-fragment dependencies of a TrainingsProfileFinishFragment from AppComponent:
 * view-model factory, analytic plugin and error handler, screen argument storage, and a
 * SnackbarHelper created per injection.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.trainings.presentation.profileparams.finish.TrainingsProfileFinishFragment;
import app.ui.snackbar.SnackbarHelper;
import trainings.state.ProfileHolder;

public final class TrainingsProfileFinishFragmentSubcomponentInjector implements AndroidInjector {
    public final AppComponent component;

    public TrainingsProfileFinishFragmentSubcomponentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        // The cast to TrainingsProfileFinishFragment rejects other types with ClassCastException
        // before any write; null fails at the first assignment instead.
        BaseFragment target = (TrainingsProfileFinishFragment) arg;
        target.viewModelFactory = component.viewModelFactory.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        ProfileHolder profileHolder = component.trainingsProfileHolderProvider.get();
    }
}
