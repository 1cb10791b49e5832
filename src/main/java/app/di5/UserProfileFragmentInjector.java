/*
 * Fills the dependencies of a UserProfileFragment. The base fields, repositories, interactor and
 * remote config manager come from AppComponent. The snackbar helper, geo result, empty-state
 * callbacks, locale config, banner adapter and geo view stubs are created anew for each injection.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.geo.views.GeoViewStubsKt;
import app.recommendations.EmptyStateCallbacks;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment;
import ru.belmevo.profile.presentation.profiletab.user.banner.BannerPagerAdapter;
import app.settings.LocaleConfig;
import app.ui.snackbar.SnackbarHelper;
import app.injection.ui.ViewVisibilityCalculator;

public final class UserProfileFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public UserProfileFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        // Any other type fails the cast with ClassCastException; a null argument fails at the
        // first field write.
        UserProfileFragment target = (UserProfileFragment) arg;
        target.viewModelFactory = component.viewModelFactory.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        target.selectGeoResult = new SelectGeoResultImpl();
        target.insiderRepository = component.createInsiderRepository();
        target.profileInteractor = component.profileInteractor();
        // The visibility calculator is constructed here around the component's
        // screenResolutionHelper, so each injected fragment gets its own calculator.
        target.visibilityCalculator = new ViewVisibilityCalculator(component.screenResolutionHelper());
        component.screenResolutionProvider();
        target.emptyStateCallbacks = new EmptyStateCallbacks();
        target.localeConfig = new LocaleConfig();
        target.bannerPagerAdapter = new BannerPagerAdapter();
        // The remote config manager is read through a provider field, while the insider repository
        // and interactor come from component methods.
        target.profileRemoteConfigManager = component.profileRemoteConfigManagerProvider.get();
        target.geoViewStubs = new GeoViewStubsKt();
    }
}
