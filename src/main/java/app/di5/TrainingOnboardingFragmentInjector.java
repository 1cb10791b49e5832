/*
 * Injects the training onboarding fragment with base-fragment values read from the component or
 * created per call, then the trainings profile storage from trainingsProfileHolderProvider.
 */
package app.di5;

import ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingFragment;
import app.ui.snackbar.SnackbarHelper;

public final class TrainingOnboardingFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public TrainingOnboardingFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // A null target passes the cast and fails at the viewModelFactory assignment; a target of
        // another class throws ClassCastException.
        TrainingOnboardingFragment fragment = (TrainingOnboardingFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Adds the trainings profile storage on top of the common fields that every fragment injector here
        // sets.
        fragment.trainingsProfileStorage = component.trainingsProfileHolderProvider.get();
    }
}
