package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.onboardingpages.fourth.FourthOnboardingFragment;
import support.FragmentSupportHelper;

/**
 * Fills a FourthOnboardingFragment with the common fields plus an analytics object.
 */
public final class FourthOnboardingFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public FourthOnboardingFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        FourthOnboardingFragment fourthOnboardingFragment = (FourthOnboardingFragment) injectee;
        AppComponent appComponent = this.component;

        fourthOnboardingFragment.viewModelFactory = appComponent.viewModelFactory.get();
        fourthOnboardingFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        fourthOnboardingFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        fourthOnboardingFragment.fragmentSupportHelper = new FragmentSupportHelper();
        fourthOnboardingFragment.commonArchitecture = appComponent.commonArchitectureProvider.get();
        // Set as well as analyticPlugin above. The two come from different component members and
        // are not interchangeable.
        fourthOnboardingFragment.analytics = appComponent.analyticsProvider.get();
    }
}
