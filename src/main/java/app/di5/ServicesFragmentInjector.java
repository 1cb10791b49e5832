package app.di5;

import app.ui.bonuses.BonusesDateHolder;
import dagger.android.AndroidInjector;
import app.deeplink10.DateFormatHolder;
import app.injection.misc.DateTimeFormatters;
import app.geo.views.GeoViewStubsKt;
import mapping.ItemMapper;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import ru.belmevo.main.presentation.services.ServicesFragment;
import ru.belmevo.main.presentation.services.section.ServiceSectionsAdapter;
import support.FragmentSupportHelper;

/**
 * Fills a ServicesFragment, the largest set here: geo and sign-in results, repositories, a
 * sections adapter, remote config, a bonuses date holder and geo view stubs.
 */
public final class ServicesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ServicesFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        // Any other injectee type fails here with ClassCastException.
        ServicesFragment servicesFragment = (ServicesFragment) injectee;
        AppComponent appComponent = this.component;

        servicesFragment.viewModelFactory = appComponent.viewModelFactory.get();
        servicesFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        servicesFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        servicesFragment.fragmentSupportHelper = new FragmentSupportHelper();
        servicesFragment.commonArchitecture = appComponent.commonArchitectureProvider.get();
        servicesFragment.selectGeoResult = new SelectGeoResultImpl();
        servicesFragment.signInResult = new SignInResultImpl();
        servicesFragment.appInfoRepository = appComponent.createAppInfoRepository();
        servicesFragment.screenResolutionProvider = appComponent.screenResolutionProvider();
        servicesFragment.ratingRepository = appComponent.createRatingRepository();
        // Both date helpers take the application context, so the adapter keeps no reference to the
        // fragment's context.
        servicesFragment.sectionsAdapter = new ServiceSectionsAdapter(new ItemMapper(), new DateFormatHolder(appComponent.provideApplicationContext()), new DateTimeFormatters(appComponent.provideApplicationContext()));
        servicesFragment.remoteConfigManager = appComponent.mainRemoteConfigManagerProvider.get();
        // The date holder gets its own insider repository from the component's create call,
        // separate from the one assigned to other fragments.
        servicesFragment.bonusesDateHolder = new BonusesDateHolder(appComponent.createInsiderRepository());
        // The view stubs are new for each fragment.
        servicesFragment.geoViewStubs = new GeoViewStubsKt();
    }
}
