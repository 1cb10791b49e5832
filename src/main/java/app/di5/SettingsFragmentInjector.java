/*
 * Fills a SettingsFragment with the common screen fields and a TrackerTextFormatter. The view
 * model factory and screen-args storage come from component providers, and the snackbar helper and
 * formatter are created during the call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.settings.SettingsFragment;
import tracker.TrackerTextFormatter;

public final class SettingsFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public SettingsFragmentInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    SettingsFragment cast = (SettingsFragment) instance;
    cast.viewModelFactory = this.component.viewModelFactoryProvider.get();
    cast.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
    cast.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
    cast.snackBarHelper = new SnackbarHelper();
    cast.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    // The formatter is built from the application context supplied by the component, so it does
    // not depend on the fragment's own context.
    cast.dataTypeFormatter = new TrackerTextFormatter(this.component.provideApplicationContext());
  }
}
