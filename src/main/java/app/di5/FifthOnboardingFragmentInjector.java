/*
 * Injects the fifth onboarding page with the base-fragment fields and the main feature toggle from
 * the component's mainFeatureToggleProvider.
 */
package app.di5;

import ru.belmevo.main.presentation.onboardingpages.fifth.FifthOnboardingFragment;
import app.deeplink10.MainFeatureToggle;
import app.ui.snackbar.SnackbarHelper;

public final class FifthOnboardingFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public FifthOnboardingFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // A target that is not a FifthOnboardingFragment throws ClassCastException here; a null
        // one passes the cast and fails at the viewModelFactory assignment.
        FifthOnboardingFragment fragment = (FifthOnboardingFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // createAnalyticPlugin and createAnalyticErrorHandler are static on AppComponent and take
        // the component as their argument; each is called once per injection.
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The app's one feature toggle (its profile toggle decides the referral title).
        fragment.mainFeatureToggle = component.mainFeatureToggleProvider.get();
    }
}
