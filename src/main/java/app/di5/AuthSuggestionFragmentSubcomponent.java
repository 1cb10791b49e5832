/*
 * Fills the injectable fields of an AuthSuggestionFragment from one shared AppComponent, through
 * Dagger's AndroidInjector interface: view model factory, analytic error handler, snackbar helper
 * and screen-arguments storage.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.authsuggestion.AuthSuggestionFragment;
import app.ui.snackbar.SnackbarHelper;

public final class AuthSuggestionFragmentSubcomponent
    implements AndroidInjector<AuthSuggestionFragment> {

  public final AppComponent component;

  public AuthSuggestionFragmentSubcomponent(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(AuthSuggestionFragment instance) {
    // Each inject call asks the provider again, so whether fragments share one factory depends on
    // that provider.
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    // the result is not injected into bottom sheet dialogs
    AppComponent.createAnalyticPlugin(component);
    instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
    // A new SnackbarHelper is made for each injected fragment rather than taken from the
    // component.
    instance.snackBarHelper = new SnackbarHelper();
    instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
  }
}
