/*
 * Fills the store detail fragment in one pass from the AppComponent held since construction. The
 * common fields come first, then a location permissions helper on the application context, a
 * cluster manager and a shop mapper from AppComponent static factories, and finally the catalog
 * remote config.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.phone.PhoneMaskFormatter;
import ru.belmevo.catalog.presentation.product.availability.detail.ValviNixProductStoreDetailFragment;
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper;
import app.ui.snackbar.SnackbarHelper;

/**
 * Fills ValviNixProductStoreDetailFragment's fields, which are the base set plus location,
 * map, shop and config helpers.
 */
public final class ValviNixProductStoreDetailFragmentMembersInjector implements AndroidInjector<ValviNixProductStoreDetailFragment> {
    public final AppComponent component;

    public ValviNixProductStoreDetailFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(ValviNixProductStoreDetailFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // The helper is built on the component's application context and recreated for every
            // fragment filled here.
            arg.locationPermissionsHelper = new LocationPermissionsHelper(component.provideApplicationContext());
            PhoneMaskFormatter unusedFormatter = PhoneMaskFormatter.INSTANCE;
            arg.storeClusterManager = AppComponent.createStoreClusterManager(component);
            arg.shopInventoryFormatter = AppComponent.createStoresFavorites(component);
            arg.baseShopMapper = AppComponent.createBaseShopMapper(component);
            // This config comes from the catalog config provider, not the ordering one that the
            // order receiver and ObviBex injectors use.
            arg.catalogRemoteConfigManager = component.catalogConfigProvider.get();
    }
}
