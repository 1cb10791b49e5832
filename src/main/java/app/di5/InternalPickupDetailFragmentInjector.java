/*
 * Injects the internal pickup detail fragment with the base-fragment fields, then map-related
 * collaborators: a location permissions helper, a store cluster manager, a base shop mapper and
 * the ordering remote config manager.
 */
package app.di5;

import ru.belmevo.ordering.presentation.internalpickup.detail.InternalPickupDetailFragment;
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper;
import app.phone.PhoneMaskFormatter;
import app.ui.snackbar.SnackbarHelper;

public final class InternalPickupDetailFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public InternalPickupDetailFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        InternalPickupDetailFragment fragment = (InternalPickupDetailFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The permissions helper is given the application context, not the fragment's own context.
        fragment.locationPermissionsHelper = new LocationPermissionsHelper(component.provideApplicationContext());
        // The created formatter is not stored.
        PhoneMaskFormatter unusedFormatter = PhoneMaskFormatter.INSTANCE;
        // The cluster manager and the shop mapper both come from static AppComponent helpers that
        // take the component; each is called once per injection.
        fragment.storeClusterManager = AppComponent.createStoreClusterManager(component);
        fragment.baseShopMapper = AppComponent.createBaseShopMapper(component);
        fragment.orderingRemoteConfigManager = component.orderingRemoteConfigManagerProvider.get();
    }
}
