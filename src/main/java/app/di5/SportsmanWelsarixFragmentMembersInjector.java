/*
 * Reads the view model factory and screen-args storage through provider get() calls, takes
 * analytics objects from static AppComponent methods, and builds most other fields as new objects.
 * The address adapters and their formatters take the application context from
 * provideApplicationContext().
 */
package app.di5;

import app.phone.PhoneMaskFormatter;
import app.ui.snackbar.SnackbarHelper;
import app.welcome.HouseAutocompleteAdapter;
import dagger.android.AndroidInjector;
import profile.HouseAddressFormatter;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import ru.belmevo.profile.data.managers.DatePickerHelper;
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment;
import ru.belmevo.verification.presentation.VerificationResultImpl;

/**
 * Fills the injectable fields of SportsmanWelsarixFragment from the shared AppComponent, including
 * its geo, verification, date picker and address adapter fields.
 */
public final class SportsmanWelsarixFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public SportsmanWelsarixFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // An argument of another type throws ClassCastException before any field or adapter is
        // created.
        SportsmanWelsarixFragment injectedInstance = (SportsmanWelsarixFragment) instance;
        injectedInstance.viewModelFactory = component.viewModelFactoryProvider.get();
        injectedInstance.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        injectedInstance.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        injectedInstance.snackBarHelper = new SnackbarHelper();
        injectedInstance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // dateFormatter is filled from createInsiderRepository() on the component.
        injectedInstance.dateFormatter = component.createInsiderRepository();
        injectedInstance.selectGeoResult = new SelectGeoResultImpl();
        // The streets and houses adapters are separate instances, each with its own
        // HouseAddressFormatter, so changing one adapter's state does not reach the other.
        injectedInstance.streetsAdapter = new HouseAutocompleteAdapter(new HouseAddressFormatter(component.provideApplicationContext()), component.provideApplicationContext());
        injectedInstance.housesAdapter = new HouseAutocompleteAdapter(new HouseAddressFormatter(component.provideApplicationContext()), component.provideApplicationContext());
        // The phone formatter is the shared PhoneMaskFormatter.INSTANCE rather than a new object.
        injectedInstance.phoneFormatter = PhoneMaskFormatter.INSTANCE;
        injectedInstance.verificationResult = new VerificationResultImpl();
        // DatePickerHelper, like the geo and verification results, is constructed with no
        // arguments on each injection.
        injectedInstance.datePickerHelper = new DatePickerHelper();
        new ru.belmevo.commoncore.presentation.ScreenResolutionHelper(component.provideApplicationContext());
    }
}
