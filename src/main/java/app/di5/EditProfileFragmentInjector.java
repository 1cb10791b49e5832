/*
 * Wires an EditProfileFragment with the shared fragment services plus a date formatter, the shared
 * PhoneMaskFormatter.INSTANCE, a geo selection result, two address autocomplete adapters and a
 * date picker helper. Every object created here with new belongs to this fragment instance alone;
 * the rest come from the AppComponent.
 */
package app.di5;

import app.welcome.HouseAutocompleteAdapter;
import dagger.android.AndroidInjector;
import app.phone.PhoneMaskFormatter;
import profile.HouseAddressFormatter;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import ru.belmevo.profile.data.managers.DatePickerHelper;
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment;
import support.FragmentSupportHelper;

public final class EditProfileFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public EditProfileFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        EditProfileFragment editProfileFragment = (EditProfileFragment) injectee;
        AppComponent appComponent = this.component;

        editProfileFragment.viewModelFactory = appComponent.viewModelFactory.get();
        editProfileFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        editProfileFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        editProfileFragment.snackBarHelper = new FragmentSupportHelper();
        editProfileFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // createInsiderRepository() is called on each injection, so whether this formatter is
        // shared depends on that method.
        editProfileFragment.dateFormatter = appComponent.createInsiderRepository();
        // PhoneMaskFormatter.INSTANCE is one object shared by every fragment that uses it,
        // including the sportsman list fragment.
        editProfileFragment.phoneFormatter = PhoneMaskFormatter.INSTANCE;
        editProfileFragment.selectGeoResult = new SelectGeoResultImpl();
        // The streets and houses adapters are separate instances, each with its own formatter,
        // so the two fields never share adapter state. Both get the application context rather
        // than the fragment's.
        editProfileFragment.streetsAdapter = new HouseAutocompleteAdapter(new HouseAddressFormatter(appComponent.provideApplicationContext()), appComponent.provideApplicationContext());
        editProfileFragment.housesAdapter = new HouseAutocompleteAdapter(new HouseAddressFormatter(appComponent.provideApplicationContext()), appComponent.provideApplicationContext());
        // A new DatePickerHelper is made on each injection, so no helper is shared between
        // fragment instances.
        editProfileFragment.datePickerHelper = new DatePickerHelper();
    }
}
