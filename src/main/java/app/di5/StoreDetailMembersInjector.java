/*
 * Fills a StoreDetailFragment with the five shared fragment fields. It then sets a
 * location-permission helper built on the application context, plus a cluster manager and a shop
 * mapper from static AppComponent methods. A null instance fails at the first field write and
 * nothing is set.
 */
package app.di5;

import ru.belmevo.stores.presentation.detail.StoreDetailFragment;
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper;
import app.phone.PhoneMaskFormatter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;

public final class StoreDetailMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public StoreDetailMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        StoreDetailFragment storeDetailFragment = (StoreDetailFragment) instance;
        // The view-model factory and screen-args storage come from component providers; the other
        // shared fields are built on each call.
        storeDetailFragment.viewModelFactory = this.component.viewModelFactory.get();
        storeDetailFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        storeDetailFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        storeDetailFragment.snackBarHelper = new SnackbarHelper();
        storeDetailFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // Each inject call builds a new LocationPermissionsHelper around the context that
        // provideApplicationContext() returns.
        storeDetailFragment.locationPermissionsHelper = new LocationPermissionsHelper(this.component.provideApplicationContext());
        // The formatter is created but not assigned to the fragment.
        PhoneMaskFormatter unusedFormatter = PhoneMaskFormatter.INSTANCE;
        // Both map helpers come from static AppComponent methods that take the component, as the
        // analytic plugin and error handler do above.
        storeDetailFragment.storeClusterManager = AppComponent.createStoreClusterManager(this.component);
        storeDetailFragment.baseShopMapper = AppComponent.createBaseShopMapper(this.component);
    }
}
