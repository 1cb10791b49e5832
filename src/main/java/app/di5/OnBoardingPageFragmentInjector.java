/*
 * Fills only the base fragment fields of an OnBoardingPageFragment: providers and analytics from
 * the component, plus a new SnackbarHelper.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.game.presentation.onboarding.page.OnBoardingPageFragment;
import app.ui.snackbar.SnackbarHelper;

public final class OnBoardingPageFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public OnBoardingPageFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast rejects other types before any write, and the BaseFragment reference restricts
        // writes to fields reachable through it.
        BaseFragment onboardingpagefragment = (OnBoardingPageFragment) instance;
        // A provider call on each injection, so whether the instance is shared depends on the
        // provider.
        onboardingpagefragment.viewModelFactory = component.viewModelFactoryProvider.get();
        onboardingpagefragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        onboardingpagefragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        onboardingpagefragment.snackBarHelper = new SnackbarHelper();
        onboardingpagefragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
