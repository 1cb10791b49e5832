/*
 * Injects an InternalPickupMapFragment with the common base fields plus the map-screen helpers,
 * style, period text and ordering config, all derived from the AppComponent or created on the
 * spot. The cast to InternalPickupMapFragment rejects any other object before a field is written.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.internalpickup.map.InternalPickupMapFragment;
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper;
import support.FragmentSupportHelper;
import theme.provider.DefaultStyleProvider;

public final class InternalPickupMapInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public InternalPickupMapInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final InternalPickupMapFragment typedFragment = (InternalPickupMapFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Both the permissions helper and the screen resolution helper below are new per inject
        // call and built on the application context from the component, so neither takes the
        // fragment's own context.
        typedFragment.locationPermissionsHelper = new LocationPermissionsHelper(component.provideApplicationContext());
        // DefaultStyleProvider has a no-argument constructor and needs nothing from the component.
        typedFragment.styleProvider = new DefaultStyleProvider();
        typedFragment.screenResolutionHelper = new ru.belmevo.commoncore.presentation.ScreenResolutionHelper(component.provideApplicationContext());
        // The inventory period text field is filled by the static
        // AppComponent.createStoresFavorites helper, which receives the whole component.
        typedFragment.inventoryPeriodText = AppComponent.createStoresFavorites(component);
        // The ordering remote config manager is read from its provider once, during injection.
        typedFragment.orderingRemoteConfigManager = component.orderingRemoteConfigManagerProvider.get();
    }
}
