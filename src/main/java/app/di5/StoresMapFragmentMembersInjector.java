/*
 * Injects a StoresMapFragment with the shared base fields and map helpers: location permissions, a
 * style provider, screen resolution and a value from AppComponent.createStoresFavorites. The
 * permission and resolution helpers are each built on the application context.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.commoncore.presentation.ScreenResolutionHelper;
import ru.belmevo.stores.presentation.map.StoresMapFragment;
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper;
import theme.provider.DefaultStyleProvider;

public final class StoresMapFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public StoresMapFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        StoresMapFragment fragment = (StoresMapFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // provideApplicationContext() is called separately for each of the two context-based
        // helpers. Each helper is a new object created for this fragment instance.
        fragment.locationPermissionsHelper = new LocationPermissionsHelper(component.provideApplicationContext());
        fragment.styleProvider = new DefaultStyleProvider();
        fragment.screenResolutionHelper = new ScreenResolutionHelper(component.provideApplicationContext());
        // Unlike the other map helpers, this value comes from a static AppComponent factory method
        // that receives the component.
        fragment.inventoryPeriodText = AppComponent.createStoresFavorites(component);
    }
}
