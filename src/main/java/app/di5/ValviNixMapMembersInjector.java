/*
 * Fills a ValviNixProductStoresMapFragment with the common screen fields, then adds map helpers, a
 * style provider, the inventory period text and catalog configuration. The location and screen
 * helpers are built on each call from the component's provideApplicationContext(), while the
 * remote config manager comes from catalogConfigProvider.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.availability.map.ValviNixProductStoresMapFragment;
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper;
import app.ui.snackbar.SnackbarHelper;
import theme.provider.DefaultStyleProvider;

public final class ValviNixMapMembersInjector implements AndroidInjector<ValviNixProductStoresMapFragment> {
  public final AppComponent component;

  public ValviNixMapMembersInjector(AppComponent appComponent) {
    component = appComponent;
  }

  @Override
  public void inject(ValviNixProductStoresMapFragment instance) {
    ValviNixProductStoresMapFragment fragment = (ValviNixProductStoresMapFragment) instance;
    AppComponent appComponent = component;
    fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    fragment.analyticPlugin = AppComponent.createAnalyticPlugin(appComponent);
    fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(appComponent);
    fragment.snackBarHelper = new SnackbarHelper();
    fragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
    // Both LocationPermissionsHelper and ScreenResolutionHelper are new per inject call and
    // receive the context from provideApplicationContext() rather than from the fragment.
    fragment.locationPermissionsHelper = new LocationPermissionsHelper(appComponent.provideApplicationContext());
    fragment.styleProvider = new DefaultStyleProvider();
    fragment.screenResolutionHelper = new ru.belmevo.commoncore.presentation.ScreenResolutionHelper(appComponent.provideApplicationContext());
    // The same inventory period text that the list's adapter gets.
    fragment.inventoryPeriodText = AppComponent.createStoresFavorites(appComponent);
    // This is the same catalogConfigProvider that the search fragment's injector reads.
    fragment.catalogRemoteConfigManager = appComponent.catalogConfigProvider.get();
  }
}
