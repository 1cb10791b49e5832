/*
 * Fills a ThirdOnboardingFragment's injected fields from the AppComponent given at construction.
 * The injector keeps no reference to any fragment it fills.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.onboardingpages.third.ThirdOnboardingFragment;
import app.ui.snackbar.SnackbarHelper;

public final class ThirdOnboardingFragmentMembersInjector implements AndroidInjector<ThirdOnboardingFragment> {
    public final AppComponent component;

    public ThirdOnboardingFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(ThirdOnboardingFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            // The helper is made without the component, so each onboarding fragment receives its
            // own.
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
