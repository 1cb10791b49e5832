/*
 * Injects a SecondOnboardingFragment with only the common screen-fragment fields, including the
 * analytic plugin, reached through the BaseFragment type.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.main.presentation.onboardingpages.second.SecondOnboardingFragment;
import app.ui.snackbar.SnackbarHelper;

public final class SecondOnboardingFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public SecondOnboardingFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // The cast checks the concrete onboarding type, and the fields are then set via BaseFragment.
    // A wrong type throws ClassCastException, and null fails at the first write.
    BaseFragment target = (SecondOnboardingFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    target.analyticPlugin =
        AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
  }
}
