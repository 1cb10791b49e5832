/*
 * Fills a GuestProfileFragment from the AppComponent given at construction: the base fields, then
 * sign-in and geo result holders, a profile feature toggle, a locale config and a locality view
 * factory.
 */
package app.di5;

import app.geo.views.GeoViewStubsKt;
import app.settings.LocaleConfig;
import app.ui.snackbar.SnackbarHelper;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment;

public final class GuestProfileFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public GuestProfileFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        GuestProfileFragment target = (GuestProfileFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // Of the screen-specific fields, only profileFeatureToggle comes from the component,
        // through profileInteractor(); the other four are new objects made on every call.
        target.signInResult = new SignInResultImpl();
        target.selectGeoResult = new SelectGeoResultImpl();
        target.profileFeatureToggle = parent.profileInteractor();
        target.localeConfig = new LocaleConfig();
        target.localitySelectViewFactory = new GeoViewStubsKt();
    }
}
