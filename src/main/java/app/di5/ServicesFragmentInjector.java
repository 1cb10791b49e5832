/*
 * Injects ServicesFragment with the shared services, geo and sign-in results, app settings, an
 * item appear helper, a service sections adapter with date formatting, remote config, an events
 * tracker, a bonuses card plugin factory, an authorized manager and a locality select view
 * factory.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import diffutil.DiffUtilItemCallbackFactory;
import dagger.android.AndroidInjector;
import app.deeplink10.DateFormatHolder;
import app.injection.misc.DateTimeFormatters;
import app.geo.views.GeoViewStubsKt;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import ru.belmevo.main.presentation.services.ServicesFragment;
import ru.belmevo.main.presentation.services.section.ServiceSectionsAdapter;

public final class ServicesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ServicesFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        ServicesFragment servicesFragment = (ServicesFragment) injectee;
        AppComponent appComponent = this.component;

        servicesFragment.viewModelFactory = appComponent.viewModelFactory.get();
        servicesFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        servicesFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        // Uses app.ui.snackbar.SnackbarHelper, as the fourth onboarding injector does, rather than
        // FragmentSupportHelper.
        servicesFragment.snackBarHelper = new SnackbarHelper();
        servicesFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        servicesFragment.selectGeoResult = new SelectGeoResultImpl();
        servicesFragment.signInResult = new SignInResultImpl();
        servicesFragment.appInfoRepository = appComponent.profileAppSettingsProvider.get();
        servicesFragment.itemAppearHelper = appComponent.screenResolutionProvider();
        // The sections adapter gets a new DiffUtil factory plus two formatter objects,
        // DateFormatHolder and DateTimeFormatters, each built over the application context.
        servicesFragment.serviceSectionsAdapter = new ServiceSectionsAdapter(new DiffUtilItemCallbackFactory(), new DateFormatHolder(appComponent.provideApplicationContext()), new DateTimeFormatters(appComponent.provideApplicationContext()));
        servicesFragment.mainRemoteConfigManager = appComponent.mainRemoteConfigManagerProvider.get();
        servicesFragment.servicesTracker = appComponent.createEventsTracker();
        servicesFragment.bonusesCardPluginFactory = appComponent.bonusesCardPluginFactory();
        // authorizedManager is assigned from analyticsManager(), whereas
        // SelreBexKindFragmentInjector fills its authorizedManager from authorizedManagerProvider.
        servicesFragment.authorizedManager = appComponent.analyticsManager();
        // GeoViewStubsKt is instantiated directly as the locality select view factory.
        servicesFragment.localitySelectViewFactory = new GeoViewStubsKt();
    }
}
