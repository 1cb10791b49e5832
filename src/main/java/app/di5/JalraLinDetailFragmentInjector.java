/*
 * Fills a JalraLinDetailFragment with the common screen fields, a location permissions helper and
 * a shopInventoryFormatter. All are taken from the AppComponent or created during the one inject
 * call.
 */
package app.di5;

import app.phone.PhoneMaskFormatter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailFragment;
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper;

public final class JalraLinDetailFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public JalraLinDetailFragmentInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    JalraLinDetailFragment cast = (JalraLinDetailFragment) instance;
    cast.viewModelFactory = this.component.viewModelFactoryProvider.get();
    cast.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
    cast.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
    cast.snackBarHelper = new SnackbarHelper();
    cast.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    // The helper is given the application context from the component, not a context from the
    // fragment.
    cast.locationPermissionsHelper = new LocationPermissionsHelper(this.component.provideApplicationContext());
    // the created formatter is not kept
    PhoneMaskFormatter unusedFormatter = PhoneMaskFormatter.INSTANCE;
    // Filled by the component's static createStoresFavorites, called with this injector's
    // component.
    cast.shopInventoryFormatter = AppComponent.createStoresFavorites(this.component);
  }
}
