/*
 * A Dagger factory whose get() builds one of four objects, chosen by switchId, from nine
 * positional providers. Case 0 builds an AnalyticsTracker, case 1 a BrandsViewModel, case 2 a
 * DashboardAnalyticViewModel, and any other value a SubscriptionsViewModel. Every branch reads all
 * nine providers in order from first to ninth and returns a newly constructed object. The objects
 * a provider must yield depend on switchId, so the caller must pair providers with the branch they
 * will serve. If they don't match, the casts inside get() throw ClassCastException.
 */
package app.analytics.tracking;

import appconfig.AppSettings;
import cart.tracking.ChunkedRequestFactory;
import cart.tracking.ProductTracker;
import app.navigation.flow.ContextHolder;
import dispatchers.DispatcherProvider;
import app.context2.ScreenHost;
import analytics.sentry.SentryEventSender;
import app.analytics6.StateHolder;
import app.analytics6.ViewActionBatch;
import app.deeplink2.ErrorHandler;
import app.events5.AnalyticsEventHandler;
import analytics2.AnalyticsLogger;
import app.menu.AnalyticTrackerHolder;
import app.menu.ContextViewModel;
import navigation3.NavigationSource;
import app.profile2.ProfileObserver;
import provider.InstanceProvider;
import screen.tracking.ScreenChangeListener;
import subscriptions.presentation.SubscriptionsViewModel;
import theme.provider.StyleProvider;
import app.analytics5.FirebaseAnalyticsTracker;

import ru.belmevo.analytic.appinfo.AnalyticsAppInfoHelperImpl;
import ru.belmevo.analytic.appsflyer.AppsFlyerAnalytics;
import ru.belmevo.analytic.domain.TrackEventUseCase;
import ru.belmevo.analytic.norvabex.NorvabexAnalytics;
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper;
import ru.belmevo.catalog.analytic.helper.CatalogAppearSlotHelper;
import ru.belmevo.catalog.domain.GetBrandsUseCase;
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase;
import ru.belmevo.catalog.presentation.brands.BrandNavigationManager;
import ru.belmevo.catalog.presentation.brands.BrandsViewModel;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.main.managers.MainDeepLinkManager;
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardAnalyticViewModel;
import ru.belmevo.subscriptions.domain.ChangeSubscriptionsUseCase;
import ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase;
import ru.belmevo.subscriptions.domain.GetProfileEmailInfoUseCase;

/**
 * The nine providers carry no fixed meaning: each branch decides what type every slot must yield.
 * In all four branches the first provider feeds the first constructor argument, the second feeds
 * the second, and so on.
 */
public final class SwitchingViewModelFactory implements dagger.internal.Factory {
    // Selects which object get() builds from the providers
    public final int switchId;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;
    public final InstanceProvider fourthProvider;
    public final InstanceProvider fifthProvider;
    public final InstanceProvider sixthProvider;
    public final InstanceProvider seventhProvider;
    public final InstanceProvider eighthProvider;
    public final InstanceProvider ninthProvider;

    /**
     * Nothing is checked here. Every branch calls get() on all nine providers, so a null provider
     * only fails when get() runs, whichever switchId was chosen.
     */
    public SwitchingViewModelFactory(InstanceProvider firstProvider, InstanceProvider secondProvider,
                                     InstanceProvider thirdProvider, InstanceProvider fourthProvider,
                                     InstanceProvider fifthProvider, InstanceProvider sixthProvider,
                                     InstanceProvider seventhProvider, InstanceProvider eighthProvider,
                                     InstanceProvider ninthProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
    }

