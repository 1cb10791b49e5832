/*
 * Fills an OnboardingFragment's five common fields: the view-model factory and screen-args storage
 * from component providers, the analytics plugin and error handler from static AppComponent
 * methods, and a SnackbarHelper made new for each call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.onboarding.OnboardingFragment;

public final class OnboardingFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public OnboardingFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A non-OnboardingFragment argument throws ClassCastException; null fails at the next
        // write.
        OnboardingFragment onboardingFragment = (OnboardingFragment) obj;
        onboardingFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        onboardingFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        onboardingFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        onboardingFragment.snackBarHelper = new SnackbarHelper();
        onboardingFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}
