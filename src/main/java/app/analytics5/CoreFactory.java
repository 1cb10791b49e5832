/*
 * Builds one of thirty object kinds from a single wrapped provider, choosing the kind by an
 * integer id fixed at construction. Each get() call reads the provider once, casts the result to
 * the type the chosen constructor needs, and returns a new instance. Nothing is cached here, so
 * repeated calls give distinct objects unless the caller wraps this factory in a scoping provider.
 * Whoever constructs it must pair the id with a provider of the matching type, because a mismatch
 * only shows up at runtime as a ClassCastException inside get().
 */
package app.analytics5;

import android.content.Context;

import javax.inject.Provider;

import app.appinfo2.AppInfoInverseUseCase;
import app.bday.source.BDayTutorialSource;
import app.catalog.data.CategoryDataSource;
import app.deeplink8.DashboardNavigationProvider;
import app.di2.ProfileNavigationAdapter;
import app.cydero.api.CydeRoDecryptor;
import app.cydero.usecase.CydeRoCheckUseCase;
import app.factory2.ApiQuestionAnswer;
import app.geo.data.GeoRepository;
import app.geo.select.AnalyticTrackerHolder;
import app.geo.usecase.GeoStubUseCase;
import app.json2.JsonConverter;
import app.mappers.StoreMapper;
import app.network.converter.JsonConverterHolder;
import app.payment.GetPaymentDataUseCase;
import app.payment2.ContextHolder;
import app.preferences3.UserIndependentPreferencesStorage;
import app.productset.ProductSetAnalyticsTracker;
import app.analytics6.ViewActionBatch;
import app.profile.SignInActions;
import app.profile.storage2.GameProfileRepository;
import app.profile5.ProfileRepository;
import app.wiring.AppNameProvider;
import appconfig.AppSettings;
import bday.usecase.QuizRepositoryUseCase;
import catalog.mapper.SkuAvailabilityMapper;
import document2.ServiceUseCase;
import wellator.repository.WellaTorDataSource;
import wellator.usecase.WellaTorLoadUseCase;
import game.DashboardTutorialStorage;
import game.DashboardTutorialStorageImpl;
import navigation.splash.SplashNavigationProvider;
import ordering.di.CartAnalyticsTracker;
import ordering.repo.PaymentService;
import price.calculation.PriceCalculator;
import profile.navigation4.ProfileNavigationDelegate;
import qrcode.QrResourcesHolder;

import ru.belmevo.bday.domain.GetDashboardPrizesUseCase;
import ru.belmevo.bday.domain.SetDashboardTutorialShownUseCase;
import ru.belmevo.catalog.domain.SetCatalogQsgHelperStatusShownUseCase;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.commoncore.presentation.ScreenResolutionHelper;
import ru.belmevo.main.managers.AppUpdateDownloadedManager;
import ru.belmevo.mobileservicescore.appupdate.AppUpdateManager;
import ru.belmevo.ordering.domain.PromoCodeAnalyticUseCase;
import ru.belmevo.profile.domain.GetProfileFromStorageUseCase;

public final class CoreFactory implements dagger.internal.c_2 {
    /**
     * Selects the branch in get(). Because it is final, one instance always builds the same kind.
     * Values 0 to 28 each pick their own case, and every other value, including negatives and 29,
     * falls to the default GetProfileFromStorageUseCase branch.
     */
    public final int $id;
    /**
     * The only input source. Its get() is called exactly once per call to this factory's get(), so
     * the provider's own scoping decides whether objects built here share their dependency.
     */
    public final Provider dependency;

    /**
     * Stores both values without checking them. A null provider surfaces only later, as a
     * NullPointerException when get() calls it.
     */
    public CoreFactory(Provider parameter, int i) {

        this.$id = i;
        this.dependency = parameter;
    }

