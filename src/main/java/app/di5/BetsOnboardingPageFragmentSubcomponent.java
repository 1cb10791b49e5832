/*
 * Injects a BetsOnboardingPageFragment with the view model factory, analytic plugin, analytic
 * error handler, snackbar helper and screen-arguments storage, all drawn from or built beside one
 * AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bets.presentation.onboarding.page.BetsOnboardingPageFragment;
import app.ui.snackbar.SnackbarHelper;

public final class BetsOnboardingPageFragmentSubcomponent
    implements AndroidInjector<BetsOnboardingPageFragment> {

  public final AppComponent component;

  public BetsOnboardingPageFragmentSubcomponent(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(BetsOnboardingPageFragment instance) {
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    // Unlike AuthSuggestionFragmentSubcomponent, this injector stores the created analytic plugin
    // on the fragment instead of discarding it.
    instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
    instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
    instance.snackBarHelper = new SnackbarHelper();
    instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
  }
}