    @Override
    public final Object get() {
        // The switch runs on every call, and no result is cached in this class. Two calls
        // therefore return two distinct objects, each built from whatever the providers return at
        // that moment.
        switch (switchId) {
            case 0:
                {
                    // The nine values are fetched one by one before the constructor runs, so any
                    // side effects of the providers happen in this order.
                    NorvabexAnalytics norvabexAnalytics = (NorvabexAnalytics) firstProvider.get();
                    AppsFlyerAnalytics appsFlyerAnalytics = (AppsFlyerAnalytics) secondProvider.get();
                    FirebaseAnalyticsTracker firebaseAnalyticsTracker = (FirebaseAnalyticsTracker) thirdProvider.get();
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) fourthProvider.get();
                    AnalyticsEventHandler analyticsEventHandler = (AnalyticsEventHandler) fifthProvider.get();
                    SentryEventSender sentryEventSender = (SentryEventSender) sixthProvider.get();
                    AppSettings appSettings = (AppSettings) seventhProvider.get();
                    AnalyticsAppInfoHelperImpl appInfoHelper = (AnalyticsAppInfoHelperImpl) eighthProvider.get();
                    TrackEventUseCase trackEventUseCase = (TrackEventUseCase) ninthProvider.get();
                    return new AnalyticsTracker(norvabexAnalytics, appsFlyerAnalytics, firebaseAnalyticsTracker,
                            analyticsLogger, analyticsEventHandler, sentryEventSender, appSettings, appInfoHelper,
                            trackEventUseCase);
                }
            case 1:
                {
                    GetCategoryClickDestinationUseCase getCategoryClickDestinationUseCase =
                            (GetCategoryClickDestinationUseCase) firstProvider.get();
                    NavigationSource navigationSource = (NavigationSource) secondProvider.get();
                    ContextViewModel contextViewModel = (ContextViewModel) thirdProvider.get();
                    GetBrandsUseCase getBrandsUseCase = (GetBrandsUseCase) fourthProvider.get();
                    BrandNavigationManager brandNavigationManager = (BrandNavigationManager) fifthProvider.get();
                    AnalyticTrackerHolder analyticTrackerHolder = (AnalyticTrackerHolder) sixthProvider.get();
                    // The constructor takes only the first six provider values. The seventh to
                    // ninth are assigned to BaseViewModel fields afterwards, so they are not yet
                    // set from these providers while the constructor body runs.
                    BaseViewModel brandsViewModel = new BrandsViewModel(getCategoryClickDestinationUseCase,
                            navigationSource, contextViewModel, getBrandsUseCase, brandNavigationManager,
                            analyticTrackerHolder);
                    // A wrong object type in the seventh to ninth slots throws here, after the
                    // view model has already been constructed, and that object is then discarded.
                    brandsViewModel.stateProvider = (ErrorHandler) seventhProvider.get();
                    brandsViewModel.analyticErrorHandler = (ScreenChangeListener) eighthProvider.get();
                    brandsViewModel.dispatcherProvider = (StyleProvider) ninthProvider.get();
                    return brandsViewModel;
                }
            case 2:
                {
                    // Two slots yield the same type, so swapping the first and second providers
                    // compiles and runs without error but passes the batches to the constructor in
                    // reverse order.
                    ViewActionBatch firstActionBatch = (ViewActionBatch) firstProvider.get();
                    ViewActionBatch secondActionBatch = (ViewActionBatch) secondProvider.get();
                    DispatcherProvider styleProvider = (DispatcherProvider) thirdProvider.get();
                    ProductTracker productTracker = (ProductTracker) fourthProvider.get();
                    ChunkedRequestFactory chunkedRequestFactory = (ChunkedRequestFactory) fifthProvider.get();
                    MainDeepLinkManager mainDeepLinkManager = (MainDeepLinkManager) sixthProvider.get();
                    visibility.VisibilityListener stateHolder = (visibility.VisibilityListener) seventhProvider.get();
                    CatalogAppearItemsHelper appearItemsHelper = (CatalogAppearItemsHelper) eighthProvider.get();
                    CatalogAppearSlotHelper appearSlotHelper = (CatalogAppearSlotHelper) ninthProvider.get();
                    // All nine values go straight into the constructor, and no fields are assigned
                    // afterwards, unlike in cases 1 and default.
                    return new DashboardAnalyticViewModel(firstActionBatch, secondActionBatch, styleProvider,
                            productTracker, chunkedRequestFactory, mainDeepLinkManager, stateHolder, appearItemsHelper,
                            appearSlotHelper);
                }
            // This is the fallback for every switchId other than 0, 1 and 2, not only for a single
            // reserved value.
            default:
                {
                    GetAndCacheSubscriptionsDataUseCase getAndCacheSubscriptionsDataUseCase =
                            (GetAndCacheSubscriptionsDataUseCase) firstProvider.get();
                    ChangeSubscriptionsUseCase changeSubscriptionsUseCase =
                            (ChangeSubscriptionsUseCase) secondProvider.get();
                    GetProfileEmailInfoUseCase getProfileEmailInfoUseCase =
                            (GetProfileEmailInfoUseCase) thirdProvider.get();
                    ProfileObserver profileObserver = (ProfileObserver) fourthProvider.get();
                    ContextHolder contextHolder = (ContextHolder) fifthProvider.get();
                    ScreenHost screenHost = (ScreenHost) sixthProvider.get();
                    // As in case 1, only six values reach the constructor; the other three are
                    // injected as fields below.
                    BaseViewModel subscriptionsViewModel = new SubscriptionsViewModel(
                            getAndCacheSubscriptionsDataUseCase, changeSubscriptionsUseCase,
                            getProfileEmailInfoUseCase, profileObserver, contextHolder, screenHost);
                    // Same field-injection order as case 1: the seventh provider goes to
                    // stateProvider, the eighth to analyticErrorHandler and the ninth to
                    // dispatcherProvider.
                    subscriptionsViewModel.stateProvider = (ErrorHandler) seventhProvider.get();
                    subscriptionsViewModel.analyticErrorHandler = (ScreenChangeListener) eighthProvider.get();
                    subscriptionsViewModel.dispatcherProvider = (StyleProvider) ninthProvider.get();
                    return subscriptionsViewModel;
                }
        }
    }
}
