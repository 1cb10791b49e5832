/*
 * Fills the bday OnBoardingPageFragment with the common screen fields from an AppComponent. The
 * view model factory and screen-args storage come from providers, the analytic plugin and error
 * handler from static helpers, and the snackbar helper is new.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.onboarding.page.OnBoardingPageFragment;

public final class OnBoardingPageFragmentInjector2 implements AndroidInjector {
    public final AppComponent appComponent;

    public OnBoardingPageFragmentInjector2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A wrong type throws ClassCastException here, leaving every field unset.
        OnBoardingPageFragment onBoardingPageFragment = (OnBoardingPageFragment) obj;
        onBoardingPageFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        onBoardingPageFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        onBoardingPageFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        onBoardingPageFragment.snackBarHelper = new SnackbarHelper();
        onBoardingPageFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
    }
}
