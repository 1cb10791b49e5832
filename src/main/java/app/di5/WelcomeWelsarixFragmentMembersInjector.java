/*
 * Injects a WelcomeWelsarixFragment with the shared base fields and form helpers. These include a
 * value from createInsiderRepository, a geo selection result, two address autocomplete adapters, a
 * date picker helper and the profile remote config manager. Both autocomplete adapters are built
 * the same way but as separate objects.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import app.welcome.HouseAutocompleteAdapter;
import dagger.android.AndroidInjector;
import profile.HouseAddressFormatter;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import ru.belmevo.profile.data.managers.DatePickerHelper;
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment;

public final class WelcomeWelsarixFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public WelcomeWelsarixFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        WelcomeWelsarixFragment fragment = (WelcomeWelsarixFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        fragment.dateFormatter = component.createInsiderRepository();
        fragment.selectGeoResult = new SelectGeoResultImpl();
        // The streets and houses lists get separate HouseAutocompleteAdapter objects, each with
        // its own HouseAddressFormatter, so their suggestion state is not shared. Each adapter
        // uses the application context twice: once for its formatter and once directly.
        fragment.streetsAdapter = new HouseAutocompleteAdapter(
                new HouseAddressFormatter(component.provideApplicationContext()),
                component.provideApplicationContext()
        );
        fragment.housesAdapter = new HouseAutocompleteAdapter(
                new HouseAddressFormatter(component.provideApplicationContext()),
                component.provideApplicationContext()
        );
        // The date picker helper has no dependencies, while the profile remote config manager
        // comes from a component provider.
        fragment.datePickerHelper = new DatePickerHelper();
        fragment.profileRemoteConfigManager = component.profileRemoteConfigManagerProvider.get();
    }
}
