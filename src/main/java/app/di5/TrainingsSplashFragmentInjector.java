/*
 * Injects the trainings splash fragment with the base-fragment fields and a new SignInResultImpl,
 * as EmptyStateWithRecommendationsFragmentInjector does.
 */
package app.di5;

import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.trainings.presentation.splash.TrainingsSplashFragment;
import app.ui.snackbar.SnackbarHelper;

public final class TrainingsSplashFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public TrainingsSplashFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        TrainingsSplashFragment fragment = (TrainingsSplashFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The sign-in result holder is created per injection with no arguments, so it is not
        // shared with other fragments through the component.
        fragment.signInResult = new SignInResultImpl();
    }
}
