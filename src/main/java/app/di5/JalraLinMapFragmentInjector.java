/*
 * Fills a JalraLinMapFragment's fields: the common set from the component, then a location
 * permission helper and a screen resolution helper each built on the application context, a new
 * DefaultStyleProvider, and the inventory period text from a static AppComponent method.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.jalralin.map.JalraLinMapFragment;
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper;
import theme.provider.DefaultStyleProvider;

/**
 * Injects an JalraLinMapFragment. Map helpers are created per injection, and the renderer
 * and resolution helper come from the component.
 */
public final class JalraLinMapFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public JalraLinMapFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for another type; a null argument passes it and fails
        // with NullPointerException at the first field write.
        JalraLinMapFragment jalraLinMapFragment = (JalraLinMapFragment) obj;
        jalraLinMapFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        jalraLinMapFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        jalraLinMapFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        jalraLinMapFragment.snackBarHelper = new SnackbarHelper();
        jalraLinMapFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The helpers receive the component's application context, not the fragment, and a new one
        // is made per injection, so none is shared between fragments.
        jalraLinMapFragment.locationPermissionsHelper = new LocationPermissionsHelper(this.component.provideApplicationContext());
        jalraLinMapFragment.styleProvider = new DefaultStyleProvider();
        jalraLinMapFragment.screenResolutionHelper = new ru.belmevo.commoncore.presentation.ScreenResolutionHelper(this.component.provideApplicationContext());
        // The inventory text comes from a static AppComponent method that takes this component.
        jalraLinMapFragment.inventoryPeriodText = AppComponent.createStoresFavorites(this.component);
    }
}