    /**
     * Implements get() from the implemented interface. Callers receive Object and must cast it to
     * the type that matches the id.
     */
    @Override
    public final Object get() {
        // Every branch follows the same steps: copy the field to a local, call get(), cast, and
        // pass the value to one constructor. For example, id 14 asks the provider for a
        // JsonConverter and wraps it in a JsonConverterHolder.
        switch (this.$id) {
            case 0:
                Provider dependency = this.dependency;
                // Ids 0 and 14 both need a JsonConverter but build different objects, so two
                // factory instances can take the same kind of provider and differ only in id.
                JsonConverter serialization = (JsonConverter) dependency.get();
                return new BundleMapper(serialization);
            case 1:
                Provider dependency2 = this.dependency;
                // Ids 1, 3, 10, 12, 13 and 27 all take a Context from the provider, and only the
                // id decides which object is built around it.
                Context context = (Context) dependency2.get();
                return new AppNameProvider(context);
            case 2:
                Provider dependency3 = this.dependency;
                SignInActions signInActions = (SignInActions) dependency3.get();
                return new ProfileNavigationDelegate(signInActions);
            case 3:
                Provider dependency4 = this.dependency;
                Context context2 = (Context) dependency4.get();
                return new DashboardNavigationProvider(context2);
            case 4:
                Provider dependency5 = this.dependency;
                ResourcesRepository resourcesRepository = (ResourcesRepository) dependency5.get();
                return new SplashNavigationProvider(resourcesRepository);
            case 5:
                Provider dependency6 = this.dependency;
                SignInActions signInActions2 = (SignInActions) dependency6.get();
                return new ProfileNavigationAdapter(signInActions2);
            case 6:
                Provider dependency7 = this.dependency;
                QuizRepositoryUseCase quizRepositoryUseCase = (QuizRepositoryUseCase) dependency7.get();
                return new GetDashboardPrizesUseCase(quizRepositoryUseCase);
            case 7:
                Provider dependency8 = this.dependency;
                BDayTutorialSource bDayTutorialSource = (BDayTutorialSource) dependency8.get();
                return new SetDashboardTutorialShownUseCase(bDayTutorialSource);
            case 8:
                Provider dependency9 = this.dependency;
                StoreMapper storeMapper = (StoreMapper) dependency9.get();
                return new SkuAvailabilityMapper(storeMapper);
            case 9:
                Provider dependency10 = this.dependency;
                CategoryDataSource categoryDataSource = (CategoryDataSource) dependency10.get();
                return new SetCatalogQsgHelperStatusShownUseCase(categoryDataSource);
            case 10:
                Provider dependency11 = this.dependency;
                Context context3 = (Context) dependency11.get();
                return new ApiQuestionAnswer(context3);
            case 11:
                Provider dependency12 = this.dependency;
                ViewActionBatch analytic = (ViewActionBatch) dependency12.get();
                return new ProductSetAnalyticsTracker(analytic);
            case 12:
                Provider dependency13 = this.dependency;
                Context context4 = (Context) dependency13.get();
                return new ScreenResolutionHelper(context4);
            case 13:
                Provider dependency14 = this.dependency;
                Context context5 = (Context) dependency14.get();
                return new UserIndependentPreferencesStorage(context5);
            case 14:
                Provider dependency15 = this.dependency;
                JsonConverter jsonConverter = (JsonConverter) dependency15.get();
                return new JsonConverterHolder(jsonConverter);
            case 15:
                Provider dependency16 = this.dependency;
                CydeRoDecryptor egiftNetworkApi = (CydeRoDecryptor) dependency16.get();
                return new ServiceUseCase(egiftNetworkApi);
            case 16:
                Provider dependency17 = this.dependency;
                PriceCalculator priceCalculator = (PriceCalculator) dependency17.get();
                return new CydeRoCheckUseCase(priceCalculator);
            case 17:
                Provider dependency18 = this.dependency;
                WellaTorDataSource repository = (WellaTorDataSource) dependency18.get();
                return new WellaTorLoadUseCase(repository);
            case 18:
                Provider dependency19 = this.dependency;
                GameProfileRepository storage = (GameProfileRepository) dependency19.get();
                // Id 18 builds a DashboardTutorialStorageImpl from a GameProfileRepository, while
                // id 19 consumes a DashboardTutorialStorage. A factory with id 18 can therefore
                // feed the provider of one with id 19.
                return new DashboardTutorialStorageImpl(storage);
            case 19:
                Provider dependency20 = this.dependency;
                DashboardTutorialStorage dashboardTutorialStorage = (DashboardTutorialStorage) dependency20.get();
                // The fully qualified name separates this use case from the imported
                // SetDashboardTutorialShownUseCase built by id 7. The two take different inputs, a
                // DashboardTutorialStorage here and a BDayTutorialSource there.
                return new ru.belmevo.game.domain.SetDashboardTutorialShownUseCase(dashboardTutorialStorage);
            case 20:
                Provider dependency21 = this.dependency;
                GeoRepository geoRepository = (GeoRepository) dependency21.get();
                return new GeoStubUseCase(geoRepository);
            case 21:
                Provider dependency22 = this.dependency;
                // Ids 11, 21, 24 and 26 all read a ViewActionBatch and hand it to four different
                // trackers or use cases.
                ViewActionBatch analyticsHelper = (ViewActionBatch) dependency22.get();
                return new AnalyticTrackerHolder(analyticsHelper);
            case 22:
                Provider dependency23 = this.dependency;
                AppUpdateManager appUpdateManager = (AppUpdateManager) dependency23.get();
                return new AppUpdateDownloadedManager(appUpdateManager);
            case 23:
                Provider dependency24 = this.dependency;
                AppSettings appSettings = (AppSettings) dependency24.get();
                return new AppInfoInverseUseCase(appSettings);
            case 24:
                Provider dependency25 = this.dependency;
                ViewActionBatch analyticsHelper2 = (ViewActionBatch) dependency25.get();
                return new CartAnalyticsTracker(analyticsHelper2);
            case 25:
                Provider dependency26 = this.dependency;
                PaymentService service = (PaymentService) dependency26.get();
                return new GetPaymentDataUseCase(service);
            case 26:
                Provider dependency27 = this.dependency;
                ViewActionBatch analyticView = (ViewActionBatch) dependency27.get();
                return new PromoCodeAnalyticUseCase(analyticView);
            case 27:
                Provider dependency28 = this.dependency;
                Context sharedContext = (Context) dependency28.get();
                return new ContextHolder(sharedContext);
            case 28:
                Provider dependency29 = this.dependency;
                ResourcesRepository resourcesRepository2 = (ResourcesRepository) dependency29.get();
                // Ids 4 and 28 share the ResourcesRepository input. Id 4 builds a
                // SplashNavigationProvider and id 28 a QrResourcesHolder.
                return new QrResourcesHolder(resourcesRepository2);
            default:
                // Reached for every id other than 0 to 28, because no branch rejects an id. An id
                // intended for another kind still ends here: it returns this use case if the
                // provider happens to yield a ProfileRepository, and throws a ClassCastException
                // otherwise.
                Provider dependency30 = this.dependency;
                ProfileRepository profileRepository = (ProfileRepository) dependency30.get();
                return new GetProfileFromStorageUseCase(profileRepository);
        }
    }

}
