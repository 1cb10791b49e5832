/*
 * Fills a ZenriDexDetailFragment with the common screen dependencies from one AppComponent (view
 * model factory, analytic plugin and error handler, screen-arguments storage), plus a new snackbar
 * helper and a location permissions helper.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexDetailFragment;
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper;
import app.ui.snackbar.SnackbarHelper;

/**
 * Injector for ZenriDexDetailFragment. Of the injectors shown, only this one also supplies a
 * location permissions helper.
 */
public final class ZenriDexDetailFragmentMembersInjector
    implements AndroidInjector<ZenriDexDetailFragment> {

  public final AppComponent component;

  public ZenriDexDetailFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ZenriDexDetailFragment instance) {
    // As in the other injectors, each call asks the provider again; whether instances are shared
    // depends on that provider.
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
    instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
    instance.snackBarHelper = new SnackbarHelper();
    instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
    // The helper receives the application context supplied by the component, not anything taken
    // from the fragment instance, and a new helper is made for each injection.
    instance.locationPermissionsHelper =
        new LocationPermissionsHelper(component.provideApplicationContext());
  }
}
