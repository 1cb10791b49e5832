package app.di5;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.di4.BaseDaggerApplication;
import app.di.repositories.EmptyCallbacks;
import app.domain.usecases.GetComparisonListSizeFlowUseCase;
import app.navigation4.NewMessagesCountProvider;
import app.wiring.ComparisonListSizeProvider;
import chat.api.ChatApi;
import profile.signup.ComparisonListSizeFactory;
import profile.signup.CountFlowSource;
import profile.signup.ProfileMenuItemUseCase;
import profile.signup.ProfileMenuItemsUseCase;
import ru.belmevo.catalog.data.memory.ComparisonListStorage;
import ru.belmevo.chat.domain.GetNewMessagesCountUseCase;
import app.events4.EventEmitter;
import app.preferences3.NonSecurePreferencesStorage;
import app.preferences3.SecurePreferencesStorage;
import app.preferences3.UserIndependentPreferencesStorage;
import app.profile5.PreferencesProfileScreens;
import app.remoteconfig3.RemoteConfigConverter;
import app.settings.DialogStateProvider;
import app.storage4.PreferencesStorages;
import appconfig.AppSettings;
import city.storage.CityStorage;
import device.id.DeviceIdProvider2;
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl;
import profile.ProfileFeatureToggle;
import profile.navigation.ProfileViewModel;
import profilenavigation.ProfileDestinations;
import profilenavigation.SignInDestinations;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.belmevo.commoncore.data.repository.AppInfoRepositoryImpl;
import ru.belmevo.commoncore.managers.InstallIdHelper;
import ru.belmevo.commonnetwork.data.repository.EndpointRepositoryImpl;
import ru.belmevo.profile.data.remoteconfig.ProfileRemoteConfigManagerImpl;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import ru.belmevo.commonarchitecture.data.repository.AppScreenArgsRepository;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import theme.provider.DefaultStyleProvider;
import theme.provider.StyleProvider;
import viewmodel.ViewModelFactory;

/**
 * The application component, written by hand in the style of the classes in app/di5 (no annotation
 * processor runs). DaggerAppComponent.builder().application(app).build() creates it; the
 * Application's applicationInjector() returns it and BaseDaggerApplication calls inject(app).
 *
 * REGISTRATION POINT (one per part): each part has its own section below, "// ==== Fn name ====".
 * A part writes only inside its section:
 *   - the fields and methods its di5 classes read (component.xxxProvider, AppComponent.createXxx(c)),
 *     as lazy providers: {@code public final Provider<T> xxxProvider = DoubleCheck.provider(() -> ...);}
 *   - one instance initializer block that registers its screens and view models:
 *     {@code { screen(XFragment.class, new XFragmentInjectorFactoryProvider(this));
 *              viewModel(XViewModel.class, () -> new XViewModel(...)); }}
 * screen() puts the screen class -> provider of its AndroidInjector.Factory into the map that
 * DispatchingAndroidInjector dispatches on (activities, fragments, the content provider and the
 * Application itself are injected through it: injection.ActivityInjector injects each activity (BaseActivity),
 * support.BackPressHelper each fragment (BaseFragment.onAttach)). viewModel() fills the map behind
 * viewModelFactoryProvider (viewmodel.ViewModelFactory). Register only classes that compile in
 * the build; keep a blank line between sections so that parts' edits merge without conflicts. Inside the lazy
 * lambdas use provideApplicationContext() (javac rejects the blank final field application there).
 */
public final class AppComponent {

    public final Application application;

    // The di5 providers pass these where an AppComponent is expected.
    public final AppComponent provideTrackingHelper = this;
    public final AppComponent appComponentImpl = this;
    public final AppComponent appComponent = this;

    /** Screen class -> provider of its AndroidInjector.Factory. */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();

    /** ViewModel class -> provider of a new instance. */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider =
            DoubleCheck.provider(() -> new ViewModelFactory(viewModels));
    public final Provider<ViewModelProvider.Factory> viewModelFactory = viewModelFactoryProvider;

    // Shared by every screen and part.
    /** The app's Gson: the date adapters as app/injection/ProviderFactory registers them (profiles, orders, bonuses carry dates). */
    public final Provider<Gson> gsonProvider = DoubleCheck.provider(() -> new com.google.gson.GsonBuilder()
            .registerTypeAdapter(java.time.LocalDateTime.class, new app.json3.LocalDateTimeAdapter())
            .registerTypeAdapter(java.time.LocalDate.class, new app.json3.LocalDateAdapter())
            .registerTypeAdapter(java.time.OffsetDateTime.class, new app.json3.OffsetDateTimeAdapter())
            .create());
    /** The app's coroutine dispatchers (StyleProvider: main, io, default). */
    public final Provider<StyleProvider> dispatcherProvider = DoubleCheck.provider(DefaultStyleProvider::new);
    /** The same dispatchers as the classes that take dispatchers.DispatcherProvider read them. */
    public final Provider<dispatchers.DispatcherProvider> coroutineDispatchersProvider = DoubleCheck.provider(dispatchers.DispatcherProvider::new);
    /** The screen-argument store every screen reads (appScreenArgsStorage). */
    public final Provider<AppScreenArgsStorage> commonArchitectureProvider = DoubleCheck.provider(() ->
            new AppScreenArgsStorage(new AppScreenArgsRepository(provideApplicationContext(), dispatcherProvider.get(), gsonProvider.get())));

    AppComponent(Application application) {
        this.application = application;
    }

    public Context provideApplicationContext() {
        return application;
    }

    /**
     * Sets the application's DispatchingAndroidInjector from the screen map, then injects the
     * application's own members through it.
     */
    public void inject(BaseDaggerApplication app) {
        app.injector = DispatchingAndroidInjector_Factory.newInstance(
                Collections.unmodifiableMap(injectorFactories), Collections.emptyMap());
        app.injector.maybeInject(app);
    }

    /** Registers the injector factory provider (a di5 XProvider or a lambda) for a screen class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void screen(Class<?> screenClass, Provider<?> factoryProvider) {
        injectorFactories.put(screenClass, (Provider) factoryProvider);
    }

    /** Registers a screen whose injector fills its members from this component. */
    <T> void screen(Class<T> screenClass, AndroidInjector<T> injector) {
        screen(screenClass, () -> (AndroidInjector.Factory<T>) instance -> injector);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    <T extends ViewModel> void viewModel(Class<T> viewModelClass, Provider<? extends T> provider) {
        viewModels.put(viewModelClass, (Provider) provider);
    }

    // ==== Start: Application, StartActivity, MainActivity, BelmevoInitializationProvider ====
    // The analytics pipeline every BaseFragment/BaseActivity gets (analyticPlugin, analyticErrorHandler):
    // one EventDispatcher, the AnalyticsTracker, built lazily with what its trackers need.
    private final Provider<app.json2.JsonConverter> analyticsJsonConverter = DoubleCheck.provider(() ->
            new JsonConverterWrapperImpl(gsonProvider.get()));
    private final Provider<app.analytics.tracking.DeepLinkData> deepLinkDataProvider =
            DoubleCheck.provider(app.analytics.tracking.DeepLinkData::new);
    private final Provider<ru.belmevo.analytic.data.storage.AnalyticInfoStorage> analyticInfoStorageProvider =
            DoubleCheck.provider(() -> new ru.belmevo.analytic.data.storage.AnalyticInfoStorage(provideApplicationContext()));
    private final Provider<app.analytic.NotificationHelper> notificationHelperProvider = DoubleCheck.provider(() ->
            new app.analytic.NotificationHelper(provideApplicationContext()));
    private final Provider<app.injection.ui.UriHelper> uriHelperProvider = DoubleCheck.provider(app.injection.ui.UriHelper::new);
    private final Provider<deeplink.PendingLink> pendingLinkProvider = DoubleCheck.provider(deeplink.PendingLinkStore::new);
    private final Provider<app.injection.ui.GoogleFitSetup> googleFitSetupProvider = DoubleCheck.provider(() ->
            new app.injection.ui.GoogleFitSetup(provideApplicationContext(),
                    new app.repository.GoogleFitConnectionChecker(
                            new ru.belmevo.tracker.managers.GoogleFitManager(provideApplicationContext())),
                    notificationHelperProvider.get()));
    final Provider<app.auth.AppInfoProvider> authorizedManagerProvider = DoubleCheck.provider(() ->
            new app.wiring.ProfileDataSource(this.profilePreferencesProvider.get(), this.cityStorageProvider.get()));
    private final Provider<app.analytic.AnalyticInfoSource> analyticInfoSourceProvider = DoubleCheck.provider(() ->
            new app.repository.AnalyticInfoRepositoryImpl(authorizedManagerProvider.get(),
                    // the app's city flow, which the city choice updates (StoreLocalGeoUseCaseImpl)
                    this.cityStateHolderProvider.get()));
    private final Provider<deeplink.RemoteFetcher> analyticRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.analytic.data.repository.AnalyticRepositoryImpl(
                    (analytics.api.AnalyticsApi) new di.factory2.AnalyticsFactory(this, () -> this.profileRetrofitProvider.get(), 0).get(),
                    new app.di.services.ServiceInstance()));
    private final Provider<insider.InsiderEventHandler> insiderEventHandlerProvider = DoubleCheck.provider(() ->
            new insider.InsiderEventHandler(googleFitSetupProvider.get(), analyticInfoSourceProvider.get(),
                    new insider.InsiderCurrentUserImpl(), new insider.InsiderProductTracker()));
    private final Provider<ru.belmevo.analytic.domain.NorvabexTagsHelperImpl> norvabexTagsHelperProvider =
            DoubleCheck.provider(() -> new ru.belmevo.analytic.domain.NorvabexTagsHelperImpl(analyticRepositoryProvider.get(),
                    insiderEventHandlerProvider.get(), analyticInfoStorageProvider.get()));
    /** The tags helper as the parts' providers name it (norvabex.NorvabexTagsHelper). */
    private final Provider<norvabex.NorvabexTagsHelper> persTagsProvider = () -> norvabexTagsHelperProvider.get();
    private final Provider<ru.belmevo.profile.data.mapper.ProfileMapper> analyticsProfileMapperProvider =
            DoubleCheck.provider(() -> new ru.belmevo.profile.data.mapper.ProfileMapper(new brisabex.SexMapping(),
                    app.util.mappers.PhoneMapper.INSTANCE, new profilemappers.EmailMapper(), analyticsJsonConverter.get(),
                    new ru.belmevo.profile.data.managers.CryptoManager(provideApplicationContext()),
                    new app.geo.mapping.CityMapper(), new app.geo.mapping.LocationMapper(new app.geo.mapping.GeoPointMapper())));
    private final Provider<app.profile5.ProfileRepository> analyticsProfileRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.profile.data.repository.ProfileRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class),
                    new ru.belmevo.profile.data.db.DatabaseStorage(provideApplicationContext()),
                    analyticsProfileMapperProvider.get(), new brisabex.ProfileDataMapper(analyticsProfileMapperProvider.get()),
                    this.profilePreferencesProvider.get(), new brisabex.SexMapping(), norvabexTagsHelperProvider.get(),
                    new profile.HouseAddressFormatter(provideApplicationContext()), new profilemappers.InformationMapper(),
                    new brisabex.AuthDataMapper(analyticsProfileMapperProvider.get(), new brisabex.TokenMapper(),
                            app.util.mappers.PhoneMapper.INSTANCE,
                            new app.geo.mapping.LocationMapper(new app.geo.mapping.GeoPointMapper()))));
    private final Provider<ru.belmevo.analytic.appinfo.AnalyticsAppInfoHelperImpl> analyticsAppInfoHelperProvider =
            DoubleCheck.provider(() -> new ru.belmevo.analytic.appinfo.AnalyticsAppInfoHelperImpl(provideApplicationContext(),
                    dispatcherProvider.get(), analyticInfoSourceProvider.get(), analyticInfoStorageProvider.get(),
                    authorizedManagerProvider.get(), new app.analytic.GetProfileInfoFlowUseCase(
                            new ru.belmevo.profile.domain.GetSimpleProfileFromStorageFlowUseCaseImpl(
                                    new ru.belmevo.profile.domain.GetProfileFromStorageUseCase(analyticsProfileRepositoryProvider.get()),
                                    analyticsProfileMapperProvider.get()),
                            analyticsProfileRepositoryProvider.get())));
    public final Provider<app.analytics.tracking.AnalyticsTracker> analyticsTrackerProvider = DoubleCheck.provider(() -> {
        Context context = provideApplicationContext();
        ru.belmevo.analytic.appinfo.AnalyticsAppInfoHelperImpl appInfoHelper = analyticsAppInfoHelperProvider.get();
        app.analytics.tracking.DeepLinkData deepLinkData = deepLinkDataProvider.get();
        AppSettings appSettings = this.profileAppSettingsProvider.get();
        app.injection.ui.AppInfoHolder appInfoHolder = new app.injection.ui.AppInfoHolder(appSettings);
        analytics.sender.AnalyticsEventSender eventSender = new analytics.sender.AnalyticsEventSender(appInfoHelper,
                notificationHelperProvider.get(), deepLinkData, uriHelperProvider.get(), appSettings,
                new appconfig.DefaultClientCredentials(new app.settings.DeepLinkConfig()),
                new ru.belmevo.commoncore.presentation.ScreenResolutionHelper(context),
                new transaction.ui.NetworkInfoHelper(context),
                new analytics.sender.PageLocationTracker(deepLinkData, uriHelperProvider.get()),
                googleFitSetupProvider.get(), new transaction.ui.InstallerResolver(context),
                new app.locale2.LocaleManager(context, new app.settings.LocaleConfig()));
        return new app.analytics.tracking.AnalyticsTracker(
                new ru.belmevo.analytic.norvabex.NorvabexAnalytics(analyticRepositoryProvider.get(), eventSender,
                        norvabexTagsHelperProvider.get(), new analytics.sender.NorvaBexMapper(), analyticInfoStorageProvider.get()),
                new ru.belmevo.analytic.appsflyer.AppsFlyerAnalytics(context,
                        // the same AppOpenTracker MainDeepLinkManager reads the AppsFlyer deep link from
                        this.appOpenTrackerProvider.get(),
                        new app.deeplink11.DeepLinkHelper(appInfoHelper, notificationHelperProvider.get(), deepLinkData,
                                uriHelperProvider.get(), appSettings, appInfoHolder),
                        new price.mapping.DefaultJsonMapMerger(analyticsJsonConverter.get()), appInfoHelper,
                        pendingLinkProvider.get()),
                new app.analytics5.FirebaseAnalyticsTracker(context, new app.analytics5.AnalyticsEventDecorator(appInfoHelper,
                        notificationHelperProvider.get(), deepLinkData, uriHelperProvider.get(), appSettings, appInfoHolder),
                        new app.analytics5.BundleMapper(analyticsJsonConverter.get()), appInfoHelper),
                new analytics2.AnalyticsLogger(analyticsJsonConverter.get()),
                new app.events5.AnalyticsEventHandler(new app.events5.AppStartupHandler(deepLinkData, appInfoHelper,
                        notificationHelperProvider.get(), uriHelperProvider.get(), appSettings)),
                new analytics.sentry.SentryEventSender(new analytics.sentry.SentryJsonMapper(analyticsJsonConverter.get())),
                appSettings, appInfoHelper,
                new ru.belmevo.analytic.domain.TrackEventUseCase(dispatcherProvider.get(), analyticInfoSourceProvider.get(),
                        appInfoHelper, deepLinkData));
    });

    /** A screen's analytics plugin: its own shown/hidden state, screen events go to the tracker. */
    public static screen.tracking.ScreenTrackingListener createAnalyticPlugin(AppComponent component) {
        return new ru.belmevo.analytic.plugin.AnalyticPluginImpl(new analytics.tracking.AnalyticsScreenTracker(
                component.analyticsTrackerProvider.get(), component.analyticsAppInfoHelperProvider.get(),
                component.deepLinkDataProvider.get()), new app.injection.ui.ToggleState());
    }

    public static screen.tracking.ScreenTrackingListener provideAnalyticPlugin(AppComponent component) {
        return createAnalyticPlugin(component);
    }

    /** A screen's error handler: each shown error page is sent to the tracker. */
    public static screen.tracking.ScreenChangeListener createAnalyticErrorHandler(AppComponent component) {
        return new ru.belmevo.analytic.plugin.AnalyticErrorHandlerImpl(component.analyticsTrackerProvider.get(),
                component.dispatcherProvider.get());
    }

    public static screen.tracking.ScreenChangeListener provideAnalyticErrorHandler(AppComponent component) {
        return createAnalyticErrorHandler(component);
    }

    // BelmevoApplication's own members (its injector fills them from these).
    public final Provider<app.error4.ContextHolder> contextHolderProvider = DoubleCheck.provider(() ->
            new app.error4.ContextHolder(provideApplicationContext()));
    public final Provider<preferences2.PreferenceStorageHolder> preferenceStorageHolderProvider = DoubleCheck.provider(() ->
            new preferences2.PreferenceStorageHolder(new SecurePreferencesStorage(provideApplicationContext()),
                    new UserIndependentPreferencesStorage(provideApplicationContext())));
    public final Provider<dashboard.storage.AppReviewStorage> appReviewStorageProvider = DoubleCheck.provider(() ->
            new dashboard.storage.AppReviewStorageImpl(preferenceStorageHolderProvider.get()));
    /** The screens the stream button may show on (the Application fills it, the stream use case reads it). */
    public final Provider<app.injection.misc.MutableItemList> availableScreensProvider =
            DoubleCheck.provider(app.injection.misc.MutableItemList::new);
    public final Provider<app.settings.ScreensManagerHolder> screensManagerHolderProvider = DoubleCheck.provider(() ->
            new app.settings.ScreensManagerHolder(availableScreensProvider.get()));
    public final Provider<ru.belmevo.commoncore.managers.TrueTimeHelper> trueTimeHelperProvider = DoubleCheck.provider(() ->
            new ru.belmevo.commoncore.managers.TrueTimeHelper(dispatcherProvider.get()));
    public final Provider<app.locale.LocaleInitializer> localeManagerProvider = DoubleCheck.provider(() ->
            new app.locale2.LocaleManager(provideApplicationContext(), new app.settings.LocaleConfig()));
    public final Provider<melvovo.FragmentActivityGate> notificationPermissionManagerProvider = DoubleCheck.provider(() ->
            new app.notifications.NotificationPermissionManager(provideApplicationContext(),
                    new preferences.PreferenceHolder(new UserIndependentPreferencesStorage(provideApplicationContext()))));
    public final Provider<ru.belmevo.main.managers.SentryManager> sentryManagerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.main.managers.SentryManager(provideApplicationContext(), this.profileAppSettingsProvider.get(),
                    new app.settings.SentryAppsFlyerConfig(provideApplicationContext()), dispatcherProvider.get()));
    public final Provider<app.profile5.ProfileRemoteRepository> authRepositoryProvider = DoubleCheck.provider(() -> {
        app.geo.mapping.LocationMapper locationMapper = new app.geo.mapping.LocationMapper(new app.geo.mapping.GeoPointMapper());
        return new ru.belmevo.profile.data.repository.AuthRepositoryImpl(
                this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new profilemappers.DeviceMapper(),
                new brisabex.AuthDataMapper(analyticsProfileMapperProvider.get(), new brisabex.TokenMapper(),
                        app.util.mappers.PhoneMapper.INSTANCE, locationMapper),
                new DeviceIdProvider2(provideApplicationContext()), locationMapper, this.cityStorageProvider.get(),
                this.profilePreferencesProvider.get());
    });
    public final Provider<profile.ProfileDependencies> profileDependenciesProvider = DoubleCheck.provider(() ->
            new profile.ProfileDependencies(new EmptyCallbacks(), new app.wiring.AppNameProvider(provideApplicationContext()),
                    new profile.signup.AuthResourcesHolder(authRepositoryProvider.get(),
                            resourcesRepository()),
                    new app.settings.NoOpListener(), this.profileFeatureToggleProvider.get()));

    {
        screen(ru.belmevo.app.presentation.start.StartActivity.class, () -> new StartActivityInjectorFactory(this));
    }

    { screen(ru.belmevo.app.BelmevoApplication.class, new BelmevoApplicationMembersInjector(this)); }

    /** The user's position (the app's lifecycle observer asks for it while resumed; the home dialogs read it). */
    public final Provider<ru.belmevo.mobileserviceslocation.utils.UserLocationProvider> userLocationProvider =
            DoubleCheck.provider(() -> new ru.belmevo.mobileserviceslocation.utils.UserLocationProvider(provideApplicationContext(),
                    new ru.belmevo.mobileserviceslocation.DefaultFusedLocationProviderClient(provideApplicationContext())));
    /** The tracker's connection calls and stored settings. */
    public final Provider<app.tracker.data.TrackerLocalSettings> trackerRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.tracker.data.repository.TrackerRepositoryImpl(
                    this.profileRetrofitProvider.get().create(challenge.TrackerApi.class), new tracker.mapper.TrackerMapper(),
                    new app.preferences5.PreferenceStorages(new SecurePreferencesStorage(provideApplicationContext()),
                            new UserIndependentPreferencesStorage(provideApplicationContext())),
                    provideApplicationContext()));
    /** The tracker's use cases: the connection check, the last sync time and the statistics upload (also the upload worker's). */
    public final Provider<ru.belmevo.tracker.domain.IsTrackerConnectedUseCase> isTrackerConnectedUseCaseProvider = () -> {
        Context context = provideApplicationContext();
        return new ru.belmevo.tracker.domain.IsTrackerConnectedUseCase(trackerRepositoryProvider.get(), new DeviceIdProvider2(context),
                new ru.belmevo.tracker.managers.GoogleFitManager(context));
    };
    public final Provider<ru.belmevo.tracker.domain.GetTrackerLastSyncTimeUseCase> trackerLastSyncTimeUseCaseProvider = () ->
            new ru.belmevo.tracker.domain.GetTrackerLastSyncTimeUseCase(trackerRepositoryProvider.get());
    public final Provider<ru.belmevo.tracker.domain.SendTrackerStatisticUseCase> sendTrackerStatisticUseCaseProvider = () -> {
        Context context = provideApplicationContext();
        app.tracker.data.TrackerLocalSettings trackerRepository = trackerRepositoryProvider.get();
        return new ru.belmevo.tracker.domain.SendTrackerStatisticUseCase(new ru.belmevo.tracker.managers.GoogleFitManager(context),
                trackerRepository, new ru.belmevo.tracker.domain.GetTrackerLastSyncTimeUseCase(trackerRepository),
                new DeviceIdProvider2(context), new ru.belmevo.tracker.domain.CheckTrackerDataEmptyUseCase(trackerRepository));
    };
    /** The tracker's process observer (the Application's lifecycle observer runs it; the startup provider holds it). */
    public final Provider<ru.belmevo.tracker.managers.TrackerApplicationLifecycleObserver> trackerApplicationLifecycleObserverProvider =
            DoubleCheck.provider(() -> {
                Context context = provideApplicationContext();
                tracker.TrackerFeatureToggle trackerFeatureToggle = new tracker.TrackerFeatureToggle();
                return new ru.belmevo.tracker.managers.TrackerApplicationLifecycleObserver(context, trackerFeatureToggle,
                        new preferences.TrackerPreferencesStorage(context), this.coroutineDispatchersProvider.get(),
                        new ru.belmevo.tracker.domain.TrySendTrackerStatisticsUseCase(trackerFeatureToggle,
                                sendTrackerStatisticUseCaseProvider.get(), trueTimeHelperProvider.get(), authorizedManagerProvider.get(),
                                isTrackerConnectedUseCaseProvider.get()));
            });
    /** Process start/stop: the tracker's statistics, the tags' refresh, the visible flag and the location requests. */
    public final Provider<ru.belmevo.app.BelmevoApplicationLifecycleObserver> applicationLifecycleObserverProvider =
            DoubleCheck.provider(() -> new ru.belmevo.app.BelmevoApplicationLifecycleObserver(
                    trackerApplicationLifecycleObserverProvider.get(),
                    userLocationProvider.get(), norvabexTagsHelperProvider.get(), analyticInfoStorageProvider.get()));

    // What MainActivity, its view model and the start screens share: the main and ordering remote configs, the
    // catalog's cart (the bottom bar's badge), the open-link handling, the feature toggles and the deep-link pieces.
    /** The analytics pipeline as the injectors name it (EventDispatcher). */
    public final Provider<presentation.ui.EventDispatcher> analyticsEventsProvider = () -> analyticsTrackerProvider.get();
    public final Provider<ru.belmevo.commonnetwork.data.interceptors.ErrorInterceptorImpl> errorInterceptorProvider =
            DoubleCheck.provider(ru.belmevo.commonnetwork.data.interceptors.ErrorInterceptorImpl::new);
    public final Provider<ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager> mainRemoteConfigManagerProvider =
            DoubleCheck.provider(() -> new ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager(provideApplicationContext(),
                    dispatcherProvider.get(), new app.remoteconfig.mapper.RemoteConfigMapper(analyticsJsonConverter.get(),
                            app.util.mappers.ColorParser.INSTANCE),
                    this.profileRetrofitProvider.get().create(remoteconfig.RemoteConfigApi.class), norvabexTagsHelperProvider.get()));
    public final Provider<ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager> orderingRemoteConfigManagerProvider =
            DoubleCheck.provider(() -> new ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager(provideApplicationContext(),
                    dispatcherProvider.get(), this.profileRetrofitProvider.get().create(app.ordering.config.OrderingConfigApi.class),
                    new remoteconfig.mapper.RemoteConfigMapper(analyticsJsonConverter.get(),
                            resourcesRepository())));
    /** The catalog's cart lines (what the bottom bar's badge counts). */
    public final Provider<catalog.productstate.CartStorage> cartStorageProvider = DoubleCheck.provider(catalog.productstate.CartStorage::new);
    public final Provider<ru.belmevo.catalog.data.repository.CartRepositoryImpl> catalogCartRepositoryProvider =
            DoubleCheck.provider(() -> new ru.belmevo.catalog.data.repository.CartRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.catalog.mock.CartApi.class),
                    new catalog.mapper.ProductPriceListMapper(app.util.mappers.PriceMapper.INSTANCE), cartStorageProvider.get(),
                    norvabexTagsHelperProvider.get()));
    public final Provider<app.deeplink11.OpenLinkUseCaseHolder> openLinkUseCaseHolderProvider = DoubleCheck.provider(() ->
            new app.deeplink11.OpenLinkUseCaseHolder(new ru.belmevo.analytic.domain.HandleOpenLinkUseCase(
                    pendingLinkProvider.get(), deepLinkDataProvider.get(), new app.settings.DeepLinkConfig())));
    public final Provider<app.deeplink11.AppOpenTracker> appOpenTrackerProvider = DoubleCheck.provider(() ->
            new app.deeplink11.AppOpenTracker(provideApplicationContext(), new transaction.ui.InstallerResolver(provideApplicationContext()),
                    new app.navigation4.ReferralPreferences(this.profilePreferencesProvider.get()), openLinkUseCaseHolderProvider.get(),
                    new app.settings.SentryAppsFlyerConfig(provideApplicationContext())));
    private final Provider<app.analytics6.StateHolder> screenViewHelperProvider = DoubleCheck.provider(app.injection.ui.ToggleState::new);
    private final Provider<app.profile.SignInActions> signInActionsProvider = DoubleCheck.provider(() ->
            new app.deeplink3.DeepLinkFactory(provideApplicationContext()));
    public final Provider<app.deeplink10.MainFeatureToggle> mainFeatureToggleProvider = DoubleCheck.provider(() ->
            new app.deeplink10.MainFeatureToggle(this.profileAppSettingsProvider.get(), new tracker.TrackerFeatureToggle(),
                    new app.trainings.deeplink.TrainingsFeatureToggle(), new bday.BdayFeatureToggle(),
                    mainRemoteConfigManagerProvider.get(), this.profileFeatureToggleProvider.get(), new app.game.presentation.GameFeatureToggle(),
                    new app.renlatra.RenlatraFeatureToggle(), new bets.BetsFeatureToggle(this.profileAppSettingsProvider.get())));

    // MainActivity: every deep-link handler DeepLinkManagers names (each part's handler with its destinations), the
    // manager that routes links through them, and the view model (cart badge, stream button, app update, block screens).
    public final Provider<app.deeplink10.DeepLinkManagers> deepLinkManagersProvider = DoubleCheck.provider(() -> {
        Context context = provideApplicationContext();
        app.deeplink10.MainFeatureToggle toggle = mainFeatureToggleProvider.get();
        app.profile.SignInActions signIn = signInActionsProvider.get();
        app.profile4.ProfileNavigationAdapter profileFallback = new app.profile4.ProfileNavigationAdapter(signIn);
        app.settings.DeepLinkConfig coreConfig = new app.settings.DeepLinkConfig();
        return new app.deeplink10.DeepLinkManagers(
                new app.deeplink10.DeepLinkManagers.SmDeepLinkManagerList(
                        new catalog.CatalogDeepLinkHandler(context),
                        new app.deeplink9.DeepLinkRouter(new app.deeplink9.DocumentDeepLinks(context), profileFallback, coreConfig),
                        new ordering.CartDeepLinkHandler(new app.di2.ProfileNavigationAdapter(signIn),
                                new ordering.UrlScreenFactory(context), orderingRemoteConfigManagerProvider.get()),
                        new profile.ProfileDeepLinkRouter(this.profileFeatureToggleProvider.get(), signIn,
                                new ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory(context), coreConfig),
                        new app.notifications.SubscriptionsDeeplinkHandler(new subscriptions.SubscriptionNavigator(context), profileFallback),
                        new stores.StoresDeepLinkHandler(context),
                        new app.deeplink10.MainDeepLinkHandler(new app.deeplink10.DeepLinkRouter(context),
                                new app.settings.NoOpCallback(), coreConfig),
                        new deeplink.navigation.DeepLinkHandler(new deeplink.navigation.NavigationApiImpl(context)),
                        new chat.ChatDeepLinkHandlerImpl(context),
                        new app.selrebex.SelreBexUrlHandler(new app.selrebex.api.SelreBexNavigationApiImpl(context)),
                        new giftcard.GiftCardDeepLinkHandler(new giftcard.AndroidGiftCardNavigation(context))),
                new app.deeplink10.DeepLinkManagers.ServiceDeepLinkManagerList(toggle,
                        new bday.BdayDeepLinkHandler(toggle.getBdayFeatureToggle(), new bday.BdayDestinations(context),
                                this.bdayProfileRepositoryProvider.get()),
                        new tracker.TrackerDeepLinkHandler(toggle.getTrackerFeatureToggle(), new tracker.DeepLinkDestinations(context)),
                        this.trainingsDeepLinkHandlerProvider.get(),
                        new app.game.presentation.GameDeepLinkHandler(toggle.getGameFeatureToggle(),
                                new app.game.presentation.GameDestinations(context), this.gameProfileRepositoryProvider.get()),
                        new app.bribelia.deeplink.DeepLinkRouter(new app.bribelia.deeplink.BribeliaDestinations(context),
                                new profile.navigation2.SignInScreenProvider(signIn)),
                        new app.injection.misc.DeepLinkHandler(new app.injection.misc.AppContextHolder(context)),
                        new app.links.MediaDeepLinkHandler(new app.links.ContextHolder(context)),
                        this.renlatraDeepLinkHandlerProvider.get(),
                        this.betsDeepLinkHandlerProvider.get()));
    });
    /** Routes every deep link (MainActivity's intents, pushes, the home feed's banners) to its part's screen. */
    public final Provider<ru.belmevo.main.managers.MainDeepLinkManager> mainDeepLinkManagerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.main.managers.MainDeepLinkManager(deepLinkManagersProvider.get(), appOpenTrackerProvider.get(),
                    authorizedManagerProvider.get(), deepLinkDataProvider.get(), screenViewHelperProvider.get(),
                    new ru.belmevo.commoncore.managers.DeepLinkNormalizer(new app.settings.DeepLinkConfig()),
                    insiderEventHandlerProvider.get(), openLinkUseCaseHolderProvider.get(), pendingLinkProvider.get()));
    /** The block and maintenance screens' trigger: the network errors MainActivityViewModel listens to. */
    public final Provider<ru.belmevo.app.managers.ErrorHandlerManager> errorHandlerManagerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.app.managers.ErrorHandlerManager(errorInterceptorProvider.get(), analyticsJsonConverter.get()));
    /** The live stream (the bottom bar's stream button). */
    public final Provider<domain.StreamRepository> streamRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.stream.data.repository.StreamRepositoryImpl(
                    this.datedRetrofitProvider.get().create(app.stream.network.StreamApi.class), new app.singletons.StreamMapper(),
                    new app.preferences.PreferenceStorageHolder(new UserIndependentPreferencesStorage(provideApplicationContext()))));

    {
        screen(ru.belmevo.app.presentation.mainscreen.MainActivity.class, () -> new MainActivitySubcomponentFactory(this));
        viewModel(ru.belmevo.app.presentation.mainscreen.MainActivityViewModel.class, () -> {
            Context context = provideApplicationContext();
            domain.StreamRepository streamRepository = streamRepositoryProvider.get();
            ru.belmevo.app.presentation.mainscreen.MainActivityViewModel viewModel =
                    new ru.belmevo.app.presentation.mainscreen.MainActivityViewModel(
                            new app.domain.usecases.GetCartCounterUseCase(catalogCartRepositoryProvider.get()),
                            insiderEventHandlerProvider.get(), errorHandlerManagerProvider.get(),
                            // the pill's seen and clicked live button are filled by the main part's tracker (pg and Firebase params)
                            new ru.belmevo.main.analytic.managers.MainAnalyticTracker(analyticsTrackerProvider.get(),
                                    main.banner.analytics.BannerAnalyticsMapper.INSTANCE, main.banner.analytics.FirebaseAnalyticMapper.INSTANCE,
                                    this.coroutineDispatchersProvider.get()),
                            new destinations.OutDestinations(context), new renlatra.RenlaTraPlayerServiceDestinations(context),
                            mainDeepLinkManagerProvider.get(),
                            new ru.belmevo.main.domain.IsNeedShowAppUpdateScreenUseCase(this.appUpdateManagerProvider.get(),
                                    new dashboard.storage.AppUpdateStorageImpl(preferenceStorageHolderProvider.get()),
                                    mainRemoteConfigManagerProvider.get()),
                            new ru.belmevo.stream.domain.IsNeedShowStreamButtonUseCase(
                                    new ru.belmevo.stream.domain.IsNeedShowStreamButtonByApiUseCase(streamRepository,
                                            new streams.GetStreamListUseCase(streamRepository), authorizedManagerProvider.get()),
                                    new ru.belmevo.stream.domain.IsNeedShowStreamButtonByScreenUseCase(availableScreensProvider.get())),
                            mainFeatureToggleProvider.get());
            viewModel.dispatcherProvider = dispatcherProvider.get();
            return viewModel;
        });
    }
    // ==== Pushes: BelmevoFirebaseMessagingService, its two action services, DeepLinkStartActivity, BelmevoInitializationProvider ====
    // What their injectors (app/di5 BelmevoMessagingServiceInjector, CopyCommand/RemindLaterNotificationServiceInjector,
    // DeepLinkStartActivityMembersInjector, BelmevoInitializationProviderInjector) read, under the names they read.
    public final Provider<app.json2.JsonConverter> favoritesProvider = () -> analyticsJsonConverter.get();
    public final Provider<app.json2.JsonConverter> favoritesProvider2 = favoritesProvider;
    public final Provider<app.profile5.ProfileRepository> profileRepositoryProvider = () -> analyticsProfileRepositoryProvider.get();
    public final Provider<PreferencesStorages> storageProvider = () -> this.profilePreferencesProvider.get();
    public final Provider<app.api2.TokenRefreshApi> tokensApiProvider = () ->
            this.profileRetrofitProvider.get().create(app.api2.TokenRefreshApi.class);
    public final Provider<app.api2.ProfileApi> analyticApiProvider = () ->
            this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class);
    public final Provider<app.analytics.AnalyticsInfoProvider> appInfoProvider = () -> analyticsAppInfoHelperProvider.get();

    /** The stored profile's mapper (the push's stored-profile use case). */
    public ru.belmevo.profile.data.mapper.ProfileMapper storedProfileSource() {
        return analyticsProfileMapperProvider.get();
    }

    /** Stores a fetched profile (the push's profile refresh). */
    public ru.belmevo.profile.domain.StoreProfileUseCase profileDataSource() {
        return new ru.belmevo.profile.domain.StoreProfileUseCase(analyticsProfileRepositoryProvider.get(), authRepositoryProvider.get());
    }

    public app.auth.AppInfoProvider analyticsManager() {
        return authorizedManagerProvider.get();
    }

    /** The push analytics (receipt, click, copy and remind-later actions) and the notification permission. */
    public app.notification.analytics.NotificationAnalyticsTracker mainAnalyticsTracker() {
        return new app.notification.analytics.NotificationAnalyticsTracker(this.viewActionBatchProvider.get(),
                notificationPermissionManagerProvider.get());
    }

    /** The remind-later worker's push display, built as the messaging service's. */
    public final Provider<ru.belmevo.main.presentation.notification.PushNotificationManager> pushWorkerDependency = () ->
            BelmevoMessagingServiceInjector.createPushNotificationManager(this);
    // The upload worker's use cases and clock, and the signed-in state.
    public final Provider<ru.belmevo.tracker.domain.IsTrackerConnectedUseCase> dispatcherProvider3 = isTrackerConnectedUseCaseProvider;
    public final Provider<ru.belmevo.tracker.domain.GetTrackerLastSyncTimeUseCase> trackerStatisticDependency = trackerLastSyncTimeUseCaseProvider;
    public final Provider<ru.belmevo.tracker.domain.SendTrackerStatisticUseCase> appLifecycleObserverHolder = sendTrackerStatisticUseCaseProvider;
    public final Provider<ru.belmevo.commoncore.managers.TrueTimeHelper> trueTimeHelper = trueTimeHelperProvider;
    public final Provider<app.auth.AppInfoProvider> tokenProvider = () -> authorizedManagerProvider.get();

    {
        screen(ru.belmevo.app.presentation.services.BelmevoFirebaseMessagingService.class,
                () -> new BelmevoFirebaseMessagingServiceInjectorFactory(this));
        screen(ru.belmevo.main.presentation.notification.CopyCommandNotificationService.class,
                () -> new CopyCommandNotificationServiceInjectorFactory(this));
        screen(ru.belmevo.main.presentation.notification.RemindLaterCommandNotificationService.class,
                () -> new RemindLaterNotificationServiceInjectorFactory(this));
        screen(ru.belmevo.app.presentation.start.DeepLinkStartActivity.class, () -> new DeepLinkStartActivityInjectorFactory(this));
        viewModel(ru.belmevo.app.presentation.start.DeepLinkStartViewModel.class, () ->
                new ru.belmevo.app.presentation.start.DeepLinkStartViewModel(
                        new app.deeplink8.MainScreenIntentProvider(provideApplicationContext()), mainDeepLinkManagerProvider.get(),
                        new ru.belmevo.profile.domain.MarkMessageUseCase(new ru.belmevo.profile.data.repository.NotificationRepositoryImpl(
                                this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new mappers.NotificationMapper())),
                        BelmevoMessagingServiceInjector.createPushNotificationManager(this)));
        screen(ru.belmevo.app.BelmevoInitializationProvider.class, () -> new BelmevoInitializationProviderInjectorFactory(this));
    }

    // ==== Home ====
    // The home feed: header (v1/main/header) and paged sections (v2/main/sections) through DashboardRepositoryImpl.
    private final Provider<dashboard.storage.ItemsRepository> dashboardRepositoryProvider = DoubleCheck.provider(() -> {
        catalog.mapper.CatalogMenuMapper menuMapper = new catalog.mapper.CatalogMenuMapper();
        ru.belmevo.catalog.data.mappers.ProductMapper productMapper = createProductMapper(menuMapper,
                createReviewMapper());
        app.deeplink10.MainFeatureToggle toggle = mainFeatureToggleProvider.get();
        return new ru.belmevo.main.data.repository.DashboardRepositoryImpl(
                this.profileRetrofitProvider.get().create(api.ApiService.class),
                new ru.belmevo.main.data.mapper.DashboardMapper(productMapper, menuMapper,
                        new app.ordering.mapper2.OrderItemMapper(app.util.mappers.PriceMapper.INSTANCE,
                                new app.ordering.mapper2.DeliveryTypeMapper()),
                        analyticsJsonConverter.get(), toggle,
                        new app.remoteconfig.mapper.RemoteConfigMapper(analyticsJsonConverter.get(), app.util.mappers.ColorParser.INSTANCE),
                        new app.deeplink10.ServiceEnabledChecker(toggle)),
                persTagsProvider.get(),
                new app.geo.mapping.LocationMapper(new app.geo.mapping.GeoPointMapper()));
    });

    /** The feed's appear and click analytics, shared by its view models (one per app, like the feed's state). */
    public final Provider<ru.belmevo.main.presentation.dashboard.viewmodel.DashboardAnalyticViewModel> dashboardAnalyticViewModelProvider =
            DoubleCheck.provider(() -> {
                app.analytics6.ViewActionBatch catalogTracker = createCatalogAnalyticTracker();
                // the feed's own events (banners seen and clicked) are filled by the main part's tracker (pg and Firebase params)
                return new ru.belmevo.main.presentation.dashboard.viewmodel.DashboardAnalyticViewModel(
                        new ru.belmevo.main.analytic.managers.MainAnalyticTracker(analyticsTrackerProvider.get(),
                                main.banner.analytics.BannerAnalyticsMapper.INSTANCE, main.banner.analytics.FirebaseAnalyticMapper.INSTANCE,
                                this.coroutineDispatchersProvider.get()), catalogTracker, this.coroutineDispatchersProvider.get(), catalogAnalyticsProvider(),
                        new cart.tracking.ChunkedRequestFactory(), mainDeepLinkManagerProvider.get(), createEventsTracker(),
                        new ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper(catalogTracker, new cart.tracking.ChunkedRequestFactory(),
                                this.coroutineDispatchersProvider.get()),
                        new ru.belmevo.catalog.analytic.helper.CatalogAppearSlotHelper(catalogTracker, dispatcherProvider.get()));
            });

    {
        viewModel(ru.belmevo.main.presentation.dashboard.viewmodel.DashboardViewModel.class, () -> {
            ru.belmevo.main.presentation.dashboard.viewmodel.DashboardViewModel viewModel =
                    new ru.belmevo.main.presentation.dashboard.viewmodel.DashboardViewModel(this.profileEventBusProvider.get(),
                            new app.config.di.DashboardUseCase(dashboardRepositoryProvider.get()),
                            new ru.belmevo.main.domain.GetDashboardContentSectionsUseCase(dashboardRepositoryProvider.get(),
                                    localGeoUseCase()));
            viewModel.dispatcherProvider = dispatcherProvider.get();
            viewModel.analyticViewModel = dashboardAnalyticViewModelProvider.get();
            viewModel.mainDeepLinkManager = mainDeepLinkManagerProvider.get();
            viewModel.appUpdateManager = this.appUpdateManagerProvider.get();
            return viewModel;
        });
    }

    /** The feed's stories (InAppStory stand-in): one per app, shared by the feed screen and its section adapters. */
    public final Provider<ru.belmevo.main.managers.InAppStoriesManager> inAppStoriesManagerProvider = DoubleCheck.provider(() -> {
        ru.belmevo.profile.domain.StoreProfileUseCase storeProfile = this.storeProfileUseCaseProvider.get();
        ru.belmevo.profile.domain.GetProfileFromApiUseCase profileFromApi =
                new ru.belmevo.profile.domain.GetProfileFromApiUseCase(this.analyticsProfileRepositoryProvider.get(), storeProfile);
        return new ru.belmevo.main.managers.InAppStoriesManager(this.viewActionBatchProvider.get(), provideApplicationContext(),
                this.profileAppSettingsProvider.get(), dispatcherProvider.get(), createEventsTracker(),
                new ru.belmevo.profile.domain.GetSimpleProfileUseCaseImpl(
                        new ru.belmevo.profile.domain.GetProfileUseCase(this.analyticsProfileRepositoryProvider.get(), profileFromApi),
                        profileFromApi, analyticsProfileMapperProvider.get()),
                localGeoUseCase(),
                mainFeatureToggleProvider.get());
    });

    /** The feed's exits to other parts: home, sign-in, static pages, cart, orders, the city change. */
    private deeplink2.OutDestinations dashboardOutDestinations() {
        Context context = provideApplicationContext();
        return new app.deeplink8.MainDeepLinkProvider(context, new app.deeplink9.DocumentDeepLinks(context),
                new app.geo.deeplink.GeoScreenFactory(context, commonArchitectureProvider.get(), this.geoFencesEnabledProvider.get()),
                signInActionsProvider.get());
    }

    /** A service tile's screen: the service's own graph, a publication, a web view or the browser. */
    public app.services.ServiceScreenFactory createServiceScreenFactory() {
        Context context = provideApplicationContext();
        return new app.deeplink8.ServiceDeepLinkResolver(context, mainDeepLinkManagerProvider.get(), authorizedManagerProvider.get(),
                new app.renlatra.RenlatraNavigationApi(context), new bets.BetsNavigationApiImpl(context),
                new deeplink.navigation.NavigationApiImpl(context), new app.deeplink9.DocumentDeepLinks(context),
                signInActionsProvider.get());
    }

    /** A banner's link: an app deep link, else a web page in the app's web view or the browser. */
    public deeplink2.DeepLinkResolver createBannerDestinations() {
        return new deeplink2.DeepLinkResolver(mainDeepLinkManagerProvider.get(),
                new app.config.di.UrlTargetResolver(new app.settings.DeepLinkConfig()),
                new app.deeplink8.DocumentsDeepLinkProvider(new app.deeplink9.DocumentDeepLinks(provideApplicationContext())));
    }

    {
        screen(ru.belmevo.main.presentation.dashboard.DashboardFragment.class, new DashboardFragmentMembersInjector(this));
        viewModel(dashboard.FirstLaunchViewModel.class, () -> productViewModel(new dashboard.FirstLaunchViewModel(dashboardOutDestinations(),
                new app.navigation4.ReferralPreferences(this.profilePreferencesProvider.get()))));
        viewModel(dashboard.DashboardProductRouter.class, () -> productViewModel(new dashboard.DashboardProductRouter(
                new deeplink2.UriRequestFactory(provideApplicationContext()), dashboardOutDestinations(),
                dashboardAnalyticViewModelProvider.get())));
        viewModel(ru.belmevo.main.presentation.dashboard.viewmodel.DashboardBannerViewModel.class, () -> productViewModel(
                new ru.belmevo.main.presentation.dashboard.viewmodel.DashboardBannerViewModel(inAppStoriesManagerProvider.get(),
                        createBannerDestinations(), dashboardAnalyticViewModelProvider.get())));
        viewModel(ru.belmevo.main.presentation.dashboard.viewmodel.DashboardDialogsViewModel.class, () -> {
            ru.belmevo.geo.data.repository.GeoRepositoryImpl geoRepository = this.geoRepositoryProvider.get();
            return productViewModel(new ru.belmevo.main.presentation.dashboard.viewmodel.DashboardDialogsViewModel(
                    userLocationProvider.get(), dashboardOutDestinations(), new deeplink2.UriRequestFactory(provideApplicationContext()),
                    new ru.belmevo.geo.domain.IsNeedToShowCheckCityDialogUseCaseImpl(new ru.belmevo.geo.domain.FetchNearbyGeoUseCase(geoRepository),
                            this.cityStorageProvider.get(), geoRepository, this.geoFencesEnabledProvider.get()),
                    new app.config.di.AppReviewPromptUseCase(mainRemoteConfigManagerProvider.get(), appReviewStorageProvider.get()),
                    new ru.belmevo.main.domain.IsNeedShowBannerBonusesUseCase(mainRemoteConfigManagerProvider.get(),
                            new dashboard.storage.BannerBonusesStorageImpl(preferenceStorageHolderProvider.get()),
                            norvabexTagsHelperProvider.get()),
                    new ru.belmevo.mobileservicescore.appreview.PlayAppReviewManager(provideApplicationContext())));
        });
        viewModel(ru.belmevo.main.presentation.dashboard.viewmodel.DashboardBrandViewModel.class, () -> productViewModel(
                new ru.belmevo.main.presentation.dashboard.viewmodel.DashboardBrandViewModel(createCategoryClickDestinationUseCase(),
                        dashboardOutDestinations(), new deeplink2.UriRequestFactory(provideApplicationContext()),
                        new ru.belmevo.catalog.presentation.brands.BrandNavigationManager(createCategoryClickDestinationUseCase(),
                                resourcesRepository()),
                        dashboardAnalyticViewModelProvider.get())));
        viewModel(ru.belmevo.main.presentation.dashboard.viewmodel.DashboardRouter.class, () -> productViewModel(
                new ru.belmevo.main.presentation.dashboard.viewmodel.DashboardRouter(createCategoryClickDestinationUseCase(),
                        dashboardOutDestinations(), new deeplink2.UriRequestFactory(provideApplicationContext()),
                        dashboardAnalyticViewModelProvider.get())));
        viewModel(dashboard.ServicesRouter.class, () -> productViewModel(new dashboard.ServicesRouter(
                new deeplink2.UriRequestFactory(provideApplicationContext()), dashboardOutDestinations(), createServiceScreenFactory(),
                dashboardAnalyticViewModelProvider.get())));
        viewModel(dashboard.OrderRouter.class, () -> productViewModel(new dashboard.OrderRouter(
                new deeplink2.UriRequestFactory(provideApplicationContext()))));
    }


    // The services hub: its grid from the remote config, its sections (v1/services/sections) through
    // ServicesRepositoryImpl, a tap through the service screen factory or the deep-link manager.
    private final Provider<dashboard.storage.RemoteValueSource> servicesRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.main.data.repository.ServicesRepositoryImpl(this.profileRetrofitProvider.get().create(api.ApiService.class),
                    new app.typetokens.TrainingDataSources(analyticsJsonConverter.get(), new app.singletons.StreamMapper(),
                            new ru.belmevo.trainings.data.mapper.TrainingMapper(app.util.mappers.ColorParser.INSTANCE,
                                    new trainings.mapper.TrainingsProfileMapper(app.util.mappers.ColorParser.INSTANCE),
                                    trainings.mapper.TrainingsCoachMapper.INSTANCE, analyticsJsonConverter.get(),
                                    app.util.mappers.ImageUrlResolver.INSTANCE, resourcesRepository()))));

    /** The hub's own exits: the city choice, sign-in, the bonus program, a scanned code, the guides. */
    private app.services.ScreenFactory createServicesScreenFactory() {
        Context context = provideApplicationContext();
        return new app.deeplink8.StartNavigationProvider(context, new app.deeplink9.DocumentDeepLinks(context),
                new app.geo.deeplink.GeoScreenFactory(context, commonArchitectureProvider.get(), this.geoFencesEnabledProvider.get()),
                signInActionsProvider.get());
    }

    {
        viewModel(services.ServicesViewModel.class, () -> {
            app.services.ScreenFactory screenFactory = createServicesScreenFactory();
            app.deeplink10.MainFeatureToggle toggle = mainFeatureToggleProvider.get();
            return productViewModel(new services.ServicesViewModel(
                    new app.config.di.AppInfoNegationUseCase(this.profileAppSettingsProvider.get()),
                    localGeoUseCase(),
                    screenFactory, screenFactory,
                    new ru.belmevo.stream.domain.HasActiveStreamUseCase(new streams.GetStreamListUseCase(streamRepositoryProvider.get())),
                    new usecases.GetServicesUseCase(mainRemoteConfigManagerProvider.get(), new app.deeplink10.ServiceEnabledChecker(toggle)),
                    createServiceScreenFactory(),
                    new ru.belmevo.main.domain.GetServicesSectionsUseCase(servicesRepositoryProvider.get()),
                    mainDeepLinkManagerProvider.get(), createBannerDestinations(), toggle,
                    new ru.belmevo.main.presentation.services.ServicesAnalyticViewModel(this.viewActionBatchProvider.get(),
                            screenViewHelperProvider.get(), dispatcherProvider.get())));
        });
        // The hub screen (services_graph, the bottom bar's centre tab) with its bonuses card plugin.
        screen(ru.belmevo.main.presentation.services.ServicesFragment.class, new SingletonProvider10(this));
        viewModel(app.ui.bonuses.BonusesCardViewModel.class, () -> productViewModel(
                new app.ui.bonuses.BonusesCardViewModel(getBonusShortInfoFromApiUseCase())));
    }

    /** The hub's bonuses card: inflated into the header's stub, it loads the bonus short info (v2/bonus/shortInfo). */
    public bonusescard.BonusesCardPluginFactory bonusesCardPluginFactory() {
        profile.ProfileDateFormatter dateFormatter = new profile.ProfileDateFormatter(resourcesRepository());
        return (fragment, listener, bindBonusInfoResult, isNeedLoadBonusesOnResume, getViewStub) ->
                new ru.belmevo.profile.presentation.bonusescard.BonusesCardPluginImpl(fragment, dateFormatter, listener,
                        bindBonusInfoResult, isNeedLoadBonusesOnResume, getViewStub);
    }

    // The app health screens, opened by MainActivity as ErrorHandlerManager reports a WAF block (403) or the
    // servers' maintenance (423): both retry the home feed's header and go on to the dashboard once it loads.
    // The server-driven update screen (belmevo-app://app_update) reads its texts from the remote config.
    {
        screen(ru.belmevo.main.presentation.block.BlockFragment.class, () -> new BlockFragmentInjectorFactory(this));
        viewModel(block.BlockViewModel.class, () -> productViewModel(new block.BlockViewModel(resourcesRepository(),
                new app.config.di.DashboardUseCase(dashboardRepositoryProvider.get()),
                new ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory(provideApplicationContext()),
                new app.deeplink8.DashboardDeepLinkProvider(provideApplicationContext()),
                new app.resources.ResourceMessageFactory(resourcesRepository()))));
        screen(ru.belmevo.main.presentation.undermaintenance.UnderMaintenanceFragment.class,
                () -> new UnderMaintenanceInjectorFactory(this));
        viewModel(app.maintenance.DashboardHeaderViewModel.class, () -> productViewModel(new app.maintenance.DashboardHeaderViewModel(
                new app.deeplink8.DashboardNavigationProvider(provideApplicationContext()),
                new app.config.di.DashboardUseCase(dashboardRepositoryProvider.get()))));
        screen(ru.belmevo.main.presentation.appupdate.AppUpdateFragment.class, () -> new AppUpdateSubcomponentFactory(this));
        viewModel(app.dialog2.DialogScreenBase.class, () -> productViewModel(new app.dialog2.DialogScreenBase()));
    }

    // The bonuses banner sheet: the banner of the remote config; "get" loads the profile and, without the club
    // card, goes on to the welcome form.
    {
        screen(ru.belmevo.main.presentation.bannerbonuses.BannerBonusesBottomSheetFragment.class,
                new BannerBonusesBottomSheetFragmentInjector(this));
        viewModel(app.profile6.ProfileViewModel.class, () -> {
            ru.belmevo.profile.domain.GetProfileFromApiUseCase profileFromApi = new ru.belmevo.profile.domain.GetProfileFromApiUseCase(
                    this.analyticsProfileRepositoryProvider.get(), this.storeProfileUseCaseProvider.get());
            return productViewModel(new app.profile6.ProfileViewModel(new ru.belmevo.profile.domain.GetSimpleProfileUseCaseImpl(
                    new ru.belmevo.profile.domain.GetProfileUseCase(this.analyticsProfileRepositoryProvider.get(), profileFromApi),
                    profileFromApi, analyticsProfileMapperProvider.get()),
                    new app.deeplink8.SignInDeepLinkProvider(signInActionsProvider.get()), mainRemoteConfigManagerProvider.get(),
                    this.viewActionBatchProvider.get()));
        });
    }

    // The notification permission rationale: why the app asks, then the system request (or, before Android 13,
    // the app's notification settings).
    {
        screen(ru.belmevo.main.presentation.notificationrationale.NotificationRationaleFragment.class,
                () -> new NotificationRationaleFragmentInjectorFactory(this));
        viewModel(screen.ScreenViewModel.class, () -> productViewModel(new screen.ScreenViewModel(provideApplicationContext().getPackageName())));
    }

    // The first-run onboarding, belmevo-app://onboarding: nothing routes here (no splash outcome leads to it, and
    // its store is only written); five pages, three with a clip; skipping it or the last page's "enter" goes on to the
    // sign-in start flow, and it is marked shown.
    private app.onboarding2.OnboardingDestinations onboardingOutDestinations() {
        return new app.deeplink8.StartFlowDeepLinkProvider(signInActionsProvider.get());
    }

    private com.google.android.exoplayer2.ExoPlayer onboardingPlayer() {
        return new com.google.android.exoplayer2.ExoPlayer.Builder(provideApplicationContext()).build();
    }

    {
        screen(ru.belmevo.main.presentation.onboarding.OnboardingFragment.class, new OnboardingFactoryProvider(this));
        screen(ru.belmevo.main.presentation.onboardingpages.first.FirstOnboardingFragment.class,
                new FirstOnboardingFragmentSubcomponentBuilderProvider(this));
        screen(ru.belmevo.main.presentation.onboardingpages.second.SecondOnboardingFragment.class, new SecondOnboardingFactoryProvider(this));
        screen(ru.belmevo.main.presentation.onboardingpages.third.ThirdOnboardingFragment.class,
                () -> new ThirdOnboardingFragmentSubcomponentFactory(this));
        screen(ru.belmevo.main.presentation.onboardingpages.fourth.FourthOnboardingFragment.class,
                () -> new FourthOnboardingFragmentSubcomponentFactory(this));
        screen(ru.belmevo.main.presentation.onboardingpages.fifth.FifthOnboardingFragment.class, new FifthOnboardingFactoryProvider(this));
        viewModel(app.onboarding2.OnboardingViewModel.class, () -> productViewModel(new app.onboarding2.OnboardingViewModel(
                onboardingOutDestinations(),
                new ru.belmevo.main.domain.SetOnboardingShownUseCase(new dashboard.storage.OnboardingStorageImpl(
                        preferenceStorageHolderProvider.get())),
                this.viewActionBatchProvider.get())));
        viewModel(app.player2.PlayerViewModel.class, () -> productViewModel(new app.player2.PlayerViewModel(onboardingPlayer())));
        viewModel(ru.belmevo.main.presentation.onboardingpages.fifth.FifthOnboardingViewModel.class, () -> productViewModel(
                new ru.belmevo.main.presentation.onboardingpages.fifth.FifthOnboardingViewModel(onboardingPlayer(),
                        this.viewActionBatchProvider.get(), onboardingOutDestinations())));
    }

    {
        // Short links: belmevo://avangard_short_link<path> (MainDeepLinkHandler) opens the router, which resolves the
        // path on the backend (v1/workingWithLinks/openShortLink) and opens the link's screen in its place.
        screen(ru.belmevo.main.presentation.avangarddeeplinkrouter.AvangardDeepLinkRouterFragment.class, new DependencyProviderSixteen(this));
        viewModel(ru.belmevo.main.presentation.avangarddeeplinkrouter.AvangardDeepLinkRouterViewModel.class, () -> profileViewModel(
                new ru.belmevo.main.presentation.avangarddeeplinkrouter.AvangardDeepLinkRouterViewModel(
                        new ru.belmevo.main.domain.ResolveAvangardShortLinkUseCase(
                                new ru.belmevo.main.data.repository.AvangardDeepLinkRepositoryImpl(
                                        this.profileRetrofitProvider.get().create(api.ApiService.class)),
                                new ru.belmevo.analytic.domain.OpenLinkHandler(openLinkUseCaseHolderProvider.get().getHandleOpenLinkUseCase())),
                        mainDeepLinkManagerProvider.get(),
                        new app.deeplink12.ExternalNavigationHolder(createBannerDestinations()),
                        new app.settings.NoOpCallback())));
    }

    // ==== Catalog ====
    /** The catalog remote config (search hint, prices, waiting list...), read by every catalog screen. */
    public final Provider<ru.belmevo.catalog.domain.CatalogRemoteConfigManager> catalogConfigProvider = DoubleCheck.provider(() ->
            new ru.belmevo.catalog.domain.CatalogRemoteConfigManager(provideApplicationContext(), dispatcherProvider.get(),
                    new catalog.mapper.RemoteConfigMapper(new JsonConverterWrapperImpl(gsonProvider.get()),
                            resourcesRepository()),
                    this.profileRetrofitProvider.get().create(app.catalog.mock.CatalogConfigApi.class)));

    /** The screen tracker the screens' analyticScreenHelper fields take (screen shown / hidden events). */
    public visibility.VisibilityListener createEventsTracker() {
        return new analytics.tracking.AnalyticsScreenTracker(analyticsTrackerProvider.get(),
                analyticsAppInfoHelperProvider.get(), deepLinkDataProvider.get());
    }

    /** The product tap tracker of the catalog lists (select_item on the catalog's analytics sink). */
    public cart.tracking.ProductTracker catalogAnalyticsProvider() {
        return new cart.tracking.ProductTracker(createCatalogAnalyticTracker());
    }

    /** The item-appear helper of the lists (ItemAppearHelper): which cells are at least half on screen. */
    public app.injection.ui.ListItemsDelegate screenResolutionProvider() {
        return new app.injection.ui.ListItemsDelegate(new app.injection.ui.ViewVisibilityCalculator(
                new ru.belmevo.commoncore.presentation.ScreenResolutionHelper(provideApplicationContext())));
    }

    /** A screen's cache of product states (favourite, compared, in cart) over the one state factory. */
    public static catalog.productstate.ProductStateCache createProductStateCache(AppComponent component) {
        return new catalog.productstate.ProductStateCache(component.productStateFactoryProvider.get());
    }

    /** Where a tapped catalog menu entry leads: sub-categories from the backend, static pages from the documents API. */
    public ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase createCategoryClickDestinationUseCase() {
        return new ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase(
                new ru.belmevo.catalog.domain.GetSubCategoriesUseCase(this.catalogRepositoryProvider.get(),
                        localGeoUseCase()),
                createStaticPageResolver());
    }

    /** Whether a static page (documents API) exists for a catalog entry's URL: the catalog menu and the product card's brand. */
    public ru.belmevo.catalog.domain.UriResolver createStaticPageResolver() {
        return new app.documents2.DocumentUrlExistsChecker(new ru.belmevo.documents.domain.IsDocumentByUrlExistsUseCase(
                new ru.belmevo.documents.domain.GetDocumentByUrlUseCase(new ru.belmevo.documents.data.repository.DocumentRepositoryImpl(
                        this.documentApiProvider.get(), new app.network.converter.JsonConverterHolder(analyticsJsonConverter.get()),
                        new ru.belmevo.commonstorage.data.cache.CacheStorage(provideApplicationContext(), dispatcherProvider.get())))));
    }

    /** The catalog screens' exits to other parts: the gift cards (EGC menu entry) and static pages (documents). */
    public navigation3.NavigationSource createCatalogOutDestinations() {
        return new app.navigation.providers.CydeRoDocumentsProvider(new app.deeplink9.DocumentDeepLinks(provideApplicationContext()),
                new giftcard.AndroidGiftCardNavigation(provideApplicationContext()));
    }

    /** The recommendation slots of a catalog screen (v3/products/recs) for the city the user picked. */
    public ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase createRecommendationGroupsUseCase() {
        return new ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase(this.productRepositoryProvider.get(),
                localGeoUseCase());
    }

    {
        // The catalog tree's tab pages (menu entry opened / entries seen).
        screen(ru.belmevo.catalog.presentation.dashboard.categoriestab.CategoriesTabFragment.class,
                new CategoriesTabFragmentInjectorFactoryProvider(this));
        viewModel(catalogtabs.CatalogAnalyticViewModel.class, () -> productViewModel(new catalogtabs.CatalogAnalyticViewModel(
                new app.factory2.AnalyticHelper(createCatalogAnalyticTracker()))));
    }

    {
        // The catalog tab (the menu's tree in two tabs, recommendations under it).
        screen(ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment.class, new DependencyProviderTwenty(this));
        viewModel(ru.belmevo.catalog.presentation.dashboard.CatalogDashboardViewModel.class, () -> productViewModel(
                new ru.belmevo.catalog.presentation.dashboard.CatalogDashboardViewModel(createCatalogOutDestinations(),
                        new navigation3.NavigationActions(), new app.domain.usecases.GetCatalogCountUseCase(this.catalogRepositoryProvider.get()),
                        createCategoryClickDestinationUseCase(), createRecommendationGroupsUseCase(),
                        new ru.belmevo.catalog.domain.GetFavoriteProductsIdsUseCase(authorizedManagerProvider.get(), createCatalogAnalyticTracker(),
                                this.productRepositoryProvider.get(), this.favoriteProductsStorageProvider.get()),
                        new ru.belmevo.catalog.domain.GetProductsIdsInComparisonUseCase(createCatalogAnalyticTracker(),
                                this.comparisonListStorageProvider.get(), this.catalogRepositoryProvider.get()),
                        new app.domain.usecases.GetCatalogStatusUseCase(this.catalogRepositoryProvider.get()),
                        new ru.belmevo.catalog.domain.SetCatalogQsgHelperStatusShownUseCase(this.catalogRepositoryProvider.get()),
                        new dashboard3.CatalogDashboardViewModel2(createCatalogAnalyticTracker(), catalogAnalyticsProvider()))));
        // A category's landing page (its sub-categories, recommendations under them).
        screen(ru.belmevo.catalog.presentation.solnebex.SolneBexFragment.class, new SolneBexSubcomponentFactoryProvider(this));
        viewModel(app.solnebex.SolneBexViewModel.class, () -> productViewModel(new app.solnebex.SolneBexViewModel(
                new app.solnebex.CategoryAnalyticArgs(new app.factory2.AnalyticHelper(createCatalogAnalyticTracker()),
                        this.commonArchitectureProvider.get()),
                createCatalogOutDestinations(), createCategoryClickDestinationUseCase(), createRecommendationGroupsUseCase(),
                new app.solnebex.AnalyticTrackerHolder(createCatalogAnalyticTracker()))));
        // A category's N-th level (its sub-categories), opened by the category router and by itself.
        screen(ru.belmevo.catalog.presentation.categorynlevel.CategoryNLevelFragment.class, new CategoryNLevelFragmentInjectorFactoryProvider(this));
        viewModel(ru.belmevo.catalog.presentation.categorynlevel.CategoryNLevelViewModel.class, () -> productViewModel(
                new ru.belmevo.catalog.presentation.categorynlevel.CategoryNLevelViewModel(new navigation3.NavigationActions(),
                        createCatalogOutDestinations(), createCategoryClickDestinationUseCase(),
                        new ru.belmevo.catalog.domain.GetSubCategoriesUseCase(this.catalogRepositoryProvider.get(), localGeoUseCase()),
                        new catalog.presentation.menu.AnalyticTrackerHolder(createCatalogAnalyticTracker()))));
    }

    {
        // The product list's full filter screen: each chosen value reloads the list's meta (v2/products/search) for the
        // new count; apply hands the subquery back to the list (product_list_filter_request_key).
        screen(ru.belmevo.catalog.presentation.filter.FilterFragment.class, new FilterFragmentSubcomponentFactoryProvider(this));
        viewModel(catalog.filter.SubQueryFilterViewModel.class, () -> productViewModel(new catalog.filter.SubQueryFilterViewModel(
                new ru.belmevo.catalog.domain.GetProductsMetaUseCase(this.productRepositoryProvider.get(),
                        new app.factory2.ValviNixFilterManager(), localGeoUseCase()),
                new catalog.filter.FilterDestinationsFactory(), new app.factory2.SubQueryHelper(),
                new catalog.filter.FilterAnalyticViewModel(createCatalogAnalyticTracker(),
                        new app.domain.usecases.ProductsRepositoryUseCase(this.productRepositoryProvider.get()), dispatcherProvider.get()))));
        // The in-store availability store picker (from the filter screen's stores row or the quick-filter sheet): the
        // value's stores (v2/shop/search), ticked ones applied shop by shop (v2/products/search); the subquery comes back
        // as select_self_delivery_request_key.
        screen(ru.belmevo.catalog.presentation.filter.stores.ValviNixFilterStoresFragment.class,
                new ValviNixFilterStoresFragmentSubcomponentFactoryProvider(this));
        viewModel(app.catalog.filter.ValviNixFilterViewModel.class, () -> productViewModel(new app.catalog.filter.ValviNixFilterViewModel(
                new ru.belmevo.catalog.domain.GetValviNixFilterShopsUseCase(
                        new ru.belmevo.stores.domain.usecase.GetStoresByIdsUseCase(this.storeRepositoryProvider.get())),
                new ru.belmevo.catalog.domain.ApplyValviNixFilterUseCase(this.productRepositoryProvider.get(),
                        new app.factory2.ValviNixFilterManager(), localGeoUseCase()))));
        // A quick filter's sheet (one facet group of the list's meta): a value reloads the meta's count, apply hands
        // the subquery back to the list (product_list_filter_request_key).
        screen(ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet.QuickFilterBottomSheetFragment.class,
                new QuickFilterBottomSheetFactoryProvider(this));
        viewModel(quickfilter.QuickFilterViewModel.class, () -> productViewModel(new quickfilter.QuickFilterViewModel(
                new ru.belmevo.catalog.domain.GetProductsMetaUseCase(this.productRepositoryProvider.get(),
                        new app.factory2.ValviNixFilterManager(), localGeoUseCase()),
                new quickfilter.QuickFilterNavigator(), new app.factory2.SubQueryHelper(),
                new quickfilter.QuickFilterDependencies(createCatalogAnalyticTracker(),
                        new app.domain.usecases.ProductsRepositoryUseCase(this.productRepositoryProvider.get()), dispatcherProvider.get()))));
        // A LIST group's values on their own screen (search among them, toggle, reset); apply hands the subquery back.
        screen(ru.belmevo.catalog.presentation.filter.list.FilterNestedFragment.class, () -> new FilterNestedInjectorFactory(this));
        viewModel(catalog.filter.nested.FilterNestedViewModel.class, () -> productViewModel(new catalog.filter.nested.FilterNestedViewModel(
                new ru.belmevo.catalog.domain.GetProductsMetaUseCase(this.productRepositoryProvider.get(),
                        new app.factory2.ValviNixFilterManager(), localGeoUseCase()))));
    }

    {
        // The media viewer (photos and videos of a product card, a review or a question), opened from their galleries.
        screen(ru.belmevo.catalog.presentation.mediaviewer.MediaViewerFragment.class, new MediaViewerFragmentSubcomponentFactoryProvider(this));
        viewModel(ru.belmevo.catalog.presentation.mediaviewer.MediaViewerViewModel.class, () -> productViewModel(
                new ru.belmevo.catalog.presentation.mediaviewer.MediaViewerViewModel(new mediaviewer.MediaViewerDestinations())));
        // A video page's full-screen button opens the player screen, which prepares the video's URL in its own player.
        screen(ru.belmevo.catalog.presentation.videoplayer.VideoPlayerFragment.class, new DependencyProviderTwentyOne(this));
        viewModel(app.videoplayer.PlayerViewModel.class, () -> productViewModel(new app.videoplayer.PlayerViewModel(
                new com.google.android.exoplayer2.ExoPlayer.Builder(provideApplicationContext()).build(),
                new app.videoplayer.MediaSourceUtil(this.exoPlayerCacheProvider.get()))));
    }

    {
        // A product set (kit) of the product card: its products (v2/products by ids) with their SKU pickers; the ticked
        // ones go to the cart together (cart lines).
        screen(ru.belmevo.catalog.presentation.productset.ProductSetFragment.class, () -> new ProductSetFragmentInjectorFactory(this));
        viewModel(app.productset.ProductSetViewModel.class, () -> {
            app.analytics6.ViewActionBatch tracker = createCatalogAnalyticTracker();
            ru.belmevo.catalog.data.repository.CartRepositoryImpl cart = this.catalogCartRepositoryProvider.get();
            return productViewModel(new app.productset.ProductSetViewModel(
                    new ru.belmevo.catalog.domain.GetProductSetProductsUseCase(this.productRepositoryProvider.get(), localGeoUseCase()),
                    new app.productset.AppScreenArgsHolder(this.commonArchitectureProvider.get()),
                    new ru.belmevo.catalog.domain.AddProductsToCartUseCase(tracker, cart,
                            new ru.belmevo.catalog.domain.StoreCartUseCase(cart)),
                    new app.productset.ProductSetAnalyticsTracker(tracker)));
        });
    }

    {
        // The add-to-cart helper (deep_link_to_add_to_cart_helper_template: the cart buttons of the trainings
        // dashboard's and a challenge's products): loads the product, adds its only SKU or opens the size selector.
        screen(ru.belmevo.catalog.presentation.addtocarthelper.AddToCartHelperFragment.class,
                new AddToCartHelperFragmentInjectorFactoryProvider(this));
        viewModel(cart.helper.AddToCartHelperViewModel.class, () -> {
            ru.belmevo.catalog.data.repository.CartRepositoryImpl cart = this.catalogCartRepositoryProvider.get();
            return productViewModel(new cart.helper.AddToCartHelperViewModel(
                    new ru.belmevo.catalog.domain.GetProductByIdUseCase(this.productRepositoryProvider.get(), localGeoUseCase()),
                    new cart.helper.AppScreenArgsHolder(this.commonArchitectureProvider.get()),
                    new ru.belmevo.catalog.domain.AddProductsToCartUseCase(createCatalogAnalyticTracker(), cart,
                            new ru.belmevo.catalog.domain.StoreCartUseCase(cart))));
        });
    }

    {
        // The brands page (the catalog menu's "Brands"): all brands by letter (v1/catalog/brands) under the popular
        // ones (v1/catalog/brands/top); a brand opens its catalog page or its products.
        screen(ru.belmevo.catalog.presentation.brands.BrandsFragment.class, () -> new BrandsFragmentSubcomponentFactory(this));
        viewModel(ru.belmevo.catalog.presentation.brands.BrandsViewModel.class, () -> productViewModel(
                new ru.belmevo.catalog.presentation.brands.BrandsViewModel(createCategoryClickDestinationUseCase(),
                        createCatalogOutDestinations(), new app.menu.ContextViewModel(provideApplicationContext()),
                        new ru.belmevo.catalog.domain.GetBrandsUseCase(this.catalogRepositoryProvider.get()),
                        new ru.belmevo.catalog.presentation.brands.BrandNavigationManager(createCategoryClickDestinationUseCase(),
                                resourcesRepository()),
                        new app.menu.AnalyticTrackerHolder(createCatalogAnalyticTracker()))));
        // The sports page (the catalog menu's "Sports", belmevo://sports): the sport types by letter
        // (v3/catalog/categories/sports) under the popular ones (v1/catalog/categories/sports/top), recommendations below.
        screen(ru.belmevo.catalog.presentation.sports.SportsFragment.class, new SportsInjectorFactoryProvider(this));
        viewModel(app.sports.SportsViewModel.class, () -> productViewModel(
                new app.sports.SportsViewModel(createCatalogOutDestinations(), createCategoryClickDestinationUseCase(),
                        new app.sports.SportsInDestinations(this.commonArchitectureProvider.get()),
                        new ru.belmevo.catalog.domain.GetSportsUseCase(this.catalogRepositoryProvider.get(), localGeoUseCase(),
                                resourcesRepository()),
                        createRecommendationGroupsUseCase(),
                        new app.menu.AnalyticTrackerHolder(createCatalogAnalyticTracker()))));
    }

    // ==== Search ====
    // Product lists (registered by the products helper): ProductsFragment over its di5 injector, ProductsViewModel on the product card's
    // products repository (v2/products/search...), and the catalog's category router (CategoryRouterFragment + CategoryViewModel).
    /** The app's resources (texts, dimensions) as the catalog adapters read them. */
    public ru.belmevo.commoncore.data.repository.ResourcesRepository resourcesRepository() {
        return new ru.belmevo.commoncore.data.repository.ResourcesRepository(provideApplicationContext());
    }

    /** The stored city (and its geo fences) as the screens' use cases read it. */
    private ru.belmevo.geo.domain.GetLocalGeoUseCaseImpl localGeoUseCase() {
        return new ru.belmevo.geo.domain.GetLocalGeoUseCaseImpl(this.cityStorageProvider.get(), this.geoFencesEnabledProvider.get());
    }

    {
        screen(ru.belmevo.catalog.presentation.products.ProductsFragment.class, () -> new ProductsFragmentSubcomponentFactory(this));
        // The list's empty state: its recommendation groups (SEARCH_EMPTY_1 slot).
        screen(ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateWithRecommendationsFragment.class,
                () -> new EmptyStateWithRecommendationsFragmentInjectorFactory(this));
        viewModel(app.recommendations2.RecommendationsViewModel2.class, () -> productViewModel(
                new app.recommendations2.RecommendationsViewModel2(createRecommendationGroupsUseCase())));
        // The recommendation groups nested in the signed-in profile tab (PROFILE_1 slot).
        screen(ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsNestedFragment.class,
                new ObjectProviderX(this));
        viewModel(app.recommendations2.RecommendationsNestedViewModel.class, () -> productViewModel(
                new app.recommendations2.RecommendationsNestedViewModel(createRecommendationGroupsUseCase())));
        screen(ru.belmevo.catalog.presentation.categoryrouter.CategoryRouterFragment.class, () -> new CategoryRouterFragmentInjectorFactory(this));
        viewModel(app.category.routing.CategoryViewModel.class, () -> productViewModel(new app.category.routing.CategoryViewModel(
                new app.navigation.providers.CydeRoDeepLinkProvider(new app.deeplink9.DocumentDeepLinks(provideApplicationContext()),
                        new giftcard.AndroidGiftCardNavigation(provideApplicationContext())),
                createCategoryClickDestinationUseCase(), new app.category.routing.CategoryRouterInDestinations(),
                new app.category.routing.UriUtil())));
        // The list's sort sheet (the meta's sorts; its pick goes back as product_list_sort_request_key).
        screen(ru.belmevo.catalog.presentation.sorting.SortingFragment.class, new SortingFragmentSubcomponentFactoryProvider(this));
        viewModel(sorting.SortingViewModel.class, () -> productViewModel(new sorting.SortingViewModel()));
        // The product list, with the guide alternatives (v2/guide/{id}/altproducts) on the guides' repository.
        viewModel(ru.belmevo.catalog.presentation.products.ProductsViewModel.class, () -> {
            Context ctx = provideApplicationContext();
            app.catalog.data.ProductRepository products = this.productRepositoryProvider.get();
            return productViewModel(new ru.belmevo.catalog.presentation.products.ProductsViewModel(this.comparisonListStorageProvider.get(),
                    new ru.belmevo.catalog.domain.GetPagedProductsUseCase(new ru.belmevo.catalog.domain.GetPagedProductsHelper(),
                            new app.domain.usecases.ProductSearchDependencies(products, createRecommendationGroupsUseCase(),
                                    new app.factory2.ValviNixFilterManager(), localGeoUseCase())),
                    new app.domain.usecases.ProductsRepositoryUseCase(products),
                    new ru.belmevo.catalog.domain.SaveProductListViewTypeUseCase(products), new destinations.TrackSetCartUseCase(ctx),
                    new ru.belmevo.catalog.domain.GetGuideAltProductsUseCase(createGuideRepository(), localGeoUseCase()),
                    mainDeepLinkManagerProvider.get(),
                    new ru.belmevo.catalog.presentation.products.analytic.ProductsAnalyticViewModel(createCatalogAnalyticTracker(),
                            catalogAnalyticsProvider(), new cart.tracking.ChunkedRequestFactory(), dispatcherProvider.get())));
        });
    }

    /** The app's analytics info (current page type...) as the search screen reads it. */
    public final Provider<app.analytics.AnalyticsInfoProvider> appInfoProvider2 = () -> analyticsAppInfoHelperProvider.get();

    {
        // Text search: suggestions (v2/products/search/autocomplete) for the city the user picked, the chosen one opens
        // the product list (or the product card, a category, an article).
        screen(ru.belmevo.catalog.presentation.search.SearchFragment.class, new SearchFragmentSubcomponentFactoryProvider(this));
        viewModel(ru.belmevo.catalog.presentation.search.SearchViewModel.class, () -> productViewModel(
                new ru.belmevo.catalog.presentation.search.SearchViewModel(
                        new ru.belmevo.catalog.domain.GetAutocompleteDataUseCase(this.productRepositoryProvider.get(),
                                new ru.belmevo.catalog.domain.GetAutocompleteAvailableUseCase(persTagsProvider.get()), localGeoUseCase()),
                        createCategoryClickDestinationUseCase(),
                        new app.search.SearchScreenArgs(this.commonArchitectureProvider.get()),
                        createCatalogOutDestinations(), mainDeepLinkManagerProvider.get(),
                        new app.search.SearchAnalytics(createCatalogAnalyticTracker(), catalogAnalyticsProvider(),
                                new ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper(createCatalogAnalyticTracker(),
                                        new cart.tracking.ChunkedRequestFactory(), this.coroutineDispatchersProvider.get())))));
    }

    /** The shopping guides (list and questionnaire) over the catalog API and the product mappers (as the product list's guide alternatives). */
    public app.catalog.data.GuideRepository createGuideRepository() {
        catalog.mapper.CatalogMenuMapper menuMapper = new catalog.mapper.CatalogMenuMapper();
        return new ru.belmevo.catalog.data.repository.GuideRepositoryImpl(this.productCatalogApiProvider.get(),
                new ru.belmevo.catalog.data.mappers.GuideMapper(createProductMapper(menuMapper,
                        createReviewMapper()),
                        new ru.belmevo.catalog.data.mappers.ProductMetaMapper(menuMapper, app.util.mappers.ColorParser.INSTANCE,
                                this.catalogConfigProvider.get(), this.persTagsProvider.get())),
                new app.geo.mapping.LocationMapper(new app.geo.mapping.GeoPointMapper()));
    }

    {
        // Search by photo: the picked photo goes to v1/products/search/photo, its products show in a grid.
        screen(ru.belmevo.catalog.presentation.searchresults.WelreRaResultsFragment.class, new WelreRaResultsInjectorFactoryProvider(this));
        viewModel(welrera.WelreRaResultsViewModel.class, () -> productViewModel(new welrera.WelreRaResultsViewModel(
                new app.domain.usecases.UploadPhotoUseCase(this.productRepositoryProvider.get()),
                new welrera.InDestinations(this.commonArchitectureProvider.get()),
                new welrera.AnalyticViewModel(createCatalogAnalyticTracker(), catalogAnalyticsProvider()))));
    }

    {
        // Barcode search: a code the camera decodes (or typed) is looked up among the products (v2/products/search);
        // one product opens its card, several the product list.
        screen(ru.belmevo.catalog.presentation.barcode.BarcodeScannerFragment.class, new ServiceFactoryA2(this));
        viewModel(ru.belmevo.catalog.presentation.barcode.BarcodeScannerViewModel.class, () -> productViewModel(
                new ru.belmevo.catalog.presentation.barcode.BarcodeScannerViewModel(createCatalogAnalyticTracker(),
                        new barcode.GetBarcodeHelperShowStatusUseCase(this.catalogRepositoryProvider.get()),
                        new ru.belmevo.catalog.domain.SetBarcodeHelperStatusShownUseCase(this.catalogRepositoryProvider.get()),
                        new ru.belmevo.catalog.domain.GetBarcodeProductsMetaUseCase(createCatalogAnalyticTracker(),
                                this.productRepositoryProvider.get(), localGeoUseCase()),
                        new barcodescanner.BarcodeScannerInDestinations(provideApplicationContext()),
                        catalogAnalyticsProvider())));
    }

    {
        // Shopping guides: the paged list (v2/guide) for the city the user picked; a guide opens its questionnaire.
        screen(ru.belmevo.catalog.presentation.guidelist.GuideListFragment.class, () -> new GuideListFragmentSubcomponentBuilder(this));
        viewModel(guide.list.GuideListViewModel.class, () -> productViewModel(new guide.list.GuideListViewModel(
                new app.domain.usecases.GetGuidePagingUseCase(createGuideRepository(), localGeoUseCase()),
                new guide.list.GuideListInDestinations())));
        // A guide's questionnaire (v1/guide/{id}); each answer reloads the products found (v1/guide/progress).
        screen(ru.belmevo.catalog.presentation.guide.GuideFragment.class, new GuideSubcomponentFactoryProvider(this));
        viewModel(ru.belmevo.catalog.presentation.guide.GuideViewModel.class, () -> productViewModel(
                new ru.belmevo.catalog.presentation.guide.GuideViewModel(new app.domain.usecases.GetGuideUseCase(createGuideRepository()),
                        new ru.belmevo.catalog.domain.GetGuideProgressUseCase(createGuideRepository(), localGeoUseCase()),
                        new app.guide.factory.InDestinations(), this.viewActionBatchProvider.get())));
    }

    // ==== Product card ====
    // The product barcode screen's view model. The screen itself is registered once the analytics
    // part gives BaseFragment its analyticPlugin / analyticErrorHandler (see ProductBarcodeFragmentInjector).
    private <T extends ru.belmevo.commonarchitecture.presentation.base.BaseViewModel> T productViewModel(T viewModel) {
        viewModel.dispatcherProvider = dispatcherProvider.get();
        return viewModel;
    }

    /** The catalog API on the endpoint the app's own setting selects (product card, size table). */
    public final Provider<app.catalog.mock.CatalogApi> productCatalogApiProvider = DoubleCheck.provider(() ->
            this.profileRetrofitProvider.get().create(app.catalog.mock.CatalogApi.class));
    /** Products, their availability, size tables, reviews (ProductRepositoryImpl with the mappers it reads). */
    /** The review mapper every product source and the reviews repository read. */
    private catalog.mapper.ReviewMapper createReviewMapper() {
        return new catalog.mapper.ReviewMapper(new catalog.mapper.ReviewAuthorMapper(), new catalog.mapper.ProductRatingDetailMapper());
    }
    /** The catalog's product mapper as every product source builds it (list, home feed, guides). */
    private ru.belmevo.catalog.data.mappers.ProductMapper createProductMapper(catalog.mapper.CatalogMenuMapper menuMapper,
            catalog.mapper.ReviewMapper reviewMapper) {
        return new ru.belmevo.catalog.data.mappers.ProductMapper(provideApplicationContext(),
                app.util.mappers.PriceMapper.INSTANCE, app.util.mappers.ColorParser.INSTANCE, reviewMapper, menuMapper,
                this.persTagsProvider.get(), this.catalogConfigProvider.get(), this.dispatcherProvider.get(), new app.phone.PriceFormatter());
    }

    public final Provider<app.catalog.data.ProductRepository> productRepositoryProvider = DoubleCheck.provider(() -> {
        Context context = provideApplicationContext();
        catalog.mapper.CatalogMenuMapper menuMapper = new catalog.mapper.CatalogMenuMapper();
        catalog.mapper.ReviewMapper reviewMapper = createReviewMapper();
        ru.belmevo.catalog.data.mappers.ProductMapper productMapper = createProductMapper(menuMapper, reviewMapper);
        return new ru.belmevo.catalog.data.repository.ProductRepositoryImpl(this.productCatalogApiProvider.get(), productMapper,
                new ru.belmevo.catalog.data.mappers.ProductsDataMapper(productMapper, new ru.belmevo.catalog.data.mappers.ProductMetaMapper(
                        menuMapper, app.util.mappers.ColorParser.INSTANCE, this.catalogConfigProvider.get(), this.persTagsProvider.get())),
                new ru.belmevo.catalog.data.mappers.SearchAutocompleteDataMapper(productMapper, menuMapper), reviewMapper,
                new app.geo.mapping.LocationMapper(new app.geo.mapping.GeoPointMapper()), this.persTagsProvider.get(),
                new preferences3.PreferencesHolder(new SecurePreferencesStorage(context), new UserIndependentPreferencesStorage(context)),
                new catalog.mapper.SkuAvailabilityMapper(this.storeMapperProvider.get()));
    });

    {
        viewModel(o40.ProductBarcodeViewModel.class, () -> productViewModel(new o40.ProductBarcodeViewModel()));
        // The size table (its product's table, loaded by id when the opener passes none).
        screen(ru.belmevo.catalog.presentation.sizetable.SizeTableFragment.class, () -> new SizeTableFragmentSubcomponentFactory(this));
        viewModel(ru.belmevo.catalog.presentation.sizetable.SizeTableViewModel.class, () -> productViewModel(
                new ru.belmevo.catalog.presentation.sizetable.SizeTableViewModel(
                        new ru.belmevo.catalog.domain.GetProductSizeTableUseCase(this.productRepositoryProvider.get(), localGeoUseCase()),
                        new sizetable.TrackerHolder(this.viewActionBatchProvider.get()))));
        // The seller sheet the product card opens from its seller row.
        screen(ru.belmevo.catalog.presentation.product.seller.ProductSellerFragment.class, () -> new ProductSellerFragmentInjectorFactory(this));
        // The personal-price sheet (its params in the args storage); the card's header opens it through the click dispatcher, not built.
        screen(ru.belmevo.catalog.presentation.product.views.ProductPersPriceInfoBottomSheet.class, () -> new ProductPersPriceInfoSubcomponentFactory(this));
        viewModel(catalog.seller.ProductSellerViewModel.class, () -> productViewModel(
                new catalog.seller.ProductSellerViewModel(this.mainDeepLinkManagerProvider.get())));
        // The "buy with it" sheet after adding to the cart: its product taps open the card by deep link; its
        // appear analytics go through the catalog tracker.
        screen(ru.belmevo.catalog.presentation.product.recommendations.ProductCartRecommendationsFragment.class,
                () -> new ProductCartRecommendationsFragmentInjectorFactory(this));
        viewModel(cartrecommendations.ProductCartRecommendationsViewModel.class, () -> productViewModel(
                new cartrecommendations.ProductCartRecommendationsViewModel(
                        resourcesRepository(),
                        new cartrecommendations.ProductCartRecommendationsViewModel.Analytics(
                                new ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper(createCatalogAnalyticTracker(),
                                        new cart.tracking.ChunkedRequestFactory(), this.coroutineDispatchersProvider.get()),
                                new ru.belmevo.catalog.analytic.helper.CatalogAppearSlotHelper(createCatalogAnalyticTracker(),
                                        this.dispatcherProvider.get())))));

        // A recommendation group's products in full (the cart line's and the wishlist's "similar products").
        screen(ru.belmevo.catalog.presentation.productrecs.ProductRecommendationsFragment.class,
                new ServiceFactory0(this));
        viewModel(app.catalog.recommendations.ProductRecommendationsViewModel.class, () -> productViewModel(
                new app.catalog.recommendations.ProductRecommendationsViewModel(
                        new ru.belmevo.catalog.domain.GetLiteProductsListByIdsUseCase(productRepositoryProvider.get(), localGeoUseCase()),
                        new app.catalog.recommendations.AppScreenArgsHolder(commonArchitectureProvider.get()),
                        new app.factory2.AnalyticHelper(createCatalogAnalyticTracker()),
                        new app.catalog.recommendations.CatalogAppearAnalytics(createCatalogAnalyticTracker(),
                                new ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper(createCatalogAnalyticTracker(),
                                        new cart.tracking.ChunkedRequestFactory(), this.coroutineDispatchersProvider.get()),
                                new ru.belmevo.catalog.analytic.helper.CatalogAppearSlotHelper(createCatalogAnalyticTracker(),
                                        this.dispatcherProvider.get())))));
    }

    /** The product card's media players' cache (ExoPlayer): a disk cache in the app's cache dir over plain HTTP. */
    public final Provider<com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory> exoPlayerCacheProvider = DoubleCheck.provider(() -> {
        Context context = provideApplicationContext();
        return new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory()
                .setCache(new com.google.android.exoplayer2.upstream.cache.SimpleCache(new java.io.File(context.getCacheDir(), "exoplayer"),
                        new com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                        new com.google.android.exoplayer2.database.StandaloneDatabaseProvider(context)))
                .setUpstreamDataSourceFactory(new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory());
    });

    {
        // The product card (product, availability, additional info: user photos, reviews, questions, recommendations).
        screen(ru.belmevo.catalog.presentation.product.ProductFragment.class, () -> new ProductFragmentSubcomponentFactory(this));
        viewModel(ru.belmevo.catalog.presentation.product.ProductViewModel.class, () -> {
            Context ctx = provideApplicationContext();
            app.analytics6.ViewActionBatch tracker = createCatalogAnalyticTracker();
            app.catalog.data.ProductRepository products = this.productRepositoryProvider.get();
            app.catalog.mock.CatalogApi api = this.productCatalogApiProvider.get();
            ru.belmevo.catalog.domain.CatalogRemoteConfigManager config = this.catalogConfigProvider.get();
            ru.belmevo.geo.domain.GetLocalGeoUseCaseImpl geo = localGeoUseCase();
            ru.belmevo.catalog.domain.GetProductByIdUseCase productById = new ru.belmevo.catalog.domain.GetProductByIdUseCase(products, geo);
            ru.belmevo.catalog.domain.GetPersonalPriceWithStateUseCase priceWithState =
                    new ru.belmevo.catalog.domain.GetPersonalPriceWithStateUseCase(config, new app.phone.PriceFormatter(), dispatcherProvider.get());
            ru.belmevo.catalog.data.repository.CartRepositoryImpl cart = this.catalogCartRepositoryProvider.get();
            return productViewModel(new ru.belmevo.catalog.presentation.product.ProductViewModel(
                    new app.product.ui.ProductScreenDependencies(ctx, new app.factory2.AnalyticHelper(tracker), this.commonArchitectureProvider.get()),
                    new app.navigation.providers.PersonalPriceNavigationProvider(new app.deeplink9.DocumentDeepLinks(ctx),
                            signInActionsProvider.get(), this.commonArchitectureProvider.get()),
                    new app.product.ui.ProductUseCases(productById,
                            new ru.belmevo.catalog.domain.GetProductAvailabilityUseCase(products, geo),
                            new ru.belmevo.catalog.domain.GetProductAdditionalInfoUseCase(
                                    new ru.belmevo.catalog.domain.GetProductReviewPhotosUseCase(products), productById,
                                    new ru.belmevo.catalog.domain.GetPromotedReviewUseCase(products),
                                    new ru.belmevo.catalog.domain.GetProductQuestionCountUseCase(new ru.belmevo.catalog.data.repository.QuestionRepositoryImpl(api,
                                            new catalog.mapper.ReviewPartsMapper(new catalog.mapper.ReviewAnswerMapper(new catalog.mapper.AnswerAuthorMapper()),
                                                    new catalog.mapper.ReviewAuthorMapper()), catalog.mapper.SortMapper.INSTANCE)),
                                    createRecommendationGroupsUseCase(), createRecommendationGroupsUseCase(),
                                    new ru.belmevo.catalog.domain.GetProductSetsUseCase(products, geo),
                                    new ru.belmevo.catalog.domain.GetProductMetaUseCase(products, geo)),
                            new ru.belmevo.catalog.domain.SendReviewReportUseCase(new ru.belmevo.catalog.data.repository.ReviewRepositoryImpl(api,
                                    createReviewMapper(),
                                    catalog.mapper.SortMapper.INSTANCE)),
                            new app.domain.usecases.IsAuthorizedUseCase(authorizedManagerProvider.get()),
                            new ru.belmevo.catalog.domain.GetSubCategoriesUseCase(this.catalogRepositoryProvider.get(), geo),
                            new ru.belmevo.catalog.domain.AddProductToCartWithRecommendationUseCase(tracker, cart,
                                    new ru.belmevo.catalog.domain.StoreCartUseCase(cart), createRecommendationGroupsUseCase(),
                                    this.productStateFactoryProvider.get(), createProductStateCache(this)),
                            new ru.belmevo.catalog.domain.GetPersonalPriceUseCase(authorizedManagerProvider.get(), products, config, geo, priceWithState),
                            new ru.belmevo.catalog.domain.GetPersonalPriceTypeUseCase(persTagsProvider.get(), this.coroutineDispatchersProvider.get(), config),
                            priceWithState,
                            createStaticPageResolver(),
                            new ru.belmevo.catalog.domain.ShouldUseNewPhotoFormatUseCase(persTagsProvider.get(), dispatcherProvider.get())),
                    new ru.belmevo.commoncore.data.repository.ResourcesRepository(ctx),
                    mainDeepLinkManagerProvider.get(),
                    new ru.belmevo.catalog.presentation.tormelor.ProductSkuStateProcessor(this.coroutineDispatchersProvider.get()),
                    createCatalogOutDestinations(), createCategoryClickDestinationUseCase(),
                    new ru.belmevo.catalog.presentation.product.ProductAnalyticViewModel(tracker, dispatcherProvider.get())));
        });
    }

    /** A product's reviews and questions, on the catalog API. */
    private ru.belmevo.catalog.data.repository.ReviewRepositoryImpl createReviewRepository() {
        return new ru.belmevo.catalog.data.repository.ReviewRepositoryImpl(this.productCatalogApiProvider.get(), createReviewMapper(),
                catalog.mapper.SortMapper.INSTANCE);
    }
    private ru.belmevo.catalog.data.repository.QuestionRepositoryImpl createQuestionRepository() {
        return new ru.belmevo.catalog.data.repository.QuestionRepositoryImpl(this.productCatalogApiProvider.get(),
                new catalog.mapper.ReviewPartsMapper(new catalog.mapper.ReviewAnswerMapper(new catalog.mapper.AnswerAuthorMapper()),
                        new catalog.mapper.ReviewAuthorMapper()), catalog.mapper.SortMapper.INSTANCE);
    }

    {
        // A product's reviews (summary, sorted pages, reports; writing one asks a guest to sign in first).
        screen(ru.belmevo.catalog.presentation.reviews.ReviewsFragment.class, () -> new ReviewsFragmentInjectorFactory(this));
        viewModel(ru.belmevo.catalog.presentation.reviews.ReviewsViewModel.class, () -> {
            ru.belmevo.catalog.data.repository.ReviewRepositoryImpl reviews = createReviewRepository();
            return productViewModel(new ru.belmevo.catalog.presentation.reviews.ReviewsViewModel(
                    new app.domain.usecases.SortedProductsListUseCase(reviews), new app.domain.usecases.ProductReviewsUseCase(reviews),
                    new app.domain.usecases.IsAuthorizedUseCase(authorizedManagerProvider.get()),
                    new ru.belmevo.catalog.domain.SendReviewReportUseCase(reviews), new app.product.ui.ProductFeedbackDestinations(),
                    new app.navigation.providers.SignInScreenProvider(signInActionsProvider.get()),
                    new catalogcommon.AnalyticViewModel(createCatalogAnalyticTracker())));
        });
        // A new question about a product (its header, the profile's e-mail and name, photos; sent with SendQuestionUseCase).
        screen(ru.belmevo.catalog.presentation.questions.askquestion.AskQuestionFragment.class, () -> new AskQuestionFragmentSubcomponentFactory(this));
        viewModel(ru.belmevo.catalog.presentation.questions.askquestion.AskQuestionViewModel.class, () -> {
            ru.belmevo.catalog.data.repository.QuestionRepositoryImpl questions = createQuestionRepository();
            ru.belmevo.profile.domain.GetProfileFromApiUseCase profileFromApi = new ru.belmevo.profile.domain.GetProfileFromApiUseCase(
                    this.analyticsProfileRepositoryProvider.get(), this.storeProfileUseCaseProvider.get());
            return profileViewModel(new ru.belmevo.catalog.presentation.questions.askquestion.AskQuestionViewModel(
                    new ru.belmevo.catalog.domain.SendQuestionUseCase(createCatalogAnalyticTracker(), questions),
                    new ru.belmevo.catalog.domain.GetProductByIdUseCase(this.productRepositoryProvider.get(), localGeoUseCase()),
                    new app.domain.usecases.SavePhotoUseCase(questions),
                    new app.navigation.providers.DocumentsNavigationProvider(new app.deeplink9.DocumentDeepLinks(provideApplicationContext())),
                    new ru.belmevo.profile.domain.GetSimpleProfileUseCaseImpl(
                            new ru.belmevo.profile.domain.GetProfileUseCase(this.analyticsProfileRepositoryProvider.get(), profileFromApi),
                            profileFromApi, analyticsProfileMapperProvider.get()),
                    new app.mappers.UiProfileMapper()));
        });
        // A new review of a product (the review scheme's details, the profile's name and city, photos; the city
        // picker, the privacy policy and the publication rules by deep link).
        screen(ru.belmevo.catalog.presentation.reviews.createreview.CreateReviewFragment.class, () -> new CreateReviewFragmentInjectorFactory(this));
        viewModel(app.reviews.CreateReviewViewModel.class, () -> {
            ru.belmevo.catalog.data.repository.ReviewRepositoryImpl reviews = createReviewRepository();
            app.analytics6.ViewActionBatch tracker = createCatalogAnalyticTracker();
            ru.belmevo.profile.domain.GetProfileFromApiUseCase profileFromApi = new ru.belmevo.profile.domain.GetProfileFromApiUseCase(
                    this.analyticsProfileRepositoryProvider.get(), this.storeProfileUseCaseProvider.get());
            Context context = provideApplicationContext();
            return profileViewModel(new app.reviews.CreateReviewViewModel(
                    new app.domain.usecases.ProductDetailsUseCase(reviews),
                    new ru.belmevo.catalog.domain.GetProductByIdUseCase(this.productRepositoryProvider.get(), localGeoUseCase()),
                    new ru.belmevo.catalog.domain.CreateReviewUseCase(tracker, reviews),
                    new ru.belmevo.catalog.domain.UploadReviewPhotoUseCase(tracker, reviews),
                    new app.navigation.providers.GeoDocumentsNavigationProvider(
                            new app.geo.deeplink.GeoScreenFactory(context, commonArchitectureProvider.get(), this.geoFencesEnabledProvider.get()),
                            new app.deeplink9.DocumentDeepLinks(context)),
                    new ru.belmevo.profile.domain.GetSimpleProfileUseCaseImpl(
                            new ru.belmevo.profile.domain.GetProfileUseCase(this.analyticsProfileRepositoryProvider.get(), profileFromApi),
                            profileFromApi, analyticsProfileMapperProvider.get()),
                    new app.mappers.UiProfileMapper()));
        });
        // The best-price guarantee request (v1/appeal/createBestPrice); its rules are the best-price document.
        screen(ru.belmevo.catalog.presentation.bestprice.BestPriceFragment.class, () -> new BestPriceFragmentSubcomponentFactory(this));
        viewModel(app.product.detail.ProductViewModel2.class, () -> {
            ru.belmevo.profile.domain.GetProfileFromApiUseCase profileFromApi = new ru.belmevo.profile.domain.GetProfileFromApiUseCase(
                    this.analyticsProfileRepositoryProvider.get(), this.storeProfileUseCaseProvider.get());
            app.deeplink9.DocumentDeepLinks documents = new app.deeplink9.DocumentDeepLinks(provideApplicationContext());
            return profileViewModel(new app.product.detail.ProductViewModel2(
                    documents::getBestPriceGuaranteeDocument,
                    new ru.belmevo.profile.domain.GetSimpleProfileUseCaseImpl(
                            new ru.belmevo.profile.domain.GetProfileUseCase(this.analyticsProfileRepositoryProvider.get(), profileFromApi),
                            profileFromApi, analyticsProfileMapperProvider.get()),
                    new ru.belmevo.catalog.domain.GetProductByIdUseCase(this.productRepositoryProvider.get(), localGeoUseCase()),
                    new ru.belmevo.catalog.domain.CreateBestPriceUseCase(createCatalogAnalyticTracker(), this.productRepositoryProvider.get()),
                    new app.mappers.UiProfileMapper()));
        });
        // A product's questions with their answers (sorted pages, reports; asking one asks a guest to sign in first).
        screen(ru.belmevo.catalog.presentation.questions.QuestionsFragment.class, () -> new QuestionsFragmentInjectorFactory(this));
        viewModel(ru.belmevo.catalog.presentation.questions.QuestionsViewModel.class, () -> {
            ru.belmevo.catalog.data.repository.QuestionRepositoryImpl questions = createQuestionRepository();
            return productViewModel(new ru.belmevo.catalog.presentation.questions.QuestionsViewModel(
                    new app.domain.usecases.SortedProductsUseCase(questions), new ru.belmevo.catalog.domain.SendQuestionReportUseCase(questions),
                    new app.domain.usecases.IsAuthorizedUseCase(authorizedManagerProvider.get()), new app.product.ui.ProductFeedbackDestinations(),
                    new app.navigation.providers.SignInNavigationProvider(signInActionsProvider.get())));
        });
    }

    {
        // The card's information tabs (description with or without a WebView, properties, documents).
        screen(ru.belmevo.catalog.presentation.product.information.description.ProductTabDescriptionFragment.class,
                () -> new ProductTabDescriptionFragmentSubcomponentFactory(this));
        screen(ru.belmevo.catalog.presentation.product.information.description.ProductTabDescriptionNoWebViewFragment.class,
                () -> new ProductTabDescriptionNoWebViewFragmentInjectorFactory(this));
        screen(ru.belmevo.catalog.presentation.product.information.properties.ProductTabPropertiesFragment.class,
                () -> new ProductTabPropertiesFragmentInjectorFactory(this));
        screen(ru.belmevo.catalog.presentation.product.information.documents.ProductTabDocumentsFragment.class,
                () -> new ProductTabDocumentsFragmentSubcomponentFactory(this));
        viewModel(description.DescriptionTabState.class, () -> productViewModel(new description.DescriptionTabState()));
        viewModel(product.properties2.PropertyGroupViewModel.class, () -> productViewModel(new product.properties2.PropertyGroupViewModel()));
        viewModel(app.jalvirel.JalviRelViewModel.class, () -> productViewModel(new app.jalvirel.JalviRelViewModel()));
        // All properties (from the properties tab) and all technologies (from the description tab).
        screen(ru.belmevo.catalog.presentation.properties.ProductPropertiesFragment.class, () -> new ProductPropertiesSubcomponentFactory(this));
        viewModel(product.properties.ProductPropertiesViewModel.class, () -> productViewModel(
                new product.properties.ProductPropertiesViewModel(new product.properties.AltPotentialOrders())));
        screen(ru.belmevo.catalog.presentation.technologies.ProductTechnologiesFragment.class, () -> new ProductTechnologiesInjectorFactory(this));
        viewModel(catalog.technologies.ProductTechnologiesViewModel.class, () -> productViewModel(new catalog.technologies.ProductTechnologiesViewModel()));
    }

    {
        // The SKU selectors (product's lines, registered with the product-list cycle).
        screen(ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment.class, () -> new ProductZenbeTecFragmentSubcomponentFactory(this));
        viewModel(ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecViewModel.class, () -> productViewModel(new ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecViewModel(
                new zenbetec.ZenbeTecDependencies(provideApplicationContext(), this.commonArchitectureProvider.get()), new ru.belmevo.catalog.presentation.productskuselector.ProductSkuAnalytics(this.viewActionBatchProvider.get()))));
        screen(ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorFragment.class, () -> new ProductTormeLorFragmentInjectorFactory(this));
        viewModel(ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorViewModel.class, () -> productViewModel(new ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorViewModel(
                new ru.belmevo.catalog.presentation.tormelor.ProductSkuStateProcessor(this.coroutineDispatchersProvider.get()),
                new app.productsku.presentation.ProductTormeLorDependencies(provideApplicationContext(), this.commonArchitectureProvider.get()),
                new app.productsku.presentation.AnalyticTrackerHolder(this.viewActionBatchProvider.get()))));
    }

    /** The base fields of the product's stores screens. */
    private void injectProductStoresScreen(ru.belmevo.commonarchitecture.presentation.base.BaseFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        fragment.analyticPlugin = createAnalyticPlugin(this);
        fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
        fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
        fragment.appScreenArgsStorage = commonArchitectureProvider.get();
    }

    {
        // The SKU's availability in the stores, from the card's availability block: map (clustered) and list
        // tabs with the "only in stock" filter (v3/skus/{skuId}/shop-availability), a store's details.
        screen(ru.belmevo.catalog.presentation.product.availability.tab.ValviNixProductStoresTabFragment.class,
                (AndroidInjector<ru.belmevo.catalog.presentation.product.availability.tab.ValviNixProductStoresTabFragment>)
                        this::injectProductStoresScreen);
        screen(ru.belmevo.catalog.presentation.product.availability.list.ValviNixProductStoresListFragment.class,
                (AndroidInjector<ru.belmevo.catalog.presentation.product.availability.list.ValviNixProductStoresListFragment>) fragment -> {
                    injectProductStoresScreen(fragment);
                    fragment.storesAdapter = new catalog.availability.list.StoreAdapterFactory(new diffutil.DiffUtilItemCallbackFactory(),
                            createStoresFavorites(this), catalogConfigProvider.get());
                });
        screen(ru.belmevo.catalog.presentation.product.availability.map.ValviNixProductStoresMapFragment.class,
                new ValviNixProductStoresMapSubcomponentProvider(this));
        viewModel(catalog.availability.map.StoresMapViewModel.class, () -> productViewModel(new catalog.availability.map.StoresMapViewModel()));
        viewModel(valvinix.stores.StoresTabViewModel.class, () -> productViewModel(new valvinix.stores.StoresTabViewModel()));
        viewModel(catalog.availability.StoresListViewModel.class, () -> productViewModel(new catalog.availability.StoresListViewModel(
                new ru.belmevo.catalog.domain.GetSkuAvailabilitiesUseCase(productRepositoryProvider.get(), localGeoUseCase()),
                new app.di.providers4.StoreFilterHelper())));
        viewModel(catalog.availability.list.SelfDeliveryStoresListViewModel.class, () ->
                productViewModel(new catalog.availability.list.SelfDeliveryStoresListViewModel()));
        // A store's details with the SKU's availability there (the map in them is the map stand-in).
        screen(ru.belmevo.catalog.presentation.product.availability.detail.ValviNixProductStoreDetailFragment.class,
                (AndroidInjector<ru.belmevo.catalog.presentation.product.availability.detail.ValviNixProductStoreDetailFragment>) fragment -> {
                    injectProductStoresScreen(fragment);
                    fragment.locationPermissionsHelper =
                            new ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper(provideApplicationContext());
                    fragment.shopInventoryFormatter = createStoresFavorites(this);
                    fragment.baseShopMapper = this.storeMapperProvider.get();
                    fragment.catalogRemoteConfigManager = this.catalogConfigProvider.get();
                });
        viewModel(ixvolor.IxvoLorViewModel.class, () -> productViewModel(new ixvolor.IxvoLorViewModel(
                new ru.belmevo.subfeaturebasestores.domain.GetStoreUseCase(new ru.belmevo.subfeaturebasestores.data.repository.StoreDetailRepositoryImpl(
                        this.profileRetrofitProvider.get().create(app.stores.api.ShopApi.class), this.storeMapperProvider.get())))));
    }

    // ==== Favourites, comparison, recommendations ====
    // The product operations every product list runs (favourites, comparison, cart) and the catalog
    // data they go through (products: the product card's productRepositoryProvider). One favourites list for the app; the comparison
    // list is comparisonListStorageProvider, the cart lines cartStorageProvider / catalogCartRepositoryProvider
    // (MainActivity's badge counts them).
    public final Provider<ru.belmevo.catalog.data.memory.FavoriteProductsStorage> favoriteProductsStorageProvider =
            DoubleCheck.provider(ru.belmevo.catalog.data.memory.FavoriteProductsStorage::new);
    public final Provider<catalog.productstate.ProductStateFactory> productStateFactoryProvider = DoubleCheck.provider(() ->
            new catalog.productstate.ProductStateFactory(favoriteProductsStorageProvider.get(), this.comparisonListStorageProvider.get(),
                    cartStorageProvider.get()));
    /** The catalog's analytics sink (ViewActionBatch): each event fills its pg/Firebase/AppsFlyer/Insider params, then goes to the tracker. */
    public app.analytics6.ViewActionBatch createCatalogAnalyticTracker() {
        price.rules.PriceCalculator prices = new price.mapping.PriceCalculator();
        return new ru.belmevo.catalog.analytic.helper.CatalogAnalyticTracker(analyticsTrackerProvider.get(),
                new app.mapper.AppsFlyerAnalyticMapper(prices), new app.mapper.ProductMapper2(prices),
                new app.mapper.FirebaseAnalyticMapper(prices, analyticsAppInfoHelperProvider.get()),
                new ru.belmevo.catalog.analytic.mappers.InsiderAnalyticMapper(
                        resourcesRepository(), prices),
                this.coroutineDispatchersProvider.get());
    }

    /** Whether push notifications of the shop are on (adding to the waiting / on-sale-soon lists asks to turn them on). */
    public final Provider<app.subscriptions2.SubscriptionChecker> pushSubscriptionCheckerProvider = DoubleCheck.provider(() -> {
        ru.belmevo.subscriptions.data.repository.SubscriptionRepositoryImpl subscriptions = this.subscriptionRepositoryProvider.get();
        app.profile5.ProfileRepository profiles = analyticsProfileRepositoryProvider.get();
        return new ru.belmevo.subscriptions.domain.IsPushSubscriptionActiveUseCaseImpl(
                new ru.belmevo.subscriptions.domain.GetSubscriptionStatusUseCaseImpl(
                        new ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase(subscriptions),
                        new ru.belmevo.subscriptions.domain.ProcessSubscriptionStatusUseCase(),
                        new app.subscriptions.di.GetSubscriptionsUseCase(subscriptions),
                        new ru.belmevo.profile.domain.IsEmailConfirmedUseCaseImpl(new ru.belmevo.profile.domain.GetProfileUseCase(profiles,
                                new ru.belmevo.profile.domain.GetProfileFromApiUseCase(profiles,
                                        new ru.belmevo.profile.domain.StoreProfileUseCase(profiles, authRepositoryProvider.get()))))),
                new app.subscriptions.di.NotificationEnabledStateUseCase(notificationPermissionManagerProvider.get()));
    });
    public final Provider<ru.belmevo.catalog.data.repository.CatalogRepositoryImpl> catalogRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.catalog.data.repository.CatalogRepositoryImpl(productCatalogApiProvider.get(), new catalog.mapper.CatalogMenuMapper(),
                    new catalogmapper.GetGuideUseCase(), new preferences3.PreferencesHolder(new SecurePreferencesStorage(provideApplicationContext()),
                            new UserIndependentPreferencesStorage(provideApplicationContext())),
                    new app.geo.mapping.LocationMapper(new app.geo.mapping.GeoPointMapper())));

    {
        // The product operations of every product list, registered with the lists (products helper).
        viewModel(ru.belmevo.catalog.presentation.productoperations.ProductOperationsViewModel.class, () -> {
            app.analytics6.ViewActionBatch tracker = createCatalogAnalyticTracker();
            app.catalog.data.ProductRepository products = this.productRepositoryProvider.get();
            ru.belmevo.catalog.data.memory.FavoriteProductsStorage favourites = favoriteProductsStorageProvider.get();
            ComparisonListStorage comparison = this.comparisonListStorageProvider.get();
            ru.belmevo.catalog.data.repository.CatalogRepositoryImpl catalog = catalogRepositoryProvider.get();
            ru.belmevo.catalog.data.repository.CartRepositoryImpl cart = this.catalogCartRepositoryProvider.get();
            app.mapper.ProductMapper2 pgMapper = new app.mapper.ProductMapper2(new price.mapping.PriceCalculator());
            ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase removeFavourite =
                    new ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase(tracker, favourites, products);
            ru.belmevo.catalog.domain.StoreCartUseCase storeCart = new ru.belmevo.catalog.domain.StoreCartUseCase(cart);
            return productViewModel(new ru.belmevo.catalog.presentation.productoperations.ProductOperationsViewModel(
                    new ru.belmevo.catalog.presentation.productoperations.ProductOperationsUseCases(
                            new ru.belmevo.catalog.domain.AddFavoriteProductUseCase(tracker, favourites, products, removeFavourite, pgMapper),
                            removeFavourite,
                            new ru.belmevo.catalog.domain.AddProductToComparisonUseCase(tracker, comparison, catalog),
                            new ru.belmevo.catalog.domain.RemoveSingleProductFromComparisonUseCase(tracker, comparison, catalog),
                            new ru.belmevo.catalog.domain.AddProductsToCartUseCase(tracker, cart, storeCart)),
                    new ru.belmevo.catalog.presentation.productoperations.ProductZenbeTecScreens(provideApplicationContext(),
                            commonArchitectureProvider.get()),
                    new app.navigation.providers.SubscriptionsNavigationProvider(
                            new subscriptions.SubscriptionNavigator(provideApplicationContext()), signInActionsProvider.get()),
                    productStateFactoryProvider.get(),
                    new app.domain.usecases.IsAuthorizedUseCase(authorizedManagerProvider.get()),
                    pushSubscriptionCheckerProvider.get(),
                    new ru.belmevo.catalog.domain.RefreshProductsStatesUseCase(
                            new ru.belmevo.catalog.domain.GetCartUseCase(tracker, cart, storeCart, analyticsAppInfoHelperProvider.get()),
                            new ru.belmevo.catalog.domain.GetProductsIdsInComparisonUseCase(tracker, comparison, catalog),
                            new ru.belmevo.catalog.domain.GetFavoriteProductsIdsUseCase(authorizedManagerProvider.get(), tracker, products, favourites)),
                    pgMapper,
                    new ru.belmevo.subscriptions.presentation.ProductCheckSubscriptionResultImpl(),
                    favourites, comparison, cartStorageProvider.get()));
        });
    }

    /** The recommendations service (v1/recommendations/products): the wishlist's out-of-stock favourites, the cart's lines. */
    public final Provider<app.recommendations.data.GetExternalProductsRecommendationsUseCase> externalRecommendationsProvider = DoubleCheck.provider(() ->
            new recommendations.GetExternalRecommendationsUseCase(new ru.belmevo.recommendations.data.repository.ExternalRecommendationsRepositoryImpl(
                    this.profileRetrofitProvider.get().create(recommendationsapi.RecommendationsApiService.class),
                    new mappers.RecommendationsMapper(), this.persTagsProvider.get())));

    {
        // The wishlist (profile/wishlist): the favourites from the backend, sorted on the device, with the
        // recommendations for the out-of-stock ones and the list's recommendation groups (WISHLIST_1).
        screen(ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment.class, () -> new FavoritesListFragmentSubcomponentBuilder(this));
        viewModel(favorites.FavoritesListViewModel.class, () -> {
            app.analytics6.ViewActionBatch tracker = createCatalogAnalyticTracker();
            app.catalog.data.ProductRepository products = this.productRepositoryProvider.get();
            ru.belmevo.catalog.data.memory.FavoriteProductsStorage favourites = favoriteProductsStorageProvider.get();
            return productViewModel(new favorites.FavoritesListViewModel(
                    new ru.belmevo.catalog.domain.GetFavoriteProductsListUseCase(products,
                            new ru.belmevo.catalog.domain.GetFavoriteProductsIdsUseCase(authorizedManagerProvider.get(), tracker, products, favourites),
                            externalRecommendationsProvider.get(), localGeoUseCase()),
                    new app.domain.usecases.FilterFavouriteProductsUseCase(favourites),
                    new favorites.FavoriteProductScreenFactory(provideApplicationContext(), commonArchitectureProvider.get()),
                    new favorites.FavoritesSortHelper(provideApplicationContext()),
                    favourites,
                    createRecommendationGroupsUseCase(),
                    new favorites.FavoritesTracking(tracker, catalogAnalyticsProvider(),
                            new ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper(tracker,
                                    new cart.tracking.ChunkedRequestFactory(), this.coroutineDispatchersProvider.get()))));
        });
    }

    {
        // The recently viewed products (profile/views_history), from the cards this user opened.
        screen(ru.belmevo.catalog.presentation.recentproducts.RecentProductsFragment.class, () -> new RecentProductsSubcomponentFactory(this));
        viewModel(ru.belmevo.catalog.presentation.recentproducts.RecentProductsViewModel.class, () -> productViewModel(
                new ru.belmevo.catalog.presentation.recentproducts.RecentProductsViewModel(
                        new ru.belmevo.catalog.domain.GetRecentProductsUseCase(this.productRepositoryProvider.get(), localGeoUseCase()),
                        new catalogcommon.RecentProductsInDestinations(provideApplicationContext()),
                        new catalogcommon.AnalyticViewModel(createCatalogAnalyticTracker(),
                                new ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper(createCatalogAnalyticTracker(),
                                        new cart.tracking.ChunkedRequestFactory(), this.coroutineDispatchersProvider.get())))));
    }

    /** The pers-tags helper under the name the di5 injectors read (the comparison columns' product mapper). */
    public final Provider<norvabex.NorvabexTagsHelper> tagsHelperProvider = persTagsProvider;

    {
        // The comparison list (v1/compareList), opened from a product list's "added to comparison" message
        // (deep_link_to_comparison) and the guest profile (belmevo://comparison).
        screen(ru.belmevo.catalog.presentation.comparison.ComparisonFragment.class, () -> new ComparisonFragmentSubcomponentBuilder(this));
        viewModel(ru.belmevo.catalog.presentation.comparison.ComparisonViewModel.class, () -> {
            app.analytics6.ViewActionBatch tracker = createCatalogAnalyticTracker();
            ComparisonListStorage comparison = this.comparisonListStorageProvider.get();
            ru.belmevo.catalog.data.repository.CatalogRepositoryImpl catalog = catalogRepositoryProvider.get();
            app.catalog.data.ProductRepository products = this.productRepositoryProvider.get();
            return productViewModel(new ru.belmevo.catalog.presentation.comparison.ComparisonViewModel(
                    new ru.belmevo.catalog.domain.GetComparisonProductsUseCase(tracker, comparison, catalog,
                            new ru.belmevo.catalog.domain.GetProductsByIdsUseCase(products, localGeoUseCase())),
                    new ru.belmevo.catalog.domain.RemoveSingleProductFromComparisonUseCase(tracker, comparison, catalog),
                    new ru.belmevo.catalog.domain.RemoveProductsFromComparisonUseCase(tracker, comparison, catalog),
                    new ru.belmevo.catalog.domain.GetSingleProductRecommendationUseCase(products, localGeoUseCase()),
                    comparison,
                    new comparison.ComparisonScreenArgs(commonArchitectureProvider.get()),
                    new comparison.ComparisonAppearHandler(tracker, catalogAnalyticsProvider(),
                            new ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper(tracker,
                                    new cart.tracking.ChunkedRequestFactory(), this.coroutineDispatchersProvider.get()))));
        });
        // The comparison's "add more": products recommended for a compared product (v1/products/infiniteRecs).
        screen(ru.belmevo.catalog.presentation.comparison.recommendations.RecommendationsFragment.class, new RecommendationsFactoryProvider(this));
        viewModel(ru.belmevo.catalog.presentation.comparison.recommendations.RecommendationsViewModel.class, () -> productViewModel(
                new ru.belmevo.catalog.presentation.comparison.recommendations.RecommendationsViewModel(
                        new app.domain.usecases.GetRecommendationsUseCase(this.productRepositoryProvider.get(), localGeoUseCase()),
                        new app.recommendations3.RecommendationsDependencies(new app.factory2.AnalyticHelper(createCatalogAnalyticTracker()),
                                commonArchitectureProvider.get()))));
    }

    /** The subscriptions' use cases on the one repository (this.subscriptionRepositoryProvider). */
    private ru.belmevo.subscriptions.domain.ChangeSubscriptionsUseCase createChangeSubscriptionsUseCase() {
        return new ru.belmevo.subscriptions.domain.ChangeSubscriptionsUseCase(this.subscriptionRepositoryProvider.get(),
                new ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase(this.subscriptionRepositoryProvider.get()));
    }
    /** The notification permission check under the name the subscriptions screen's injector reads. */
    public final Provider<melvovo.FragmentActivityGate> analyticsProvider3 = notificationPermissionManagerProvider;

    {
        // "notify me when on sale": a product list's or card's on-sale-soon click, while push is off, opens the
        // check sheet (SubscriptionNavigator), which turns the push or e-mail subscription on (v1/profile/subscriptions).
        screen(ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment.class,
                new ProductCheckSubscriptionInjectorFactoryProvider(this));
        viewModel(ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionViewModel.class, () -> {
            ru.belmevo.subscriptions.data.repository.SubscriptionRepositoryImpl repository = this.subscriptionRepositoryProvider.get();
            app.subscriptions.di.GetSubscriptionsUseCase cached = new app.subscriptions.di.GetSubscriptionsUseCase(repository);
            ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase getAndCache =
                    new ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase(repository);
            app.profile5.ProfileRepository profiles = this.analyticsProfileRepositoryProvider.get();
            return profileViewModel(new ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionViewModel(
                    new ru.belmevo.subscriptions.domain.GetSubscriptionStatusUseCaseImpl(getAndCache,
                            new ru.belmevo.subscriptions.domain.ProcessSubscriptionStatusUseCase(), cached,
                            new ru.belmevo.profile.domain.IsEmailConfirmedUseCaseImpl(new ru.belmevo.profile.domain.GetProfileUseCase(profiles,
                                    new ru.belmevo.profile.domain.GetProfileFromApiUseCase(profiles, this.storeProfileUseCaseProvider.get())))),
                    new app.subscriptions.di.NotificationEnabledStateUseCase(notificationPermissionManagerProvider.get()),
                    new ru.belmevo.subscriptions.domain.EnableSubscriptionUseCase(cached, createChangeSubscriptionsUseCase(), getAndCache),
                    new app.navigation.flow.ContextHolder(provideApplicationContext()),
                    new profile2.ProfileNavigationWrapper(this.signInActionsProvider.get()),
                    new ru.belmevo.profile.domain.UpdatePushTokenIfChangedUseCaseImpl(this.pushTokenUseCaseProvider.get(),
                            new ru.belmevo.profile.domain.UpdatePushTokenUseCaseImpl.FirebasePushTokenHelper(provideApplicationContext()))));
        });

        // My subscriptions (belmevo-app://profile/subscriptions: the signed-in profile's item, belmevo://profile/subscriptions):
        // the groups from v1/profile/subscriptions, each switch sends its group's new status.
        screen(ru.belmevo.subscriptions.presentation.subscriptions.SubscriptionsFragment.class, new SubscriptionsInjectorFactoryProvider(this));
        viewModel(subscriptions.presentation.SubscriptionsViewModel.class, () -> {
            app.profile5.ProfileRepository profiles = this.analyticsProfileRepositoryProvider.get();
            ru.belmevo.profile.domain.GetProfileFromApiUseCase profileFromApi =
                    new ru.belmevo.profile.domain.GetProfileFromApiUseCase(profiles, this.storeProfileUseCaseProvider.get());
            app.profile.SignInActions profileScreens = this.signInActionsProvider.get();
            return profileViewModel(new subscriptions.presentation.SubscriptionsViewModel(
                    new ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase(this.subscriptionRepositoryProvider.get()),
                    createChangeSubscriptionsUseCase(),
                    new ru.belmevo.subscriptions.domain.GetProfileEmailInfoUseCase(
                            new ru.belmevo.profile.domain.GetStoredSimpleProfileUseCaseImpl(profiles, this.analyticsProfileMapperProvider.get()),
                            new ru.belmevo.profile.domain.GetSimpleProfileUseCaseImpl(
                                    new ru.belmevo.profile.domain.GetProfileUseCase(profiles, profileFromApi), profileFromApi,
                                    this.analyticsProfileMapperProvider.get())),
                    new ru.belmevo.profile.domain.SendEmailForConfirmationUseCaseImpl(profiles),
                    new app.navigation.flow.ContextHolder(provideApplicationContext()),
                    profileScreens::getEditProfile));
        });
    }

    // ==== Cart ====
    /** Each cart line's operation states (favourite, count, removal, restore): one set for the cart's adapters and operations. */
    public final Provider<app.cartstate.CartItemStateCache> cartStatesStorageProvider = DoubleCheck.provider(() ->
            new app.cartstate.CartItemStateCache(new app.cartstate.CartItemFavoriteUpdater(
                    new app.navigation2.FavoriteProductsRepositoryImpl(this.favoriteProductsStorageProvider.get()))));
    // The order card's Google Pay request builder as app.di5.OrderFragmentInjector reads it (the inline injector of the
    // card builds the same one).
    public final Provider<ordering.PaymentRequestBuilder> sessionProvider = () -> new ordering.PaymentRequestBuilder(
            this.profileAppSettingsProvider.get(), this.orderingFeatureToggleProvider.get(), this.localeManagerProvider.get());
    /** Whether the new cart and checkout (cart2) is on: the ordering remote config's cart2Enabled and the user's tag. */
    public final Provider<ordering.OrderingFeatureToggle> orderingFeatureToggleProvider = DoubleCheck.provider(() ->
            new ordering.OrderingFeatureToggle(this.profileAppSettingsProvider.get(), this.orderingRemoteConfigManagerProvider.get(),
                    this.persTagsProvider.get()));
    /** The ordering part's Room database (the stored full cart) as the app builds it: ordering_belmevo.db with its migrations. */
    public final Provider<ru.belmevo.ordering.data.db.OrderingDatabase> orderingDatabaseProvider = DoubleCheck.provider(() ->
            androidx.room.Room.databaseBuilder(provideApplicationContext(), ru.belmevo.ordering.data.db.OrderingDatabase.class,
                            "ordering_belmevo.db")
                    .addMigrations(ru.belmevo.ordering.data.db.OrderingDatabase.MIGRATION_1_2,
                            ru.belmevo.ordering.data.db.OrderingDatabase.MIGRATION_2_3,
                            ru.belmevo.ordering.data.db.OrderingDatabase.MIGRATION_3_4)
                    .build());
    /** The last full cart the backend gave (kept in the ordering database). */
    public final Provider<ru.belmevo.ordering.data.memory.FullCartStorage> fullCartStorage = DoubleCheck.provider(() ->
            new ru.belmevo.ordering.data.memory.FullCartStorage(new ru.belmevo.ordering.data.db.DatabaseStorage(
                    this.orderingDatabaseProvider.get().cartFullDao(), this.orderingDatabaseProvider.get().cart2FullDao()),
                    new app.ordering.mapper2.CartMapper(new JsonConverterWrapperImpl(this.gsonProvider.get()),
                            app.util.mappers.PhoneMapper.INSTANCE, app.util.mappers.PriceMapper.INSTANCE,
                            new app.ordering.mapper2.DeliveryTypeMapper(), app.util.mappers.ColorParser.INSTANCE,
                            new app.ordering.mapper2.OrderingStub())));
    /** The cart's mapper of the cart API (the same as FullCartStorage's). */
    private app.ordering.mapper2.CartMapper createCartMapper() {
        return new app.ordering.mapper2.CartMapper(new JsonConverterWrapperImpl(this.gsonProvider.get()),
                app.util.mappers.PhoneMapper.INSTANCE, app.util.mappers.PriceMapper.INSTANCE,
                new app.ordering.mapper2.DeliveryTypeMapper(), app.util.mappers.ColorParser.INSTANCE,
                new app.ordering.mapper2.OrderingStub());
    }
    /** The cart's pickup availability mapper (stores with their metro stations, prices, points). */
    private app.ordering.mapper2.PickpointMapper createPickpointMapper() {
        app.geo.mapping.GeoPointMapper geoPoints = new app.geo.mapping.GeoPointMapper();
        app.mappers.MetroStationMapper metro = new app.mappers.MetroStationMapper(geoPoints, app.util.mappers.ColorParser.INSTANCE);
        return new app.ordering.mapper2.PickpointMapper(new app.mappers.StoreMapper(new app.geo.mapping.CityMapper(), metro,
                new app.mappers.ContactMapper(), geoPoints, new app.mappers.WorkTimeMapper(), app.util.mappers.PhoneMapper.INSTANCE),
                app.util.mappers.PriceMapper.INSTANCE, geoPoints, metro);
    }
    /** The cart on the backend (v1/cart...): lines, counts, deleted lines, promo codes, bonuses. */
    public final Provider<ordering.repo.CartOrderService> cartOrderServiceProvider = DoubleCheck.provider(() ->
            new ru.belmevo.ordering.data.repository.CartRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.ordering.gateway.CartOrderApi.class), createCartMapper(),
                    createPickpointMapper(),
                    new app.preferences4.UserIndependentPreferenceHolder(
                            new app.preferences3.UserIndependentPreferencesStorage(provideApplicationContext())),
                    this.persTagsProvider.get()));
    /** Saves each cart the backend answers with: the ordering database and the catalog's cart (the bottom tab's badge). */
    public final Provider<ru.belmevo.ordering.domain.SaveCartUseCase> saveCartUseCaseProvider = DoubleCheck.provider(() ->
            new ru.belmevo.ordering.domain.SaveCartUseCase(this.fullCartStorage.get(),
                    new app.navigation2.StoreCartSubmitter(new ru.belmevo.catalog.domain.StoreCartUseCase(this.catalogCartRepositoryProvider.get())),
                    createCartMapper()));
    /** The last new cart (cart2) the backend gave, read by the cart analytics when the new cart is on. */
    public final Provider<ru.belmevo.ordering.data.memory.FullCart2Storage> fullCart2StorageProvider = DoubleCheck.provider(() ->
            new ru.belmevo.ordering.data.memory.FullCart2Storage(new ru.belmevo.ordering.data.db.DatabaseStorage(
                    this.orderingDatabaseProvider.get().cartFullDao(), this.orderingDatabaseProvider.get().cart2FullDao()),
                    new app.ordering.mapper2.CartResponseMapper(createCartMapper(), createPickpointMapper(),
                            new app.ordering.mapper2.DeliveryTypeMapper(), app.util.mappers.PriceMapper.INSTANCE,
                            new JsonConverterWrapperImpl(this.gsonProvider.get()))));

    // new checkout
    /** The address screens' deep links: the list (full or as a dialog) and the form, each with the key of its stored params. */
    private deliveryaddresses.routing.DeliveryAddressScreenProvider createDeliveryAddressScreenProvider() {
        return new app.deeplink.deliveryaddress.DeliveryAddressDeepLinkFactory(provideApplicationContext(), commonArchitectureProvider.get());
    }
    /** The new checkout's router to the courier-address screens and the documents (privacy links, payment-schedule info). */
    private delivery.DeliveryRouter createDeliveryAddressNavigation() {
        return new app.navigation2.DeliveryAddressNavigation(createDeliveryAddressScreenProvider(),
                new app.deeplink9.DocumentDeepLinks(provideApplicationContext()), app.ordering.mapper2.DeliveryAddressMapper.INSTANCE);
    }
    /** The new cart's (cart2) mapper: the cart2 API's carts and availabilities as the app keeps them. */
    private app.ordering.mapper2.CartResponseMapper createCartResponseMapper() {
        return new app.ordering.mapper2.CartResponseMapper(createCartMapper(), createPickpointMapper(),
                new app.ordering.mapper2.DeliveryTypeMapper(), app.util.mappers.PriceMapper.INSTANCE,
                new JsonConverterWrapperImpl(this.gsonProvider.get()));
    }
    /** The new cart on the backend (v1/cart2...): its lines, their obtain points, receiver and payment methods. */
    public final Provider<ordering.repo.CartApi> cart2RepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.ordering.data.repository.CartRepository2Impl(
                    this.profileRetrofitProvider.get().create(app.ordering.gateway.CartApi.class), createCartMapper(),
                    createCartResponseMapper(), app.util.mappers.PhoneMapper.INSTANCE,
                    new cartmappers.AvailabilityMapper(createPickpointMapper(), createCartResponseMapper()),
                    new app.ordering.mapper2.DeliveryTypeMapper()));
    /** Saves each new cart the backend answers with: the stored cart2 and the catalog's cart (the bottom tab's badge). */
    public final Provider<ru.belmevo.ordering.domain.SaveCart2UseCase> saveCart2UseCaseProvider = DoubleCheck.provider(() ->
            new ru.belmevo.ordering.domain.SaveCart2UseCase(this.fullCart2StorageProvider.get(),
                    new app.navigation2.StoreCartSubmitter(new ru.belmevo.catalog.domain.StoreCartUseCase(this.catalogCartRepositoryProvider.get())),
                    createCartResponseMapper()));
    /**
     * The new checkout (Ordering2Fragment; from the cart when the new cart is on): the receiver, the lines' obtain
     * points grouped by how they are got (own store, pickup point, courier) with each point's lines, payment methods
     * and totals, the privacy block and "make order" (the cart's version submitted, then the submitted orders).
     */
    {
        screen(ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment>) new Ordering2FragmentInjector(this));
        viewModel(ru.belmevo.ordering.presentation.ordering2.Ordering2ViewModel.class, () -> {
            app.analytics6.ViewActionBatch tracker = this.viewActionBatchProvider.get();
            ordering.repo.CartApi carts2 = this.cart2RepositoryProvider.get();
            ru.belmevo.ordering.domain.SaveCart2UseCase saveCart2 = this.saveCart2UseCaseProvider.get();
            ru.belmevo.commoncore.data.repository.ResourcesRepository resources = resourcesRepository();
            app.phone.PriceFormatter prices = new app.phone.PriceFormatter();
            ordering.repo.CartOrderService carts = this.cartOrderServiceProvider.get();
            ru.belmevo.ordering.domain.SaveCartUseCase saveCart = this.saveCartUseCaseProvider.get();
            return profileViewModel(new ru.belmevo.ordering.presentation.ordering2.Ordering2ViewModel(
                    new ru.belmevo.ordering.domain.GetCart2ScreenFullCartUseCase(
                            new ru.belmevo.ordering.domain.GetCart2UseCase(tracker, carts2, saveCart2), this.fullCart2StorageProvider.get()),
                    new ru.belmevo.ordering.presentation.ordering2.mappers.OrderingObtainPointsMapper(resources, prices,
                            new ordering.PickupDateFormatter(provideApplicationContext()),
                            new ordering.CourierInfoFormatter(provideApplicationContext(), new ordering.CartObtainPointUtils()),
                            new app.di.factories2.CartItemSkeletonMapper(resources),
                            new ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper(resources, prices),
                            new di.factories.DeliveryTabMapper(resources)),
                    new delivery.OrderingDestinations(), this.authorizedManagerProvider.get(),
                    createDeliveryAddressNavigation(),
                    new ru.belmevo.ordering.domain.SetObtainPointCourierAddress2UseCase(tracker, carts2, saveCart2, this.fullCartStorage.get()),
                    new app.ordering.factories.OrderingDependencies(tracker,
                            new ordering.CourierInfoFormatter(provideApplicationContext(), new ordering.CartObtainPointUtils())),
                    new ru.belmevo.ordering.domain.SubmitCartUseCase(tracker, carts, this.fullCartStorage.get(),
                            new ru.belmevo.ordering.domain.GetCartListUseCase(createOrderingGetCartUseCase(), saveCart, new ordering.CartObtainPointUtils()),
                            new app.navigation2.StoreCartSubmitter(new ru.belmevo.catalog.domain.StoreCartUseCase(this.catalogCartRepositoryProvider.get())))));
        });
        viewModel(ordering.navigation.DisbandOrdersViewModel.class, () -> profileViewModel(new ordering.navigation.DisbandOrdersViewModel(
                new ru.belmevo.ordering.domain.DisbandPotentialOrdersUseCase(this.cart2RepositoryProvider.get(), this.fullCart2StorageProvider.get(),
                        this.saveCart2UseCaseProvider.get()))));
        viewModel(ru.belmevo.ordering.presentation.ordering2.Ordering2PrivacyViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.ordering2.Ordering2PrivacyViewModel(createDeliveryAddressNavigation(),
                        new app.payment.AuthorizedUserUseCase(this.authorizedManagerProvider.get()))));
        viewModel(ordering.navigation.ProductDetailRouter.class, () -> profileViewModel(new ordering.navigation.ProductDetailRouter(
                new delivery.OrderingDestinations())));
        viewModel(ru.belmevo.ordering.presentation.ordering2.Ordering2CourierViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.ordering2.Ordering2CourierViewModel(new ru.belmevo.ordering.domain.SetCourierCart2DeliveryUseCase(
                        this.cart2RepositoryProvider.get(), this.saveCart2UseCaseProvider.get()))));
        viewModel(ru.belmevo.ordering.presentation.ordering2.Ordering2ServicesViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.ordering2.Ordering2ServicesViewModel(
                        new ru.belmevo.ordering.domain.DeleteDeliveryService2UseCase(this.cart2RepositoryProvider.get(), this.saveCart2UseCaseProvider.get()),
                        new ru.belmevo.ordering.domain.SaveDeliveryService2UseCase(this.cart2RepositoryProvider.get(), this.saveCart2UseCaseProvider.get()))));
        viewModel(ru.belmevo.ordering.presentation.ordering2.Ordering2TotalsViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.ordering2.Ordering2TotalsViewModel()));
        viewModel(ru.belmevo.ordering.presentation.ordering2.Ordering2CourierDateTimeViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.ordering2.Ordering2CourierDateTimeViewModel(new ru.belmevo.ordering.domain.SetObtainPointDateTime2UseCase(
                        this.cart2RepositoryProvider.get(), this.saveCart2UseCaseProvider.get()))));
        viewModel(ru.belmevo.ordering.presentation.ordering2.Ordering2PaymentsViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.ordering2.Ordering2PaymentsViewModel(new delivery.OrderingDestinations(), createDeliveryAddressNavigation(),
                        new ru.belmevo.ordering.domain.SetOrderPayment2MethodUseCaseImpl(this.viewActionBatchProvider.get(), this.cart2RepositoryProvider.get(),
                                this.saveCart2UseCaseProvider.get(), this.fullCart2StorageProvider.get()))));
        // The lines of an obtain point, opened from its pictures (the product list dialog).
        screen(ru.belmevo.ordering.presentation.ordering2.productslist.OrderingProductListDialogFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.ordering2.productslist.OrderingProductListDialogFragment>)
                        new OrderingProductListDialogFragmentInjector(this));
        viewModel(app.ordering.productsdetail.OrderingProductsViewModel.class, app.ordering.productsdetail.OrderingProductsViewModel::new);
        viewModel(ru.belmevo.ordering.presentation.ordering2.Ordering2SelfViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.ordering2.Ordering2SelfViewModel(new ru.belmevo.ordering.domain.cart2.SelectInternalPickup2UseCase(
                        this.cart2RepositoryProvider.get(), this.saveCart2UseCaseProvider.get()))));
        // The cart's receiver (CartReceiverFragment): name and e-mail saved at once (v1/cart2/receiver); a guest's
        // changed phone goes to the SMS verification first and is saved with its token.
        screen(ru.belmevo.ordering.presentation.cartreceiver.CartReceiverFragment.class, new ServiceFactory1(this));
        viewModel(ordering.cartreceiver.SetReceiverViewModel.class, () -> profileViewModel(new ordering.cartreceiver.SetReceiverViewModel(
                new ru.belmevo.ordering.domain.SetReceiverUseCase(this.cart2RepositoryProvider.get(), this.saveCart2UseCaseProvider.get()),
                new app.di2.SearchAccountVerificationFlowNavigator(new verification.phone.PhoneOperationDeepLinks()),
                ordering.PhoneParser.INSTANCE, this.analyticsProfileRepositoryProvider.get())));
    }
    // end new checkout

    {
        // The new checkout's delivery-method tabs (delivery_method_graph, from ordering2's "choose delivery method"): the
        // ways of the chosen lines (v1/cart2/deliveryTypes), the self-pickup tab's own stores and partner points
        // (v1/cart2/internalPickupAvailability, externalPickupAvailability) chosen for the lines, the courier tab's
        // address screens.
        screen(ru.belmevo.ordering.presentation.deliverymethods2.root.ElneRelFragment.class,
                new ElneRelSubcomponentProvider(this));
        screen(ru.belmevo.ordering.presentation.deliverymethods2.self.DeliveryMethodSelfFragment.class,
                new DeliveryMethodSelfFragmentSubcomponentFactoryProvider(this));
        screen(ru.belmevo.ordering.presentation.deliverymethods2.courier.DeliveryMethodCourierFragment.class,
                new DeliveryMethodCourierFragmentInjectorFactoryProvider(this));
        // The courier tab: the saved addresses (the embedded list) when the lines have a courier address, else the form.
        viewModel(ordering.courier.CourierInfoViewModel.class, () -> profileViewModel(new ordering.courier.CourierInfoViewModel(
                new app.navigation2.DeliveryAddressNavigator(app.ordering.mapper2.DeliveryAddressMapper.INSTANCE, commonArchitectureProvider.get()),
                authorizedManagerProvider.get())));
        viewModel(elnerel.ElneRelViewModel.class, () -> profileViewModel(new elnerel.ElneRelViewModel(
                new deliverytypes.GetDeliveryTypesUseCase(this.cart2RepositoryProvider.get()),
                new app.ordering.presentation.DeliveryMethodMapper(resourcesRepository()), new elnerel.RootDestinations())));
        viewModel(ru.belmevo.ordering.presentation.deliverymethods2.DeliveryMethodZenriDexViewModel.class, () -> {
            Context context = provideApplicationContext();
            ru.belmevo.commoncore.data.repository.ResourcesRepository resources = resourcesRepository();
            app.phone.PriceFormatter prices = new app.phone.PriceFormatter();
            ordering.repo.CartApi carts2 = this.cart2RepositoryProvider.get();
            ru.belmevo.ordering.domain.SaveCart2UseCase saveCart2 = this.saveCart2UseCaseProvider.get();
            app.di.factories2.CartItemSkeletonMapper products = new app.di.factories2.CartItemSkeletonMapper(resources);
            ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper productsDetail =
                    new ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper(resources, prices);
            return profileViewModel(new ru.belmevo.ordering.presentation.deliverymethods2.DeliveryMethodZenriDexViewModel(
                    new ru.belmevo.ordering.domain.cart2.GetSelfPointsUseCase(new ru.belmevo.ordering.domain.cart2.CartItemsUseCase(carts2),
                            new ru.belmevo.ordering.domain.cart2.GetExternalAvailabilities2UseCase(carts2)),
                    new cartusecase.GetFullCartUseCase(this.fullCart2StorageProvider.get()),
                    new ru.belmevo.ordering.domain.cart2.CartItemsByPickPointUseCase(carts2),
                    new ru.belmevo.subfeaturebasestores.domain.GetStoreUseCase(new ru.belmevo.subfeaturebasestores.data.repository.StoreDetailRepositoryImpl(
                            this.profileRetrofitProvider.get().create(app.stores.api.ShopApi.class), this.storeMapperProvider.get())),
                    new ru.belmevo.ordering.domain.cart2.SelectInternalPickup2UseCase(carts2, saveCart2),
                    new ru.belmevo.ordering.domain.cart2.SelectJalraLin2UseCase(carts2, saveCart2,
                            new ru.belmevo.ordering.domain.cart2.CartItemsByPickPointUseCase(carts2)),
                    new app.feature.di.ObtainPointDetailMapper(new app.feature.di.AvailabilityMapper(), prices, context,
                            new app.shop.worktime.ShopInventoryHolder(createStoresFavorites(this)), new ordering.PickupDateFormatter(context),
                            app.shop.worktime.ShopWorkTimeMapper.INSTANCE, products, resources, productsDetail),
                    new app.feature.di.PickpointItemMapper(new app.feature.di.AvailabilityMapper(), prices, context,
                            new ordering.PickupDateFormatter(context), products, resources),
                    products, productsDetail, resources, app.zenridex.filter.ZenriDexFilterUtils.INSTANCE));
        });
        // The pickup points' filters (the tabs' points narrowed by availability, kind and services).
        screen(ru.belmevo.ordering.presentation.deliverymethods2.filter.DeliveryMethodZenriDexFilterFragment.class,
                () -> new DeliveryMethodZenriDexFilterFragmentInjectorFactory(this));
        viewModel(app.zenridex.filter.ZenriDexFilterViewModel.class, () -> profileViewModel(
                new app.zenridex.filter.ZenriDexFilterViewModel(app.zenridex.filter.ZenriDexFilterUtils.INSTANCE)));
        viewModel(app.ordering.zenridex.ZenriDexMapViewModel.class, () -> profileViewModel(
                new app.ordering.zenridex.ZenriDexMapViewModel(new app.ordering.zenridex.InDestinations())));
        // A pickup point's details, from its row: the point as the list has it (a store's own details, a point's lines
        // with v1/cart2/externalPickupAvailability/detail), chosen there as on the list.
        screen(ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexDetailFragment.class,
                new ZenriDexDetailSubcomponentFactoryProvider(this));
        viewModel(zenridex.detail.ZenriDexDetailViewModel.class, () -> profileViewModel(
                new zenridex.detail.ZenriDexDetailViewModel(new app.ordering.zenridex.InDestinations())));
        viewModel(app.destinations.DestinationsViewModel.class, () -> profileViewModel(
                new app.destinations.DestinationsViewModel(new app.destinations.ContextHolder(provideApplicationContext()))));
    }

    /** The cart's analytics (cart open, bonuses, checkout, banners and lines seen). */
    /** The ordering's tracker: a cart event is filled by its mappers (pg, AppsFlyer, Firebase, Insider), then sent. */
    private app.analytics6.ViewActionBatch createOrderingAnalyticTracker() {
        price.rules.PriceCalculator prices = new price.mapping.PriceCalculator();
        app.analytics.cart.AnalyticCartItemFinder items = new app.analytics.cart.AnalyticCartItemFinder();
        return new ru.belmevo.ordering.analytic.helpers.OrderingAnalyticTracker(analyticsTrackerProvider.get(),
                new app.analytics.cart.AnalyticCartMapper(prices, items),
                new ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper(prices, items, resourcesRepository(),
                        new ordering.PickupDateFormatter(provideApplicationContext())),
                new app.analytics.cart.AnalyticEventMapper(prices, items, analyticsAppInfoHelperProvider.get()),
                new app.analytics.cart.AnalyticProductMapper(prices, app.util.mappers.ImageUrlResolver.INSTANCE),
                this.coroutineDispatchersProvider.get());
    }
    private ru.belmevo.ordering.presentation.cart.analytic.CartAnalyticViewModel createCartAnalyticViewModel() {
        app.analytics6.ViewActionBatch tracker = createOrderingAnalyticTracker();
        return new ru.belmevo.ordering.presentation.cart.analytic.CartAnalyticViewModel(tracker, this.coroutineDispatchersProvider.get(),
                new ordering.di.CartAnalyticsTracker(tracker), new price.mapping.PriceCalculator(), createCartSourceSelector(),
                new app.analytics.cart.AnalyticCartItemFinder(),
                new ru.belmevo.ordering.analytic.helpers.OrderingAppearItemsHelper(tracker, new cart.tracking.ChunkedRequestFactory(),
                        this.coroutineDispatchersProvider.get()),
                new ru.belmevo.ordering.analytic.helpers.OrderingAppearItemsHelper(tracker, new cart.tracking.ChunkedRequestFactory(),
                        this.coroutineDispatchersProvider.get()));
    }
    private app.analytics.cart.CartSourceSelector createCartSourceSelector() {
        return new app.analytics.cart.CartSourceSelector(this.orderingFeatureToggleProvider.get(), this.fullCartStorage.get(),
                this.fullCart2StorageProvider.get());
    }
    /** Loads the cart from the backend (and saves it). */
    private ru.belmevo.ordering.domain.GetCartUseCase createOrderingGetCartUseCase() {
        return new ru.belmevo.ordering.domain.GetCartUseCase(this.viewActionBatchProvider.get(), this.cartOrderServiceProvider.get(),
                this.saveCartUseCaseProvider.get());
    }
    /** The cart screen's sources: the stored cart as the screen shows it, and the lines loaded again from the backend. */
    private ru.belmevo.ordering.presentation.cart.CartLoader createCartLoader() {
        app.phone.PriceFormatter prices = new app.phone.PriceFormatter();
        app.ordering.mapper.CartItemFullMapper itemMapper = new app.ordering.mapper.CartItemFullMapper(new app.ordering.mapper.CartItemIdMapper(), prices);
        app.ordering.mapper.CartBannerUiMapper bannerMapper = new app.ordering.mapper.CartBannerUiMapper();
        // Line recommendations ("buy with it"): the recommendations service.
        app.recommendations.data.GetExternalProductsRecommendationsUseCase lineRecommendations = this.externalRecommendationsProvider.get();
        // The new cart (cart2) when the toggle is on: loaded from v1/cart2, then followed in its storage.
        return new ru.belmevo.ordering.presentation.cart.CartLoader(new ru.belmevo.ordering.presentation.cart.CartScreenUseCase(
                this.orderingFeatureToggleProvider.get(),
                new ru.belmevo.ordering.domain.GetCart2ScreenFullCartUseCase(new ru.belmevo.ordering.domain.GetCart2UseCase(
                        this.viewActionBatchProvider.get(), this.cart2RepositoryProvider.get(), this.saveCart2UseCaseProvider.get()),
                        this.fullCart2StorageProvider.get()),
                new ru.belmevo.ordering.domain.GetCartScreenFullCartUseCase(new app.payment.GetFullCartUseCase(this.fullCartStorage.get()),
                        new ordering.CartObtainPointUtils(), new ru.belmevo.ordering.data.memory.CartRecommendationsStorage(lineRecommendations)),
                new app.di.factories2.CartUiMapper(resourcesRepository(),
                        new app.di.factories2.CartItemFullMapper(new app.di.factories2.CartItemIdMapper(), prices),
                        new app.ordering.mapper.CartItemMiddleMapper(new app.ordering.mapper.CartItemIdMapper(), prices), bannerMapper,
                        new app.ordering.mapper.CartBannerDomainMapper(bannerMapper)),
                new app.ordering.mapper.CartUiMapper(resourcesRepository(),
                        new app.ordering.mapper.CartItemMiddleMapper(new app.ordering.mapper.CartItemIdMapper(), prices), bannerMapper,
                        new app.ordering.mapper.CartBannerDomainMapper(bannerMapper), itemMapper, new ordering.CartObtainPointUtils())),
                new ru.belmevo.ordering.domain.GetCartListUseCase(createOrderingGetCartUseCase(), this.saveCartUseCaseProvider.get(),
                        new ordering.CartObtainPointUtils()),
                itemMapper);
    }

    {
        // The sign-in suggestion before checkout: its sign-in button opens the sign-in screen.
        screen(ru.belmevo.ordering.presentation.authsuggestion.AuthSuggestionFragment.class, () -> new AuthSuggestionFragmentSubcomponentFactory(this));
        viewModel(app.ordering.viewmodel.DeliveryMethodSelfViewModel.class, () -> profileViewModel(new app.ordering.viewmodel.DeliveryMethodSelfViewModel(
                new app.di2.ProfileSignInNavigator(this.signInActionsProvider.get()), new app.ordering.viewmodel.ListRouter(),
                this.orderingFeatureToggleProvider.get(),
                new app.ordering.viewmodel.ViewModelDependencies(this.viewActionBatchProvider.get(), this.fullCartStorage.get(),
                        this.dispatcherProvider.get()))));
        // The count sheet of a cart line: its apply hands the chosen count back to the cart.
        screen(ru.belmevo.ordering.presentation.countselector.CountSelectorFragment.class, () -> new CountSelectorFragmentInjectorFactory(this));
        viewModel(countselector.CountSelectorViewModel.class, countselector.CountSelectorViewModel::new);
        // The potential bonuses sheet, opened from the cart totals' bonuses line.
        screen(ru.belmevo.ordering.presentation.cart.potentialbonuses.CartPotentialBonusesDialogFragment.class,
                () -> new CartPotentialBonusesInjectorFactory(this));
        viewModel(cart.bonuses.CartPotentialBonusesDialogFragment2.class, cart.bonuses.CartPotentialBonusesDialogFragment2::new);
        // The cart lines that can't be bought in instalments, opened from the instalment bank product's button.
        screen(ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsFragment.class,
                () -> new NotInstallmentProductsFragmentInjectorFactory(this));
        viewModel(ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsViewModel.class, () -> {
            app.phone.PriceFormatter prices = new app.phone.PriceFormatter();
            return profileViewModel(new ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsViewModel(
                    new ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsViewModel.CartLoader(
                            new ru.belmevo.ordering.domain.GetCart2InstallmentProductsUseCase(new ru.belmevo.ordering.domain.GetCart2UseCase(
                                    this.viewActionBatchProvider.get(), this.cart2RepositoryProvider.get(), this.saveCart2UseCaseProvider.get())),
                            new ru.belmevo.ordering.domain.GetInstallmentProductsUseCase(this.fullCartStorage.get(), new ordering.CartObtainPointUtils()),
                            this.orderingFeatureToggleProvider.get(),
                            new app.ordering.mapper.CartItemFullMapper(new app.ordering.mapper.CartItemIdMapper(), prices),
                            new app.di.factories2.CartItemFullMapper(new app.di.factories2.CartItemIdMapper(), prices)),
                    new app.ordering.cart.OrderingAnalytics(createCartSourceSelector(), new app.analytics.cart.AnalyticCartItemFinder(),
                            new ru.belmevo.ordering.analytic.helpers.OrderingAppearItemsHelper(this.viewActionBatchProvider.get(),
                                    new cart.tracking.ChunkedRequestFactory(), this.coroutineDispatchersProvider.get()))));
        });
        // The badge explanation sheet of a cart line.
        screen(ru.belmevo.ordering.presentation.badgedescription.BadgeDescriptionFragment.class, new DependencyProvider112(this));
        viewModel(app.badgedescription.BadgeDescriptionViewModel.class, app.badgedescription.BadgeDescriptionViewModel::new);
        // The cart tab: the lines with their counts and prices, deleted and sold-out lines, promo codes, bonuses,
        // totals and checkout; its line operations and its request actions (promo codes, bonuses, a shared cart).
        screen(ru.belmevo.ordering.presentation.cart.CartFragment.class, () -> new CartFragmentSubcomponentFactory(this));
        viewModel(ru.belmevo.ordering.presentation.cart.CartViewModel.class, () -> {
            ordering.repo.CartOrderService cart = this.cartOrderServiceProvider.get();
            return profileViewModel(new ru.belmevo.ordering.presentation.cart.CartViewModel(new navigation.InDestinations(),
                    new navigation.CartOutDestinations(provideApplicationContext()),
                    localGeoUseCase(),
                    new app.payment.AuthorizedUserUseCase(this.authorizedManagerProvider.get()),
                    new usecases.GetCartSwipeHelperShownUseCase(cart), new ru.belmevo.ordering.domain.SetCartSwipeHelperShownUseCase(cart),
                    createCartLoader(), this.orderingFeatureToggleProvider.get(), createCartAnalyticViewModel()));
        });
        viewModel(app.cart.args.CartViewModel.class, () -> {
            ordering.repo.CartOrderService cart = this.cartOrderServiceProvider.get();
            ru.belmevo.ordering.domain.SaveCartUseCase save = this.saveCartUseCaseProvider.get();
            app.analytics6.ViewActionBatch tracker = createOrderingAnalyticTracker();
            // With the new cart (cart2) on, its promo codes go to v1/cart2 and its storage.
            boolean cart2 = this.orderingFeatureToggleProvider.get().getNewCartCheckoutEnabled$belmevo_app();
            return profileViewModel(new app.cart.args.CartViewModel(
                    cart2 ? new ru.belmevo.ordering.domain.ApplyCart2PromoCodeUseCaseImpl(this.cart2RepositoryProvider.get(), this.saveCart2UseCaseProvider.get(),
                            new ru.belmevo.ordering.domain.PromoCodeAnalyticUseCase(tracker))
                    : new ru.belmevo.ordering.domain.ApplyPromoCodeUseCaseImpl(cart, save, new ru.belmevo.ordering.domain.PromoCodeAnalyticUseCase(tracker)),
                    cart2 ? new ru.belmevo.ordering.domain.DeleteCart2PromoCodesUseCaseImpl(this.cart2RepositoryProvider.get(), this.saveCart2UseCaseProvider.get())
                    : new ru.belmevo.ordering.domain.DeletePromoCodesUseCaseImpl(cart, save),
                    new ru.belmevo.ordering.domain.ApplyCartSnapshotUseCaseImpl(cart, save, this.fullCartStorage.get(),
                            new ru.belmevo.ordering.domain.TrackApplyCartSnapshotUseCase(tracker, this.dispatcherProvider.get())),
                    new ru.belmevo.ordering.domain.CreateCartSnapshotUseCase(cart),
                    new ru.belmevo.ordering.domain.ApplyBonusesUseCaseImpl(cart, save), createCartAnalyticViewModel()));
        });
        viewModel(ru.belmevo.ordering.presentation.cart.operations.CartOperationsViewModel.class, () -> {
            ordering.repo.CartOrderService cart = this.cartOrderServiceProvider.get();
            ru.belmevo.ordering.domain.SaveCartUseCase save = this.saveCartUseCaseProvider.get();
            app.analytics6.ViewActionBatch tracker = createOrderingAnalyticTracker();
            app.analytics6.ViewActionBatch catalogTracker = createCatalogAnalyticTracker();
            app.catalog.data.ProductRepository products = this.productRepositoryProvider.get();
            ru.belmevo.catalog.data.memory.FavoriteProductsStorage favourites = favoriteProductsStorageProvider.get();
            ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase removeFavourite =
                    new ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase(catalogTracker, favourites, products);
            app.cartstate.FavoriteChecker favoriteChecker = new app.navigation2.FavoriteProductsRepositoryImpl(favourites);
            // With the new cart (cart2) on, a line's count, removal, restore and hiding go to v1/cart2 and its storage
            // (the toggle's flag is internal to Kotlin: Java reads its module-mangled getter).
            boolean cart2 = this.orderingFeatureToggleProvider.get().getNewCartCheckoutEnabled$belmevo_app();
            ordering.repo.CartApi carts2 = this.cart2RepositoryProvider.get();
            ru.belmevo.ordering.domain.SaveCart2UseCase save2 = this.saveCart2UseCaseProvider.get();
            ru.belmevo.ordering.domain.GetCart2UseCase getCart2 = new ru.belmevo.ordering.domain.GetCart2UseCase(this.viewActionBatchProvider.get(), carts2, save2);
            return profileViewModel(new ru.belmevo.ordering.presentation.cart.operations.CartOperationsViewModel(
                    new app.payment.AddCartItemToFavoritesUseCase(new ru.belmevo.catalog.domain.AddFavoriteProductUseCase(catalogTracker,
                            favourites, products, removeFavourite, new app.mapper.ProductMapper2(new price.mapping.PriceCalculator()))),
                    new app.payment.RemoveCartItemFromFavoritesUseCase(removeFavourite),
                    cart2 ? new ru.belmevo.ordering.domain.RemoveFromCart2UseCaseImpl(carts2, save2, this.fullCart2StorageProvider.get(), getCart2,
                            new ru.belmevo.ordering.domain.CartChangeAnalyticUseCase(tracker))
                    : new ru.belmevo.ordering.domain.RemoveFromCartUseCaseImpl(cart, save, this.fullCartStorage.get(), createOrderingGetCartUseCase(),
                            new ru.belmevo.ordering.domain.CartChangeAnalyticUseCase(tracker)),
                    cart2 ? new ru.belmevo.ordering.domain.SetCart2UseCaseImpl(carts2, save2, this.fullCart2StorageProvider.get(), getCart2,
                            new ru.belmevo.ordering.domain.CartItemCountAnalyticUseCase(tracker, new app.analytics.cart.AnalyticCartItemFinder()))
                    : new ru.belmevo.ordering.domain.SetCartUseCaseImpl(cart, save, this.fullCartStorage.get(), createOrderingGetCartUseCase(),
                            new ru.belmevo.ordering.domain.CartItemCountAnalyticUseCase(tracker, new app.analytics.cart.AnalyticCartItemFinder())),
                    cart2 ? new ru.belmevo.ordering.domain.RestoreDeletedCart2ItemUseCaseImpl(carts2, save2, new ru.belmevo.ordering.domain.CartItemRemovalAnalyticUseCase(tracker))
                    : new ru.belmevo.ordering.domain.RestoreDeletedCartItemUseCaseImpl(cart, save, new ru.belmevo.ordering.domain.CartItemRemovalAnalyticUseCase(tracker)),
                    cart2 ? new ru.belmevo.ordering.domain.HideDeletedCart2LinesUseCaseImpl(carts2, save2)
                    : new ru.belmevo.ordering.domain.HideDeletedLinesUseCaseImpl(cart, save),
                    new navigation.CartOutDestinations(provideApplicationContext()),
                    new app.cartstate.CartItemFavoriteUpdater(favoriteChecker),
                    new app.payment.AuthorizedUserUseCase(this.authorizedManagerProvider.get()),
                    new ru.belmevo.ordering.presentation.cart.operations.CartOperationsDependencies(tracker, favoriteChecker,
                            new app.analytics.cart.AnalyticCartItemFinder(), createCartSourceSelector())));
        });
    }

    // ==== Checkout ====
    /** Gift cards on the backend: validate a card for an order, send an electronic card's PIN, pay with it. */
    public final Provider<ordering.repo.GiftCardService> giftCardRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.ordering.data.repository.GiftCardRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.ordering.gateway.CartOrderApi.class),
                    new app.ordering.mapper2.GiftCardPriceMapper(app.util.mappers.PriceMapper.INSTANCE), app.util.mappers.PriceMapper.INSTANCE));
    {
        // The "thank you" screen after an order: the backend's banner for the orders, "to the order(s)" and
        // "continue shopping" (or, for a gift card order, "continue" and "another gift card").
        screen(ru.belmevo.ordering.presentation.ordering.result.ThankYouForOrderFragment.class,
                new ThankYouForOrderFragmentSubcomponentFactoryProvider(this));
        viewModel(ordering.thankyou.ThankYouViewModel.class, () -> {
            app.analytics6.ViewActionBatch tracker = this.viewActionBatchProvider.get();
            return profileViewModel(new ordering.thankyou.ThankYouViewModel(
                    new app.navigation2.MainNavigator(provideApplicationContext(),
                            new app.deeplink9.DocumentDeepLinks(provideApplicationContext()), this.signInActionsProvider.get()),
                    new app.payment.AuthorizedUserUseCase(this.authorizedManagerProvider.get()),
                    new ru.belmevo.ordering.domain.GetThanksForOrderBannerUseCase(this.ordersRepositoryProvider.get()),
                    this.mainDeepLinkManagerProvider.get(), new app.settings.DeepLinkConfig(),
                    profileViewModel(new ordering.thankyou.ThankYouAnalyticViewModel(tracker))));
        });
        // Paying an order with a gift card: the card type, its number and PIN (an electronic card's PIN by SMS),
        // the validated card (v1/giftCard/validate) and its payment (v1/giftCard/payment), the used and wrong-type sheets.
        screen(ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment.class, new GiftCardTypeDialogFactoryProvider(this));
        screen(ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment.class, new GiftCardInputFragmentInjectorFactoryProvider(this));
        screen(ru.belmevo.ordering.presentation.giftcard.info.GiftCardDialogFragment.class, () -> new GiftCardDialogFragmentSubcomponentFactory(this));
        screen(ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectDialogFragment.class,
                new GiftCardIncorrectDialogFragmentSubcomponentFactoryProvider(this));
        screen(ru.belmevo.ordering.presentation.giftcard.used.GiftCardUsedDialogFragment.class, () -> new GiftCardUsedDialogFragmentSubcomponentFactory(this));
        viewModel(ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeViewModel(new ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDestinations())));
        viewModel(ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputViewModel.class, () -> {
            ordering.repo.GiftCardService giftCards = giftCardRepositoryProvider.get();
            return profileViewModel(new ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputViewModel(
                    new ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputDestinations(),
                    new app.payment.GiftCardBalanceUseCase(giftCards), new app.payment.GiftCardPaymentUseCase(giftCards)));
        });
        viewModel(ru.belmevo.ordering.presentation.giftcard.info.GiftCardInfoViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.giftcard.info.GiftCardInfoViewModel(
                        new ru.belmevo.ordering.domain.ApplyGiftCardPaymentUseCase(giftCardRepositoryProvider.get()),
                        new ru.belmevo.ordering.presentation.giftcard.info.GiftCardInfoDestinations())));
        viewModel(ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectViewModel(
                        new ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectDestinations())));
        viewModel(giftcardused.GiftCardUsedViewModel.class, () -> profileViewModel(new giftcardused.GiftCardUsedViewModel()));
        // Someone else receives a potential order: the receiver's name, e-mail and phone go to the backend.
        screen(ru.belmevo.ordering.presentation.orderreceiver.OrderReceiverFragment.class, new OrderReceiverFragmentInjectorFactoryProvider(this));
        viewModel(receiver.OrderReceiverViewModel.class, () -> profileViewModel(new receiver.OrderReceiverViewModel(
                new ru.belmevo.ordering.domain.SetCartOrderReceiverUseCase(this.cartOrderServiceProvider.get(), this.saveCartUseCaseProvider.get()),
                ordering.PhoneParser.INSTANCE)));
        // How each line of the cart is got: courier, own-store pickup or a pickup point, per line or for the
        // whole cart; the lines' choices go to the backend (v2/cart/obtainPoint/delivery, ...), "next" leads to the order.
        screen(ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    app.phone.PriceFormatter prices = new app.phone.PriceFormatter();
                    diffutil.DiffUtilItemCallbackFactory diffs = new diffutil.DiffUtilItemCallbackFactory();
                    fragment.cartFullHelper = new ordering.CartObtainPointUtils();
                    fragment.productsAdapter = new ordering.delivery.products.DeliveryProductsAdapter(diffs, prices,
                            this.fullCartStorage.get(), fragment.cartFullHelper, createStoresFavorites(this),
                            this.orderingFeatureToggleProvider.get());
                    fragment.headerAdapter = new app.delivery.header.DeliveryMethodHeaderAdapter(prices, createPickupDateFormatter(this));
                    fragment.footerAdapter = new ru.belmevo.ordering.presentation.delivery.footer.DeliveryMethodFooterAdapter(diffs, prices,
                            this.orderingFeatureToggleProvider.get());
                });
        viewModel(ru.belmevo.ordering.presentation.delivery.DeliveryMethodViewModel.class, () -> {
            app.analytics6.ViewActionBatch tracker = this.viewActionBatchProvider.get();
            ru.belmevo.ordering.domain.ApplyDeliveryUseCase applyDelivery = new ru.belmevo.ordering.domain.ApplyDeliveryUseCase(
                    this.cartOrderServiceProvider.get(), this.saveCartUseCaseProvider.get(), this.fullCartStorage.get(),
                    new ru.belmevo.ordering.domain.TrackCartUseCase(tracker));
            return profileViewModel(new ru.belmevo.ordering.presentation.delivery.DeliveryMethodViewModel(
                    new ordering.delivery.InDestinations(), applyDelivery, new ordering.CartObtainPointUtils(),
                    new ru.belmevo.ordering.domain.SetDefaultCourierDeliveryUseCase(this.fullCartStorage.get(), applyDelivery),
                    new ordering.delivery.AnalyticsHolder(tracker), new app.payment.GetFullCartUseCase(this.fullCartStorage.get())));
        });
        // Own-store pickup (internal_pickup_graph) from the delivery-method screen: the shops that can give the lines
        // (v2/cart/internalPickupAvailability), searched and narrowed to those with everything in stock; "pick up here"
        // gets the lines from that shop (v1/cart/obtainPoint/internalPickup). The map page clusters the same shops.
        screen(ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupTabFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupTabFragment>) this::injectProfileScreen);
        screen(ru.belmevo.ordering.presentation.internalpickup.list.InternalPickupListFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.internalpickup.list.InternalPickupListFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.itemAppearHelper = screenResolutionProvider();
                    fragment.storesAdapter = new ru.belmevo.ordering.presentation.internalpickup.list.InternalPickupStoresAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(), createStoresFavorites(this), this.orderingRemoteConfigManagerProvider.get());
                });
        viewModel(ru.belmevo.ordering.presentation.internalpickup.InternalPickupCommonViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.internalpickup.InternalPickupCommonViewModel(
                        new app.payment.RemoveCartItemsUseCase(this.cartOrderServiceProvider.get()),
                        new ru.belmevo.ordering.domain.SelectInternalPickupUseCase(this.viewActionBatchProvider.get(),
                                this.cartOrderServiceProvider.get(), this.saveCartUseCaseProvider.get(), this.fullCartStorage.get()),
                        new di.factories2.FilteredAndSearchedResultFactory())));
        viewModel(di.factory.InternalPickupDetailViewModel.class, () -> profileViewModel(new di.factory.InternalPickupDetailViewModel()));
        // The shops on a clustered map, a shop's card opens its details as its row does.
        screen(ru.belmevo.ordering.presentation.internalpickup.map.InternalPickupMapFragment.class,
                new DependencyProviderEleven(this));
        viewModel(app.navigation5.NavDestinationHolder.class, () -> profileViewModel(
                new app.navigation5.NavDestinationHolder(di.factory.InternalPickupDetailFactory.INSTANCE)));
        viewModel(ordering.internalpickup.ui.InternalPickupListStore.class, () -> profileViewModel(new ordering.internalpickup.ui.InternalPickupListStore(
                di.factory.InternalPickupDetailFactory.INSTANCE,
                new ru.belmevo.ordering.presentation.internalpickup.list.InternalPickupListAnalyticViewModel(this.viewActionBatchProvider.get()))));
        // A shop's details (InternalPickupDetailFragment) from its row of the list: the shop (as the stores' details
        // load it), when the lines are there, and "pick up here" as on the list.
        screen(ru.belmevo.ordering.presentation.internalpickup.detail.InternalPickupDetailFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.internalpickup.detail.InternalPickupDetailFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.locationPermissionsHelper =
                            new ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper(provideApplicationContext());
                    fragment.shopInventoryFormatter = createStoresFavorites(this);
                    fragment.orderingRemoteConfigManager = this.orderingRemoteConfigManagerProvider.get();
                    fragment.baseShopMapper = this.storeMapperProvider.get();
                });
        viewModel(pickup.InternalPickupViewModel.class, () -> profileViewModel(new pickup.InternalPickupViewModel(
                new ru.belmevo.subfeaturebasestores.domain.GetStoreUseCase(new ru.belmevo.subfeaturebasestores.data.repository.StoreDetailRepositoryImpl(
                        this.profileRetrofitProvider.get().create(app.stores.api.ShopApi.class), this.storeMapperProvider.get())),
                new pickup.CartAnalyticsState(this.viewActionBatchProvider.get(), this.fullCartStorage.get()))));
        // Partner pickup points for one line (external_pickup_graph): the line's points
        // (v1/cart/externalPickupAvailability), searched and filtered by kind and services (JalraLinFilterFragment);
        // "pick up here" sends the line there (v1/cart/obtainPoint/externalPickup). The map page clusters the same points.
        screen(ru.belmevo.ordering.presentation.jalralin.tab.JalraLinTabFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.jalralin.tab.JalraLinTabFragment>) this::injectProfileScreen);
        screen(ru.belmevo.ordering.presentation.jalralin.list.JalraLinListFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.jalralin.list.JalraLinListFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.itemAppearHelper = screenResolutionProvider();
                    fragment.storesAdapter = new ru.belmevo.ordering.presentation.jalralin.list.JalraLinStoresAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(), createStoresFavorites(this));
                });
        screen(ru.belmevo.ordering.presentation.jalralin.filter.JalraLinFilterFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.jalralin.filter.JalraLinFilterFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.typesAdapter = new ru.belmevo.ordering.presentation.jalralin.filter.PickpointTypesAdapter(new diffutil.DiffUtilItemCallbackFactory());
                    fragment.servicesAdapter = new ru.belmevo.ordering.presentation.jalralin.filter.PickpointServicesAdapter(new diffutil.DiffUtilItemCallbackFactory());
                    fragment.jalraLinFilterHelper = ordering.PickpointFilterUtils.INSTANCE;
                });
        viewModel(ru.belmevo.ordering.presentation.jalralin.JalraLinCommonViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.jalralin.JalraLinCommonViewModel(
                        new app.payment.RemoveCartItemUseCase(this.cartOrderServiceProvider.get()),
                        new ru.belmevo.ordering.domain.SelectJalraLinUseCase(this.viewActionBatchProvider.get(),
                                this.cartOrderServiceProvider.get(), this.saveCartUseCaseProvider.get(), this.fullCartStorage.get()),
                        new app.pickup.filter.JalraLinFilterController(ordering.PickpointFilterUtils.INSTANCE),
                        new pickupfilter.JalraLinFilterContentFactory())));
        // The points on a clustered map, a point's card opens its details as its row does.
        screen(ru.belmevo.ordering.presentation.jalralin.map.JalraLinMapFragment.class,
                new JalraLinMapFactoryProvider(this));
        viewModel(app.searchform.SearchFormViewModel.class, () -> profileViewModel(
                new app.searchform.SearchFormViewModel(new ordering.jalralin.tab.JalraLinNavigation())));
        viewModel(ordering.jalralin.tab.JalraLinTabViewModel.class, () -> profileViewModel(
                new ordering.jalralin.tab.JalraLinTabViewModel(new ordering.jalralin.tab.JalraLinNavigation())));
        viewModel(jalralin.JalraLinListEffects.class, () -> profileViewModel(new jalralin.JalraLinListEffects(
                new ordering.jalralin.tab.JalraLinNavigation(),
                new ru.belmevo.ordering.presentation.jalralin.list.JalraLinListAnalyticViewModel(this.viewActionBatchProvider.get()))));
        // A point's details (JalraLinDetailFragment) from its row of the list: the point as the list has it, when the
        // line gets there and at what cost, and "pick up here" as on the list.
        screen(ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.locationPermissionsHelper =
                            new ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper(provideApplicationContext());
                    fragment.shopInventoryFormatter = createStoresFavorites(this);
                });
        viewModel(ordering.jalralin.detail.JalraLinDetailViewModel.class, () -> profileViewModel(new ordering.jalralin.detail.JalraLinDetailViewModel(
                new ordering.jalralin.detail.JalraLinDependencies(this.viewActionBatchProvider.get(), this.fullCartStorage.get()))));
        viewModel(filter.copy.FilterCopyViewModel.class, () -> profileViewModel(new filter.copy.FilterCopyViewModel(
                new filter.copy.FilterCopyByTypeFactory(), new filter.copy.FilterCopyByServiceFactory())));
        // The order: the owner, the obtain points (each with where and when, the payment method, the receiver, the
        // lines and the totals), a guest's agreements (privacy block), the total and "make order": the cart is checked
        // (owner, payment method, courier address and date, privacy) and submitted (v1/cart/submit); the submitted orders
        // open next (SeldeVo).
        screen(ru.belmevo.ordering.presentation.ordering.OrderingFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.ordering.OrderingFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.ownerAdapter = new owner.OwnerAdapter(new diffutil.DiffUtilItemCallbackFactory(), app.phone.PhoneMaskFormatter.INSTANCE,
                            new ordering.CartObtainPointUtils(), this.orderingRemoteConfigManagerProvider.get());
                    fragment.orderingRemoteConfigManager = this.orderingRemoteConfigManagerProvider.get();
                    fragment.setAddressResult = new ru.belmevo.deliveryaddresses.presentation.SetAddressResultImpl();
                    fragment.priceFormatter = new app.phone.PriceFormatter();
                    fragment.orderingValidator = new ru.belmevo.ordering.presentation.ordering.validation.CartFullHelperWrapper(
                            new ordering.CartObtainPointUtils());
                    fragment.privacyAdapter = new ru.belmevo.ordering.presentation.ordering.privacy.PrivacyAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(), this.orderingRemoteConfigManagerProvider.get());
                    fragment.obtainPointAdapter = new ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(), new app.phone.PriceFormatter(),
                            new ordering.CourierInfoFormatter(provideApplicationContext(), new ordering.CartObtainPointUtils()),
                            app.phone.PhoneMaskFormatter.INSTANCE, new ordering.PickupDateFormatter(provideApplicationContext()),
                            createStoresFavorites(this), this.orderingRemoteConfigManagerProvider.get(), this.orderingFeatureToggleProvider.get());
                });
        viewModel(ru.belmevo.ordering.presentation.ordering.OrderingViewModel.class, () -> {
            app.analytics6.ViewActionBatch tracker = this.viewActionBatchProvider.get();
            ordering.repo.CartOrderService carts = this.cartOrderServiceProvider.get();
            ru.belmevo.ordering.domain.SaveCartUseCase saveCart = this.saveCartUseCaseProvider.get();
            return profileViewModel(new ru.belmevo.ordering.presentation.ordering.OrderingViewModel(
                    new app.payment.GetFullCartUseCase(this.fullCartStorage.get()), new app.ordering.courier.InDestinations(),
                    new app.navigation2.DeliveryAddressRouter(createDeliveryAddressScreenProvider(),
                            new app.deeplink9.DocumentDeepLinks(provideApplicationContext()), app.ordering.mapper2.DeliveryAddressMapper.INSTANCE),
                    new ru.belmevo.ordering.domain.RemoveCartOrderReceiverUseCase(carts, saveCart),
                    new ru.belmevo.ordering.domain.SubmitCartUseCase(tracker, carts, this.fullCartStorage.get(),
                            new ru.belmevo.ordering.domain.GetCartListUseCase(createOrderingGetCartUseCase(), saveCart, new ordering.CartObtainPointUtils()),
                            new app.navigation2.StoreCartSubmitter(new ru.belmevo.catalog.domain.StoreCartUseCase(this.catalogCartRepositoryProvider.get()))),
                    new app.payment.AuthorizedUserUseCase(this.authorizedManagerProvider.get()),
                    new ru.belmevo.ordering.presentation.ordering.validation.CartFullHelperWrapper(new ordering.CartObtainPointUtils()),
                    new ru.belmevo.ordering.domain.SetObtainPointDateTimeUseCase(tracker, carts, saveCart, this.fullCartStorage.get()),
                    new ru.belmevo.ordering.domain.SetObtainPointCourierAddressUseCase(tracker, carts, saveCart, this.fullCartStorage.get()),
                    this.authorizedManagerProvider.get(),
                    new ru.belmevo.ordering.domain.ToggleCartItemServiceSelectionUseCase(
                            new ru.belmevo.ordering.domain.ApplyCartItemServiceUseCase(carts, saveCart),
                            new ru.belmevo.ordering.domain.DeleteCartItemServiceUseCase(carts, saveCart)),
                    new app.ordering.factories.OrderingDependencies(tracker,
                            new ordering.CourierInfoFormatter(provideApplicationContext(), new ordering.CartObtainPointUtils()))));
        });
        // The order's owner (ObviBex): name and e-mail saved at once (v1/cart/setOwner); a changed phone goes to
        // the SMS verification first and is saved with its token.
        screen(ru.belmevo.ordering.presentation.obvibex.ObviBexFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.obvibex.ObviBexFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.phoneFormatter = app.phone.PhoneMaskFormatter.INSTANCE;
                    fragment.verificationResult = new ru.belmevo.verification.presentation.VerificationResultImpl();
                    fragment.remoteConfigManager = this.orderingRemoteConfigManagerProvider.get();
                });
        // The submitted orders (SeldeVo): the placed orders read back (v2/orderHistory/numbers) with their payment tools;
        // finishing with an unpaid order asks for prepayment once; the tools open the payment (card: ePay; Google Pay,
        // Samsung Pay; credit, installment and BNPL in the bank's page; an electronic gift card).
        screen(ru.belmevo.ordering.presentation.seldevo.SeldeVoFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.seldevo.SeldeVoFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.finishAdapter = new ru.belmevo.ordering.presentation.seldevo.finish.FinishAdapter();
                    fragment.appInfoRepository = this.profileAppSettingsProvider.get();
                    fragment.localeManager = this.localeManagerProvider.get();
                    fragment.googlePayManager = new ordering.PaymentRequestBuilder(this.profileAppSettingsProvider.get(),
                            this.orderingFeatureToggleProvider.get(), this.localeManagerProvider.get());
                    fragment.samsungPayManager = this.samsungPayInfoFactoryProvider.get();
                    fragment.ordersAdapter = new seldevo.ui.SeldeVoAdapter(new app.phone.PriceFormatter(), new ordering.PaymentMethodsConfig(),
                            this.orderingFeatureToggleProvider.get());
                });
        viewModel(ru.belmevo.ordering.presentation.seldevo.SeldeVoViewModel.class, () -> {
            app.analytics6.ViewActionBatch tracker = this.viewActionBatchProvider.get();
            ordering.repo.OrderDataService orders = this.ordersRepositoryProvider.get();
            ordering.repo.PaymentService payments = this.paymentRepositoryProvider.get();
            ru.belmevo.ordering.domain.GetOrdersByNumbersUseCase getOrders = new ru.belmevo.ordering.domain.GetOrdersByNumbersUseCase(orders, tracker);
            ru.belmevo.ordering.domain.GetEgcOrderUseCase getEgcOrder = new ru.belmevo.ordering.domain.GetEgcOrderUseCase(orders);
            return profileViewModel(new ru.belmevo.ordering.presentation.seldevo.SeldeVoViewModel(getOrders,
                    new ru.belmevo.ordering.domain.UpdateOrderAfterPaymentUseCase(getOrders, getEgcOrder, payments), getEgcOrder,
                    new app.payment.WebViewPaymentUseCase(payments, new ordering.webviewpayment.PaymentReturnUrls(new app.settings.DeepLinkConfig())),
                    new ordering.di2.InDestinations(), new submitted.OutDestinations(), new submitted.UpdateOrderHelper(),
                    new submitted.OrderAnalyticViewModel(tracker)));
        });
        // The card (ePay) block's invoice for an order (v1/payment/epay), for the ePay plugin of the submitted orders.
        viewModel(dalrerex.CheckDalreRexViewModel.class, () -> profileViewModel(new dalrerex.CheckDalreRexViewModel(
                new app.payment.PaymentStatusUseCase(this.paymentRepositoryProvider.get()))));
        viewModel(app.obvibex.ObviBexViewModel.class, () -> profileViewModel(new app.obvibex.ObviBexViewModel(
                new ru.belmevo.ordering.domain.SetOwnerUseCase(this.cartOrderServiceProvider.get(), this.saveCartUseCaseProvider.get()),
                new app.di2.SearchAccountVerificationNavigator(new verification.phone.PhoneOperationDeepLinks()),
                ordering.PhoneParser.INSTANCE)));
    }

    // ==== Payment ====
    /** The Samsung Pay helper shared by the order card and its Samsung Pay view model (the payment it starts). */
    public final Provider<ordering.SamsungPayInfoFactory> samsungPayInfoFactoryProvider = DoubleCheck.provider(() ->
            new ordering.SamsungPayInfoFactory(provideApplicationContext(), this.orderingFeatureToggleProvider.get()));
    /** The orders' payments (ordering.repo.PaymentService): SBP payment data kept per order, payment status, refunds. */
    public final Provider<ordering.repo.PaymentService> paymentRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.ordering.data.repository.PaymentRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.ordering.gateway.CartOrderApi.class),
                    new app.preferences4.SbpPreferencesStorage(provideApplicationContext()),
                    new app.ordering.mapper2.PaymentStatusMapper(), app.ordering.mapper2.Base64Codec.INSTANCE));

    {
        // Paying for an order in the bank's web page: the page's address from the backend, its return to the
        // success address confirms the payment (v1/payment/confirm).
        screen(ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentFragment.class,
                () -> (AndroidInjector.Factory<Object>) instance -> new WebViewPaymentFragmentInjector(this));
        viewModel(ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentViewModel.class, () -> {
            ordering.repo.PaymentService payments = paymentRepositoryProvider.get();
            return profileViewModel(new ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentViewModel(
                    new app.payment.CreatePaymentSessionUseCase(payments), new app.payment.CreatePaymentUseCase(payments),
                    new ru.belmevo.ordering.domain.ConfirmCardPaymentUseCase(payments), new navigation.InDestinations(),
                    new ordering.webviewpayment.PaymentReturnUrls(new app.settings.DeepLinkConfig())));
        });
        // Paying through SBP: the sheet of bank apps (the SBP members dictionary) that can open the order's SBP link.
        screen(ru.belmevo.sbp.presentation.spb.SbpBottomSheetFragment.class,
                (AndroidInjector<ru.belmevo.sbp.presentation.spb.SbpBottomSheetFragment>) fragment -> {
                    fragment.viewModelFactory = this.viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new support.FragmentSupportHelper();
                    fragment.appScreenArgsStorage = this.commonArchitectureProvider.get();
                    fragment.bankAppsAdapter = new sbp.banks.BankAppAdapter();
                });
        viewModel(sbp.banks.BankAppsViewModel.class, () -> profileViewModel(new sbp.banks.BankAppsViewModel(
                new ru.belmevo.sbp.domain.GetBankAppsUseCase(new ru.belmevo.sbp.data.repository.NspkRepositoryImpl(
                        this.profileRetrofitProvider.get().create(app.proxyapp.members.MembersSource.class),
                        new app.settings2.NspkMapper()), new app.settings2.NspkMapper()))));
        // Paying an order through SBP (SbpPaymentPlugin): the order's payment intention and link (v1/payment/qrc, kept
        // for a few minutes), the bank sheet it opens, and the intention's state checked on return (v1/payment/checkIntention).
        viewModel(app.payment2.SbpViewModel.class, () -> {
            ordering.repo.PaymentService payments = paymentRepositoryProvider.get();
            return profileViewModel(new app.payment2.SbpViewModel(new ru.belmevo.ordering.domain.GetSbpDataUseCase(payments),
                    new app.payment.GetPaymentDataUseCase(payments), new ru.belmevo.ordering.domain.CheckPaymentByIntentionUseCase(payments),
                    new app.sbp.navigation.SbpNavigator(new app.sbp.api.SbpBankSheetNavigation()),
                    new ru.belmevo.sbp.presentation.SbpSelectBankResultImpl()));
        });
        // Paying an order with SberPay (TaldaVelPaymentPlugin): the order's SberPay link (v1/payment/url), opened in the
        // SberPay app, and the outcome its return link (TaldaVelStartActivity) posts on the app's event bus.
        viewModel(app.payment2.TaldaVelViewModel.class, () -> profileViewModel(new app.payment2.TaldaVelViewModel(
                new ru.belmevo.ordering.domain.GetTaldaVelDataUseCase(paymentRepositoryProvider.get(), new ordering.OrderingModule()),
                new app.payment2.ContextHolder(provideApplicationContext()), this.profileEventBusProvider.get())));
        // The SberPay return link: TaldaVelStartActivity posts the payment's outcome on the app's event bus and closes.
        screen(ru.belmevo.ordering.presentation.sberpaystart.TaldaVelStartActivity.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.sberpaystart.TaldaVelStartActivity>) activity -> {
                    activity.viewModelFactory = this.viewModelFactoryProvider.get();
                    activity.analyticErrorHandler = createAnalyticErrorHandler(this);
                    activity.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    activity.appScreenArgsStorage = this.commonArchitectureProvider.get();
                });
        viewModel(app.taldavel.TaldaVelViewModel.class, () -> profileViewModel(new app.taldavel.TaldaVelViewModel(
                this.profileEventBusProvider.get(), new ordering.OrderingModule())));
        // Google Pay for an order: the order's gateway settings (v1/payment/merchantSettings/gpay), the device's
        // readiness, and the payment with the Google Pay token (v1/payment/mobilePay).
        viewModel(ru.belmevo.ordering.presentation.mobilepayment.GooglePayPaymentViewModel.class, () -> {
            ordering.repo.PaymentService payments = paymentRepositoryProvider.get();
            return profileViewModel(new ru.belmevo.ordering.presentation.mobilepayment.GooglePayPaymentViewModel(
                    new googlepay.GooglePayManager2(), new ru.belmevo.ordering.domain.GetGooglePaySettingsUseCase(payments),
                    new app.payment.CreatePaymentByToolUseCase(payments,
                            new ordering.webviewpayment.PaymentReturnUrls(new app.settings.DeepLinkConfig()))));
        });
        // Samsung Pay for an order: the order's merchant settings (v1/payment/merchantSettings/spay), the device's
        // Samsung Pay status, and the payment with the Samsung Pay token (v1/payment/mobilePay).
        viewModel(ru.belmevo.ordering.presentation.mobilepayment.SamsungPayPaymentViewModel.class, () -> {
            ordering.repo.PaymentService payments = paymentRepositoryProvider.get();
            return profileViewModel(new ru.belmevo.ordering.presentation.mobilepayment.SamsungPayPaymentViewModel(
                    new ru.belmevo.ordering.domain.GetSamsungPaySettingsUseCase(payments),
                    new app.payment.CreatePaymentByToolUseCase(payments,
                            new ordering.webviewpayment.PaymentReturnUrls(new app.settings.DeepLinkConfig())),
                    samsungPayInfoFactoryProvider.get()));
        });
        // The checkout's payment method sheet: the potential order's methods (v1/cart/order/{id}/paymentMethods/),
        // the chosen one set on the order and the saved cart (SetOrderPaymentMethodUseCaseImpl).
        screen(ru.belmevo.ordering.presentation.orderingpayment.OrderingPaymentFragment.class,
                () -> new OrderingPaymentFragmentSubcomponentBuilder(this));
        viewModel(ordering.payment.OrderingPaymentViewModel.class, () -> profileViewModel(new ordering.payment.OrderingPaymentViewModel(
                new ru.belmevo.ordering.domain.GetOrderPaymentMethodsUseCase(this.cartOrderServiceProvider.get(), this.orderingFeatureToggleProvider.get()),
                new ru.belmevo.ordering.domain.SetOrderPaymentMethodUseCaseImpl(this.viewActionBatchProvider.get(), this.cartOrderServiceProvider.get(),
                        this.saveCartUseCaseProvider.get(), this.fullCartStorage.get()))));
    }

    // ==== Orders ====
    /** The order history and its orders: list, one order, cancelling, on the backend of the app's endpoint. */
    public final Provider<ordering.repo.OrderDataService> ordersRepositoryProvider = DoubleCheck.provider(() -> {
        app.ordering.mapper2.OrderItemMapper itemMapper = new app.ordering.mapper2.OrderItemMapper(app.util.mappers.PriceMapper.INSTANCE,
                new app.ordering.mapper2.DeliveryTypeMapper());
        JsonConverterWrapperImpl json = new JsonConverterWrapperImpl(this.gsonProvider.get());
        return new ru.belmevo.ordering.data.repository.OrdersRepositoryImpl(
                this.profileRetrofitProvider.get().create(app.ordering.gateway.CartOrderApi.class), itemMapper,
                new app.ordering.mapper2.OrderMapper(itemMapper, new app.ordering.mapper2.DeliveryTypeMapper(), new app.geo.mapping.GeoPointMapper(),
                        new app.ordering.mapper2.CartMapper(json, app.util.mappers.PhoneMapper.INSTANCE, app.util.mappers.PriceMapper.INSTANCE,
                                new app.ordering.mapper2.DeliveryTypeMapper(), app.util.mappers.ColorParser.INSTANCE,
                                new app.ordering.mapper2.OrderingStub()),
                        app.util.mappers.PriceMapper.INSTANCE, new app.ordering.mapper2.OrderingStub(), json, app.util.mappers.PhoneMapper.INSTANCE,
                        resourcesRepository()),
                new app.ordering.mapper2.EmptyOrderingHolder(),
                new app.preferences4.UserIndependentPreferenceHolder(new app.preferences3.UserIndependentPreferencesStorage(provideApplicationContext())),
                persTagsProvider.get());
    });

    /** The order list's date formatter (the orders' pickup dates). */
    public static ordering.PickupDateFormatter createPickupDateFormatter(AppComponent component) {
        return new ordering.PickupDateFormatter(component.provideApplicationContext());
    }

    {
        // My orders: the list with its filters; a row opens the order.
        screen(ru.belmevo.ordering.presentation.orders.OrdersFragment.class, () -> new OrdersFragmentInjectorFactory(this));
        viewModel(ru.belmevo.ordering.presentation.orders.OrdersViewModel.class, () -> profileViewModel(
                new ru.belmevo.ordering.presentation.orders.OrdersViewModel(this.viewActionBatchProvider.get(),
                        new ru.belmevo.ordering.domain.OrdersUseCase(ordersRepositoryProvider.get()),
                        new app.di2.DeepLinkFactory(provideApplicationContext()), new app.di.OrderFilterSource())));
        // An order's status history sheet, opened from the order's status.
        screen(ru.belmevo.ordering.presentation.orders.orderstatus.OrderStatusDialogFragment.class,
                () -> (AndroidInjector.Factory<Object>) instance -> new OrderStatusDialogFragmentInjector(this));
        viewModel(ordering.status.OrderStatusViewModel.class, () -> profileViewModel(new ordering.status.OrderStatusViewModel()));
        // An order's card: its status, lines and totals, and its actions. The screen gets the common members and the
        // adapters/formatters it shows the order with (OrderFragmentInjector also sets the payment managers, whose
        // classes are not in the build: it stays out).
        screen(ru.belmevo.ordering.presentation.orders.order.OrderFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.orders.order.OrderFragment>) fragment -> {
                    fragment.viewModelFactory = this.viewModelFactoryProvider.get();
                    fragment.analyticPlugin = createAnalyticPlugin(this);
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = this.commonArchitectureProvider.get();
                    fragment.orderProductsAdapter =
                            new ru.belmevo.ordering.presentation.orders.order.listing.OrderProductsAdapter(new app.phone.PriceFormatter());
                    fragment.dateFormatter = createPickupDateFormatter(this);
                    fragment.priceFormatter = new app.phone.PriceFormatter();
                    fragment.orderingFeatureToggle = this.orderingFeatureToggleProvider.get();
                    fragment.googlePayManager = new ordering.PaymentRequestBuilder(this.profileAppSettingsProvider.get(),
                            this.orderingFeatureToggleProvider.get(), this.localeManagerProvider.get());
                    fragment.samsungPayManager = samsungPayInfoFactoryProvider.get();
                });
        viewModel(ordering.orders.navigation.OrderActionsViewModel.class, () -> {
            ordering.repo.OrderDataService orders = ordersRepositoryProvider.get();
            ordering.repo.PaymentService payments = paymentRepositoryProvider.get();
            app.analytics6.ViewActionBatch tracker = this.viewActionBatchProvider.get();
            return profileViewModel(new ordering.orders.navigation.OrderActionsViewModel(
                    new ru.belmevo.ordering.domain.GetOrderUseCase(orders, payments),
                    new app.payment.GetOrderByReceiptUseCase(orders),
                    new app.payment.GetOrderStatusUseCase(orders),
                    new app.payment.WebViewPaymentUseCase(payments,
                            new ordering.webviewpayment.PaymentReturnUrls(new app.settings.DeepLinkConfig())),
                    new ordering.orders.navigation.ContextHolder(provideApplicationContext()),
                    new app.di2.ProductDeepLinkNavigator(provideApplicationContext(),
                            new app.deeplink9.DocumentDeepLinks(provideApplicationContext()), this.signInActionsProvider.get()),
                    new ordering.di.CartAnalyticsTracker(tracker),
                    new ru.belmevo.ordering.managers.SelsaRiaHelper(provideApplicationContext()),
                    new app.endpoints.WebUrlValidator(),
                    new ordering.orders.navigation.OrderFragmentDependencies(tracker,
                            new ru.belmevo.ordering.analytic.helpers.OrderingAppearItemsHelper(tracker,
                                    new cart.tracking.ChunkedRequestFactory(), this.coroutineDispatchersProvider.get()),
                            this.fullCartStorage.get())));
        });
        // An order's questions and answers, opened from its card; a question opens its answer as a page.
        screen(ru.belmevo.ordering.presentation.orders.order.faq.FaqDialogFragment.class, () -> new FaqDialogInjectorFactory(this));
        viewModel(faq.FaqViewModel.class, () -> profileViewModel(new faq.FaqViewModel(
                new app.usecase.GetFaqUseCase(ordersRepositoryProvider.get()),
                new app.di2.InnerDeepLinkNavigator(this.mainDeepLinkManagerProvider.get(),
                        new app.deeplink9.DocumentDeepLinks(provideApplicationContext())))));
        // An order's e-receipt: where the receipt was sent (the profile's email and phone), and the receipts page.
        screen(ru.belmevo.ordering.presentation.receipt.ReceiptFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.receipt.ReceiptFragment>) fragment -> {
                    fragment.viewModelFactory = this.viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new support.FragmentSupportHelper();
                    fragment.appScreenArgsStorage = this.commonArchitectureProvider.get();
                    fragment.phoneFormatter = app.phone.PhoneMaskFormatter.INSTANCE;
                });
        viewModel(receipt.ReceiptViewModel.class, () -> profileViewModel(new receipt.ReceiptViewModel(
                new ru.belmevo.profile.domain.GetProfileUseCase(this.analyticsProfileRepositoryProvider.get(),
                        new ru.belmevo.profile.domain.GetProfileFromApiUseCase(this.analyticsProfileRepositoryProvider.get(),
                                this.storeProfileUseCaseProvider.get())))));
        // Curbside pickup: the info sheet, the car's number (the backend gives the place in the parking queue), and
        // waiting at the parking with that place.
        screen(ru.belmevo.ordering.presentation.pickupautoinfo.PickupAutoInfoFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.pickupautoinfo.PickupAutoInfoFragment>) fragment -> {
                    fragment.viewModelFactory = this.viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new support.FragmentSupportHelper();
                    fragment.appScreenArgsStorage = this.commonArchitectureProvider.get();
                });
        viewModel(app.miniapp.factories.PickupAutoInfoViewModel.class, () -> profileViewModel(
                new app.miniapp.factories.PickupAutoInfoViewModel(new app.miniapp.factories.PickupAutoInfoFragmentDirections())));
        // The parking's code scanned (the order's shop), then the order's code from the SMS, before the car's number.
        screen(ru.belmevo.ordering.presentation.parkingcodescanner.ParkingCodeScannerFragment.class,
                new DependentProvider1(this));
        viewModel(ordering.parkingcodescanner.ParkingCodeScannerViewModel.class, () -> profileViewModel(
                new ordering.parkingcodescanner.ParkingCodeScannerViewModel(new ordering.parkingcodescanner.ParkingCodeScannerResources(provideApplicationContext()))));
        screen(ru.belmevo.ordering.presentation.ordercodeverification.OrderCodeVerificationFragment.class,
                new DependencyProviderOne(this));
        viewModel(ordercode.OrderCodeVerificationViewModel.class, () -> profileViewModel(
                new ordercode.OrderCodeVerificationViewModel(new ordercode.OrderingDestinations())));
        screen(ru.belmevo.ordering.presentation.selsaria.SelsaRiaFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.selsaria.SelsaRiaFragment>) fragment -> {
                    fragment.viewModelFactory = this.viewModelFactoryProvider.get();
                    fragment.analyticPlugin = createAnalyticPlugin(this);
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = this.commonArchitectureProvider.get();
                    fragment.phoneFormatter = app.phone.PhoneMaskFormatter.INSTANCE;
                });
        screen(ru.belmevo.ordering.presentation.carnumber.CarNumberFragment.class,
                (AndroidInjector<ru.belmevo.ordering.presentation.carnumber.CarNumberFragment>) fragment -> {
                    fragment.viewModelFactory = this.viewModelFactoryProvider.get();
                    fragment.analyticPlugin = createAnalyticPlugin(this);
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = this.commonArchitectureProvider.get();
                });
        viewModel(ordering.parking.SelsaRiaViewModel.class, () -> profileViewModel(new ordering.parking.SelsaRiaViewModel(
                new app.payment.ReceiveOrderUseCase(ordersRepositoryProvider.get()),
                new ru.belmevo.ordering.managers.SelsaRiaHelper(provideApplicationContext()),
                new app.ordering.model.AltPotentialOrders(null, java.util.Collections.emptyList()))));
        viewModel(selsaria.SelsaRiaViewModel.class, () -> profileViewModel(
                new selsaria.SelsaRiaViewModel(new app.navigation2.GraphDeepLinkProvider(provideApplicationContext()))));
        // Cancelling an order with one of its reasons.
        screen(ru.belmevo.ordering.presentation.orders.order.ordercancel.SelectOrderCancelReasonFragment.class,
                new SelectOrderCancelReasonFragmentMembersInjector(this));
        viewModel(app.ordering.cancel.SelectCancelReasonViewModel.class, () -> profileViewModel(new app.ordering.cancel.SelectCancelReasonViewModel(
                this.viewActionBatchProvider.get(), new ru.belmevo.ordering.domain.CancelOrderUseCase(ordersRepositoryProvider.get()))));
    }

    // ==== Profile ====
    // The profile part's wiring. profileAppSettingsProvider and profileRetrofitProvider stand in
    // only until the core provides the app's AppSettings and Retrofit: then point them there.
    public final Provider<AppSettings> profileAppSettingsProvider = DoubleCheck.provider(() ->
            new AppInfoRepositoryImpl(new EmptyCallbacks(), new InstallIdHelper(provideApplicationContext()),
                    new DeviceIdProvider2(provideApplicationContext()), provideApplicationContext()));
    /** Retrofit on the endpoint the app's own setting selects (EndpointEnvironment, custom endpoint). */
    public final Provider<Retrofit> profileRetrofitProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
            .baseUrl(new EndpointRepositoryImpl(provideApplicationContext(), profileAppSettingsProvider.get(),
                    new DialogStateProvider()).getCurrentEndpoint())
            .client(new okhttp3.OkHttpClient.Builder().addInterceptor(errorInterceptorProvider.get())
                    .addInterceptor(this.authInterceptorProvider.get()).build())
            .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
            .build());
    /**
     * Every request carries the stored session token (AuthInterceptor); one that is about to expire is refreshed first
     * (v1/auth/refresh), and a refresh the backend refuses (WRONG_TOKEN) clears the session and restarts the app.
     */
    private final Provider<ru.belmevo.commonnetwork.data.interceptors.AuthInterceptor> authInterceptorProvider =
            DoubleCheck.provider(() -> new ru.belmevo.commonnetwork.data.interceptors.AuthInterceptor(
                    continuation -> this.refreshTokenUseCaseProvider.get().fetch(continuation), this.authorizedManagerProvider.get(),
                    new network.retrofit2.RefreshTokenLock()));
    private final Provider<app.coroutines.StringFetcher> refreshTokenUseCaseProvider = DoubleCheck.provider(() -> {
        // The refresh itself goes without the interceptor (it would refresh again for its own request).
        Retrofit refreshRetrofit = this.profileRetrofitProvider.get().newBuilder().client(new okhttp3.OkHttpClient()).build();
        ru.belmevo.profile.data.repository.TokensRepositoryImpl tokens = new ru.belmevo.profile.data.repository.TokensRepositoryImpl(
                this.profilePreferencesProvider.get(), refreshRetrofit.create(app.api2.TokenRefreshApi.class),
                new brisabex.TokenMapper());
        return new ru.belmevo.profile.domain.RefreshTokenUseCaseImpl(new DeviceIdProvider2(provideApplicationContext()),
                new ru.belmevo.profile.domain.StoreTokensUseCase(tokens), tokens, this.dispatcherProvider.get(),
                new ru.belmevo.app.data.network.ClearSessionUseCaseImpl(provideApplicationContext(), this.globalLocalLogoutUseCaseProvider.get()));
    });
    public final Provider<PreferencesStorages> profilePreferencesProvider = DoubleCheck.provider(() ->
            new PreferencesStorages(new SecurePreferencesStorage(provideApplicationContext()),
                    new NonSecurePreferencesStorage(provideApplicationContext()),
                    new UserIndependentPreferencesStorage(provideApplicationContext())));
    /** The app-wide event bus (sign-in emits AuthStateChangedEvent, the profile tab listens). */
    public final Provider<EventEmitter> profileEventBusProvider = DoubleCheck.provider(EventEmitter::new);
    public final Provider<ProfileRemoteConfigManagerImpl> profileRemoteConfigManagerProvider = DoubleCheck.provider(() ->
            new ProfileRemoteConfigManagerImpl(provideApplicationContext(), dispatcherProvider.get(),
                    new RemoteConfigConverter(new JsonConverterWrapperImpl(gsonProvider.get())),
                    profileRetrofitProvider.get().create(app.config2.ConfigApi.class)));
    private final Provider<ProfileFeatureToggle> profileFeatureToggleProvider = DoubleCheck.provider(() ->
            new ProfileFeatureToggle(profileAppSettingsProvider.get(), profileRemoteConfigManagerProvider.get()));

    /** The products picked for comparison (one list for the app: catalog and the profile counter). */
    public final Provider<ComparisonListStorage> comparisonListStorageProvider = DoubleCheck.provider(ComparisonListStorage::new);
    public final Provider<ComparisonListSizeFactory> comparisonListSizeProvider = DoubleCheck.provider(() ->
            new ComparisonListSizeProvider(new GetComparisonListSizeFlowUseCase(comparisonListStorageProvider.get())));
    public final Provider<CountFlowSource> chatMessageCountProvider = DoubleCheck.provider(() ->
            new NewMessagesCountProvider(new GetNewMessagesCountUseCase(profileRetrofitProvider.get().create(ChatApi.class))));

    public ProfileFeatureToggle profileInteractor() {
        return profileFeatureToggleProvider.get();
    }

    /** Gives a view model the component's dispatchers, as every BaseViewModel needs before it loads, and its analytics error sink (a failed field check reports there). */
    private <T extends ru.belmevo.commonarchitecture.presentation.base.BaseViewModel> T profileViewModel(T viewModel) {
        viewModel.dispatcherProvider = dispatcherProvider.get();
        viewModel.analyticErrorHandler = createAnalyticErrorHandler(this);
        return viewModel;
    }

    {
        viewModel(ProfileViewModel.class, () -> profileViewModel(
                new ProfileViewModel(profilePreferencesProvider.get(), profileEventBusProvider.get())));
        // The bottom navigation's profile tab: it shows the guest screen, or the user's once signed in.
        screen(ru.belmevo.profile.presentation.profiletab.ProfileTabFragmentFragment.class,
                () -> new ProfileTabSubcomponentFactory(this));
        screen(ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment.class, new GuestProfileFactoryProvider(this));
        // The signed-in user's tab (UserProfileFragment, written from its binding, view model and listeners: the name, the
        // bonus card and the menu). UserProfileFragmentInjector stays out (its banner, insider and bottom-sheet members
        // are not written): the screen gets the common members and the two it uses.
        screen(ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment>) fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.analyticPlugin = createAnalyticPlugin(this);
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = commonArchitectureProvider.get();
                    fragment.profileInteractor = profileInteractor();
                    fragment.dateFormatter = new profile.ProfileDateFormatter(resourcesRepository());
                });
        viewModel(ru.belmevo.profile.presentation.profiletab.user.UserProfileViewModel.class, () -> {
            app.profile5.ProfileRepository profiles = analyticsProfileRepositoryProvider.get();
            PreferencesProfileScreens profileScreens = new PreferencesProfileScreens(profilePreferencesProvider.get());
            return profileViewModel(new ru.belmevo.profile.presentation.profiletab.user.UserProfileViewModel(
                    new ProfileDestinations(createDeliveryAddressScreenProvider()), new app.profile.tab.ProfileTabConstants(),
                    localGeoUseCase(),
                    new profile.signup.NotificationCountUseCase(authorizedManagerProvider.get(),
                            new ru.belmevo.profile.data.repository.NotificationRepositoryImpl(
                                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new mappers.NotificationMapper())),
                    comparisonListSizeProvider.get(),
                    new app.wiring.FavoriteListSizeProvider(
                            new app.domain.usecases.GetFavoriteListSizeFlowUseCase(this.favoriteProductsStorageProvider.get())),
                    new ru.belmevo.profile.domain.GetCombinedProfileUseCase(new ru.belmevo.profile.domain.GetProfileFromStorageUseCase(profiles),
                            new ru.belmevo.profile.domain.GetProfileFromApiUseCase(profiles, this.storeProfileUseCaseProvider.get())),
                    getBonusShortInfoFromApiUseCase(),
                    new ru.belmevo.profile.domain.GetProfileBannersUseCase(profiles), this.mainDeepLinkManagerProvider.get(),
                    new ProfileMenuItemsUseCase(profileScreens), new ProfileMenuItemUseCase(profileScreens),
                    chatMessageCountProvider.get(),
                    new ru.belmevo.profile.presentation.profiletab.user.UserProfileAnalyticViewModel(
                            this.profileAnalyticTrackerProvider.get(), dispatcherProvider.get())));
        });
        viewModel(ru.belmevo.profile.presentation.profiletab.guest.GuestProfileViewModel.class, () -> {
            ProfileDestinations destinations = new ProfileDestinations();
            PreferencesProfileScreens profileScreens = new PreferencesProfileScreens(profilePreferencesProvider.get());
            return profileViewModel(new ru.belmevo.profile.presentation.profiletab.guest.GuestProfileViewModel(
                    destinations, destinations,
                    localGeoUseCase(),
                    comparisonListSizeProvider.get(), new ProfileMenuItemUseCase(profileScreens),
                    new ProfileMenuItemsUseCase(profileScreens), chatMessageCountProvider.get()));
        });
    }

    // Sign-in by phone: the sign-in screen, the code check it hands on to, and what a sign-in stores (tokens, profile).
    /** The profile's analytics sink: sets the Insider phone mapper and the pg sign-type label on its events. */
    private final Provider<app.analytics6.ViewActionBatch> profileAnalyticTrackerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.profile.analytic.helpers.ProfileAnalyticTracker(analyticsTrackerProvider.get(), dispatcherProvider.get(),
                    new provider.bridge.ProfilePhoneMapper(app.phone.PhoneMaskFormatter.INSTANCE),
                    provider.bridge.SignTypeFormatter.INSTANCE));
    private final Provider<ru.belmevo.profile.domain.StoreAuthDataUseCase> storeAuthDataUseCaseProvider = DoubleCheck.provider(() ->
            new ru.belmevo.profile.domain.StoreAuthDataUseCase(this.storeProfileUseCaseProvider.get(),
                    new ru.belmevo.profile.domain.StoreTokensUseCase(
                            new ru.belmevo.profile.data.repository.TokensRepositoryImpl(this.profilePreferencesProvider.get(),
                                    this.profileRetrofitProvider.get().create(app.api2.TokenRefreshApi.class), new brisabex.TokenMapper())),
                    new app.navigation4.ReferralPreferences(this.profilePreferencesProvider.get())));
    /** The SMS / call code requests and checks (v1/verify/sendSms, v1/verify/check). */
    private final Provider<app.verification.api.VerificationApi> verificationRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.verification.data.repository.VerificationRepositoryImpl(
                    this.profileRetrofitProvider.get().create(verification2.VerifyApi.class),
                    new verificationmappers.SendSmsMapper(), new verificationmappers.OperationMapper(), app.util.mappers.PhoneMapper.INSTANCE));
    /**
     * What a sign-in (and a logout) fetches next: the account's product states (cart, comparison list, favourites) and,
     * signed in, its subscriptions (FetchProfileExtraDataAfterSignInImpl).
     */
    private final profile.signup.SuspendUnitAction fetchProfileExtraDataAfterSignIn = continuation ->
            new ru.belmevo.app.data.network.FetchProfileExtraDataAfterSignInImpl(this.createRefreshProductsStatesUseCase(),
                    new ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase(this.subscriptionRepositoryProvider.get()),
                    this.authorizedManagerProvider.get()).invoke(continuation);

    /** The product states as the product lists refresh them (ProductOperationsViewModel's RefreshProductsStatesUseCase). */
    private ru.belmevo.catalog.domain.RefreshProductsStatesUseCase createRefreshProductsStatesUseCase() {
        app.analytics6.ViewActionBatch tracker = createCatalogAnalyticTracker();
        ru.belmevo.catalog.data.repository.CartRepositoryImpl cart = this.catalogCartRepositoryProvider.get();
        return new ru.belmevo.catalog.domain.RefreshProductsStatesUseCase(
                new ru.belmevo.catalog.domain.GetCartUseCase(tracker, cart, new ru.belmevo.catalog.domain.StoreCartUseCase(cart),
                        analyticsAppInfoHelperProvider.get()),
                new ru.belmevo.catalog.domain.GetProductsIdsInComparisonUseCase(tracker, this.comparisonListStorageProvider.get(),
                        catalogRepositoryProvider.get()),
                new ru.belmevo.catalog.domain.GetFavoriteProductsIdsUseCase(authorizedManagerProvider.get(), tracker,
                        this.productRepositoryProvider.get(), favoriteProductsStorageProvider.get()));
    }
    /** Logout: v1/auth/logout, the local sign-out, then the guest session the backend hands back is stored. */
    public final Provider<ru.belmevo.profile.domain.LogoutUseCase> logoutUseCaseProvider = DoubleCheck.provider(() ->
            new ru.belmevo.profile.domain.LogoutUseCase(this.profileAnalyticTrackerProvider.get(), this.authRepositoryProvider.get(),
                    this.storeAuthDataUseCaseProvider.get(), this.globalLocalLogoutUseCaseProvider.get(), this.fetchProfileExtraDataAfterSignIn));

    {
        screen(ru.belmevo.profile.presentation.signin.SignInFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.signin.SignInFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.profileFeatureToggleImpl = profileFeatureToggleProvider.get();
                    fragment.profileFeatureToggle = profileFeatureToggleProvider.get();
                    fragment.profileConfig = new profileapi.ProfileConfig();
                    fragment.okManager = new profileapi.OkManager();
                    fragment.privacyPolicyCheckboxHelper = new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(
                            profileRemoteConfigManagerProvider.get());
                    fragment.verificationResult = new ru.belmevo.verification.presentation.VerificationResultImpl();
                });
        screen(ru.belmevo.verification.presentation.verification.VerificationFragment.class,
                (AndroidInjector<ru.belmevo.verification.presentation.verification.VerificationFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.phoneFormatter = app.phone.PhoneMaskFormatter.INSTANCE;
                });
        viewModel(ru.belmevo.profile.presentation.signin.SignInViewModel.class, () -> {
            Context context = provideApplicationContext();
            app.analytics6.ViewActionBatch tracker = profileAnalyticTrackerProvider.get();
            app.profile5.ProfileRemoteRepository auth = authRepositoryProvider.get();
            ru.belmevo.profile.domain.GetReferrerCodeUseCase referrerCode =
                    new ru.belmevo.profile.domain.GetReferrerCodeUseCase(analyticsProfileRepositoryProvider.get());
            profileapi.ProfileConfig okConfig = new profileapi.ProfileConfig();
            app.profile5.FacebookVkProfileProvider socialProfiles = new app.profile5.FacebookVkProfileProvider();
            ru.belmevo.tracker.domain.TrySendTrackerStatisticsUseCase trackerStatistics = createTrySendTrackerStatisticsUseCase();
            SignInDestinations destinations = new SignInDestinations();
            return profileViewModel(new ru.belmevo.profile.presentation.signin.SignInViewModel(destinations, destinations,
                    new ru.belmevo.profile.domain.SignInBySmsUseCase(tracker, auth, storeAuthDataUseCaseProvider.get(), referrerCode,
                            fetchProfileExtraDataAfterSignIn, this.pushTokenUseCaseProvider.get(), profileEventBusProvider.get(),
                            analyticsAppInfoHelperProvider.get()),
                    new ru.belmevo.profile.domain.SuccessSignInUseCase(),
                    new ru.belmevo.profile.domain.SignInScreenShownUseCase(this.profileStartFlowProvider.get()),
                    new ru.belmevo.profile.domain.AuthTokenUseCase(auth),
                    new profile.signup.SocialNetworkAuthUseCase(auth),
                    new ru.belmevo.profile.domain.SignInBySocialNetworkUseCase(tracker, auth, storeAuthDataUseCaseProvider.get(), referrerCode,
                            fetchProfileExtraDataAfterSignIn, this.pushTokenUseCaseProvider.get(), profileEventBusProvider.get(),
                            analyticsAppInfoHelperProvider.get()),
                    new profile.signup.SocialNetworkSignUpUseCase(new profile.signup.GetVkProfileUseCase(socialProfiles),
                            new profile.signup.OdnoklassnikiUseCase(context, new profile.ProfileSetup(context,
                                    new app.settings.NoOpListener(), profileFeatureToggleProvider.get())),
                            new profile.signup.SocialSignUpParamsUseCase(socialProfiles)),
                    new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(profileRemoteConfigManagerProvider.get()),
                    new ru.belmevo.app.presentation.profile.DoAfterSignInUseCaseImpl(trackerStatistics),
                    new ru.belmevo.profile.domain.HasSocialNetworkNewButtonsUseCase(persTagsProvider.get()),
                    new analytics.AnalyticViewModel(tracker)));
        });
        // Personal data (belmevo://profile/personal): the form, the email confirmation, the address lookups and the logout.
        screen(ru.belmevo.profile.presentation.editprofile.EditProfileFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.editprofile.EditProfileFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    Context context = provideApplicationContext();
                    fragment.streetsAdapter = new app.welcome.HouseAutocompleteAdapter(new profile.HouseAddressFormatter(context), context);
                    fragment.housesAdapter = new app.welcome.HouseAutocompleteAdapter(new profile.HouseAddressFormatter(context), context);
                    fragment.dateFormatter = new profile.ProfileDateFormatter(resourcesRepository());
                    fragment.phoneFormatter = app.phone.PhoneMaskFormatter.INSTANCE;
                    fragment.datePickerHelper = new ru.belmevo.profile.data.managers.DatePickerHelper();
                    fragment.selectGeoResult = new ru.belmevo.geo.presentation.SelectGeoResultImpl();
                });
        viewModel(app.profile.di.EditProfileViewModel.class, () -> {
            app.profile5.ProfileRepository profiles = analyticsProfileRepositoryProvider.get();
            ru.belmevo.profile.data.repository.GeoRepositoryImpl geo = new ru.belmevo.profile.data.repository.GeoRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new mapper.GeoMapper());
            profilenavigation.EditProfileDestinations destinations = new profilenavigation.EditProfileDestinations();
            return profileViewModel(new app.profile.di.EditProfileViewModel(
                    new ru.belmevo.profile.domain.GetProfileFromApiUseCase(profiles, this.storeProfileUseCaseProvider.get()),
                    new ru.belmevo.profile.domain.UpdateProfileUseCase(profileAnalyticTrackerProvider.get(), profiles, this.storeProfileUseCaseProvider.get()),
                    destinations, destinations, new profile.signup.CitySearchUseCase(geo), new profile.signup.StreetSearchUseCase(geo),
                    logoutUseCaseProvider.get(), new ru.belmevo.profile.domain.SendEmailForConfirmationUseCaseImpl(profiles),
                    new app.profile.di.AnalyticTrackerHolder(profileAnalyticTrackerProvider.get())));
        });
        // Change email (belmevo://profile/personal/email?email=): the new address is saved to the profile (PUT v1/profile).
        screen(ru.belmevo.profile.presentation.changeemail.ChangeEmailFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.changeemail.ChangeEmailFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.privacyPolicyCheckboxHelper = new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(
                            profileRemoteConfigManagerProvider.get());
                });
        viewModel(app.profileemail.ProfileEmailViewModel.class, () -> profileViewModel(new app.profileemail.ProfileEmailViewModel(
                new ru.belmevo.profile.domain.IsNeedShowSubscriptionCheckboxUseCase(
                        (holder, continuation) -> this.subscriptionRepositoryProvider.get().getCachedSubscriptions(continuation)),
                new ru.belmevo.profile.domain.UpdateProfileUseCase(profileAnalyticTrackerProvider.get(), analyticsProfileRepositoryProvider.get(),
                        this.storeProfileUseCaseProvider.get()),
                new profilenavigation.ChangeEmailDestinations())));
        // Change phone (belmevo://profile/personal/phone): the new phone is verified by SMS (CHANGE_PHONE), and the
        // verified token moves the account to it (v1/profile/changePhone).
        screen(ru.belmevo.profile.presentation.changephone.ChangePhoneFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.changephone.ChangePhoneFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.verificationResult = new ru.belmevo.verification.presentation.VerificationResultImpl();
                    fragment.privacyPolicyCheckboxHelper = new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(
                            profileRemoteConfigManagerProvider.get());
                });
        viewModel(profile.changephone.ChangePhoneViewModel.class, () -> profileViewModel(new profile.changephone.ChangePhoneViewModel(
                new profilenavigation.ChangePhoneDestinations(),
                new ru.belmevo.profile.domain.ChangePhoneUseCase(analyticsProfileRepositoryProvider.get(), this.storeProfileUseCaseProvider.get()),
                new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(profileRemoteConfigManagerProvider.get()))));
        // A verified phone without an account: the sign-up form (v1/auth/signUpBySms), then signed in as after a sign-in.
        screen(ru.belmevo.profile.presentation.signup.SignUpFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.signup.SignUpFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.privacyPolicyCheckboxHelper = new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(
                            profileRemoteConfigManagerProvider.get());
                    fragment.phoneFormatter = app.phone.PhoneMaskFormatter.INSTANCE;
                });
        viewModel(app.rx.di.SignUpViewModel.class, () -> {
            app.analytics6.ViewActionBatch tracker = profileAnalyticTrackerProvider.get();
            profilenavigation.SignUpDestinations destinations = new profilenavigation.SignUpDestinations();
            return profileViewModel(new app.rx.di.SignUpViewModel(tracker,
                    new ru.belmevo.profile.domain.SignUpBySmsUseCase(tracker, authRepositoryProvider.get(), storeAuthDataUseCaseProvider.get(),
                            new ru.belmevo.profile.domain.GetReferrerCodeUseCase(analyticsProfileRepositoryProvider.get()),
                            fetchProfileExtraDataAfterSignIn, profileEventBusProvider.get(), analyticsAppInfoHelperProvider.get()),
                    new ru.belmevo.profile.domain.SignUpEmailAvailableUseCase(persTagsProvider.get()),
                    destinations, destinations));
        });
        // A social network's account without a Belmevo account (from the sign-in screen): its phone checked by SMS
        // (SOCIAL_NETWORK_REGISTRATION), then the account created with the network's token (v2/auth/signUpBySocialNetwork).
        screen(ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpFragment.class,
                () -> new SocialNetworkSignUpFragmentInjectorFactory(this));
        viewModel(threadpool.SocialNetworkSignUpPresenter.class, () -> {
            app.analytics6.ViewActionBatch tracker = profileAnalyticTrackerProvider.get();
            return profileViewModel(new threadpool.SocialNetworkSignUpPresenter(tracker,
                    new ru.belmevo.profile.domain.SignUpBySocialNetworkUseCase(tracker, authRepositoryProvider.get(),
                            storeAuthDataUseCaseProvider.get(),
                            new ru.belmevo.profile.domain.GetReferrerCodeUseCase(analyticsProfileRepositoryProvider.get()),
                            fetchProfileExtraDataAfterSignIn, profileEventBusProvider.get(), analyticsAppInfoHelperProvider.get()),
                    new profilenavigation.SocialNetworkSignUpDestinations()));
        });
        viewModel(presentation.verification.VerificationViewModel.class, () -> {
            app.analytics6.ViewActionBatch tracker = new ru.belmevo.verification.analytic.helpers.VerificationAnalyticTracker(
                    analyticsTrackerProvider.get(), dispatcherProvider.get());
            return profileViewModel(new presentation.verification.VerificationViewModel(tracker,
                    new ru.belmevo.verification.domain.usecase.GetVerificationModeUseCase(persTagsProvider.get()),
                    new ru.belmevo.verification.domain.usecase.SendSmsUseCase(tracker, verificationRepositoryProvider.get()),
                    new checkcode.CheckCodeUseCase(verificationRepositoryProvider.get())));
        });
    }

    // Create an appeal (the support screen, in the profile package; belmevo://profile/create_appeal, belmevo://create_appeal):
    // the appeal type's form (v1/appeal/types/{code}) prefilled from the profile, the subject choice, a signed-in user's
    // orders to pick from, and the appeal sent (v1/appeal/create).
    {
        screen(ru.belmevo.profile.presentation.createappeal.CreateAppealFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.createappeal.CreateAppealFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.ordersAdapter = new ru.belmevo.profile.presentation.createappeal.OrderListAdapter(
                            new profile.ProfileDateFormatter(resourcesRepository()), new app.phone.PriceFormatter());
                    fragment.authorizedManager = authorizedManagerProvider.get();
                    fragment.profileRemoteConfigManager = profileRemoteConfigManagerProvider.get();
                    fragment.privacyPolicyCheckboxHelper = new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(
                            profileRemoteConfigManagerProvider.get());
                });
        screen(ru.belmevo.profile.presentation.createappeal.selectsubject.SelectAppealSubjectBottomSheetFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.createappeal.selectsubject.SelectAppealSubjectBottomSheetFragment>) fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = commonArchitectureProvider.get();
                    fragment.subjectAdapter = new ru.belmevo.profile.presentation.createappeal.selectsubject.SubjectListAdapter();
                });
        viewModel(ru.belmevo.profile.presentation.createappeal.CreateAppealViewModel.class, () -> {
            app.profile5.LocationStore appeals = new ru.belmevo.profile.data.repository.InformationRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new profilemappers.InformationMapper());
            return profileViewModel(new ru.belmevo.profile.presentation.createappeal.CreateAppealViewModel(
                    new ru.belmevo.app.data.ordering.GetOrdersForAppealUseCaseImpl(ordersRepositoryProvider.get()),
                    new ru.belmevo.profile.domain.CreateAppealUseCase(appeals),
                    new ru.belmevo.profile.domain.GetAppealDataUseCase(new ru.belmevo.profile.domain.GetInformationUseCase(appeals),
                            new ru.belmevo.profile.domain.GetProfileFromApiUseCase(analyticsProfileRepositoryProvider.get(),
                                    this.storeProfileUseCaseProvider.get())),
                    new app.appeal.CreateAppealDirections(), new profilenavigation.CreateAppealDestinations()));
        });
        viewModel(app.appeal.subject.AppealSubjectBottomSheet.class, () -> profileViewModel(new app.appeal.subject.AppealSubjectBottomSheet()));
    }

    // The club-pro card's sportsmen (a trainer's tab item): the list with the card's limit (v1/cardPro/sportsmanList),
    // deleting one or cancelling its invitation (v1/cardPro/deleteSportsman).
    {
        screen(ru.belmevo.profile.presentation.mysportsmanlist.MySportsmanListFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.mysportsmanlist.MySportsmanListFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.mySportsmanListAdapter = new ru.belmevo.profile.presentation.mysportsmanlist.list.MySportsmanListAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(), app.phone.PhoneMaskFormatter.INSTANCE);
                });
        viewModel(app.sportsman.MySportsmanListViewModel.class, () -> {
            app.profile5.ProfileContactStore cardPro = new ru.belmevo.profile.data.repository.CardProRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new brisabex.CardProMapper());
            return profileViewModel(new app.sportsman.MySportsmanListViewModel(new profile.signup.CardProUseCase(cardPro),
                    new ru.belmevo.profile.domain.DeleteSportsmanWithUpdateUseCase(new ru.belmevo.profile.domain.DeleteSportsmanUseCase(cardPro),
                            new profile.signup.CardProUseCase(cardPro)),
                    new app.sportsman.MySportsmanListDestinations(), new app.sportsman.AnalyticsHolder(profileAnalyticTrackerProvider.get())));
        });
    }

    // The favourite sport (belmevo://favourite_sport, the signed-in tab's favourite sport item): the page with the
    // publication and the chosen sport, the choice and the success screen (v1/favourite-sport-kind*).
    private final Provider<wellator.repository.WellaTorDataSource> wellaTorRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.wellator.data.repository.WellaTorRepositoryImpl(
                    this.profileRetrofitProvider.get().create(selrebex.SelreBexKindApi.class), app.wellator.mapper.SportMapper.INSTANCE));

    /** A profile-part screen by its deep link. */
    private static ru.belmevo.commonarchitecture.presentation.base.NavigationCommand profileDeepLink(String uri) {
        return new ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink(
                androidx.navigation.NavDeepLinkRequest.Builder.fromUri(android.net.Uri.parse(uri)).build(), null);
    }

    {
        screen(ru.belmevo.wellator.presentation.favouritesportkind.SelreBexKindFragment.class,
                (AndroidInjector<ru.belmevo.wellator.presentation.favouritesportkind.SelreBexKindFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.authorizedManager = authorizedManagerProvider.get();
                });
        screen(ru.belmevo.wellator.presentation.selectsport.SelectSportFragment.class, new SelectSportFactoryProvider(this));
        screen(ru.belmevo.wellator.presentation.sportkindsuccess.RalveVanSuccessFragment.class,
                new RalveVanSuccessFragmentSubcomponentFactoryProvider(this));
        viewModel(app.ui.listener.SelreBexKindViewModel.class, () -> {
            wellator.repository.WellaTorDataSource repository = wellaTorRepositoryProvider.get();
            return profileViewModel(new app.ui.listener.SelreBexKindViewModel(
                    new ru.belmevo.wellator.domain.GetWellaTorKindDataUseCase(new wellator.usecase.WellaTorLoadUseCase(repository),
                            new ru.belmevo.wellator.domain.GetSelreBexKindUseCase(repository), authorizedManagerProvider.get()),
                    new app.presentation.factory.PresenterFactoryHolder() { },
                    // a guest's action button: the sign-in
                    () -> profileDeepLink("belmevo://auth?mode=APP_FULL_SIGN_UP_FLOW"),
                    new app.settings.DeepLinkConfig(), mainDeepLinkManagerProvider.get()));
        });
        viewModel(wellator.SportKindsViewModel.class, () -> {
            wellator.repository.WellaTorDataSource repository = wellaTorRepositoryProvider.get();
            return profileViewModel(new wellator.SportKindsViewModel(new wellator.usecase.WellaTorUpdateUseCase(repository),
                    new ru.belmevo.wellator.domain.SelectSelreBexKindsUseCase(repository),
                    // the conditions: the document of the given id
                    documentId -> profileDeepLink("belmevo://documents/document?documentId=" + documentId + "&showBottomMenu=false"),
                    new app.presentation.factory.PresenterFactoryHolder() { }));
        });
        viewModel(app.ralvevan.RalveVanSuccessFragment2.class, () -> profileViewModel(new app.ralvevan.RalveVanSuccessFragment2()));
    }

    // The welcome questionnaire (after a sign-up, the bonuses banner's "get", belmevo://profile/welsarix/welcome?mode=):
    // the fields the profile lacks (e-mail, last name, sex, birthday, city, street, house) sent to the profile (PUT v1/profile).
    {
        screen(ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment.class,
                () -> new WelcomeWelsarixFragmentSubcomponentBuilder(this));
        viewModel(ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixViewModel.class, () -> {
            app.profile5.ProfileRepository profiles = analyticsProfileRepositoryProvider.get();
            ru.belmevo.profile.data.repository.GeoRepositoryImpl geo = new ru.belmevo.profile.data.repository.GeoRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new mapper.GeoMapper());
            return profileViewModel(new ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixViewModel(
                    new profilenavigation.WelcomeWelsarixDestinations(resourcesRepository()),
                    new ru.belmevo.profile.domain.GetProfileFromApiUseCase(profiles, this.storeProfileUseCaseProvider.get()),
                    new profile.signup.CitySearchUseCase(geo), new profile.signup.StreetSearchUseCase(geo)));
        });
        viewModel(app.welcome.ProfileUpdateViewModel.class, () -> profileViewModel(new app.welcome.ProfileUpdateViewModel(
                new ru.belmevo.profile.domain.UpdateProfileUseCase(profileAnalyticTrackerProvider.get(), analyticsProfileRepositoryProvider.get(),
                        this.storeProfileUseCaseProvider.get()))));
    }

    // The sportsman questionnaire (a club-pro invitation's link, belmevo://pro-invitation?token= ->
    // belmevo://profile/welsarix/sportsman?token=): a guest's phone is verified and signed in or up with the invitation,
    // then the form is sent with the invitation's code (PUT v1/profile), which puts the sportsman on the trainer's card.
    {
        screen(ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    Context context = provideApplicationContext();
                    fragment.dateFormatter = new profile.ProfileDateFormatter(resourcesRepository());
                    fragment.selectGeoResult = new ru.belmevo.geo.presentation.SelectGeoResultImpl();
                    fragment.streetsAdapter = new app.welcome.HouseAutocompleteAdapter(new profile.HouseAddressFormatter(context), context);
                    fragment.housesAdapter = new app.welcome.HouseAutocompleteAdapter(new profile.HouseAddressFormatter(context), context);
                    fragment.phoneFormatter = app.phone.PhoneMaskFormatter.INSTANCE;
                    fragment.verificationResult = new ru.belmevo.verification.presentation.VerificationResultImpl();
                    fragment.datePickerHelper = new ru.belmevo.profile.data.managers.DatePickerHelper();
                });
        viewModel(app.welsarix.SportsmanWelsarixViewModel.class, () -> {
            Context context = provideApplicationContext();
            app.profile5.ProfileRepository profiles = analyticsProfileRepositoryProvider.get();
            app.profile5.ProfileRemoteRepository auth = authRepositoryProvider.get();
            app.analytics6.ViewActionBatch tracker = profileAnalyticTrackerProvider.get();
            ru.belmevo.profile.domain.GetReferrerCodeUseCase referrerCode =
                    new ru.belmevo.profile.domain.GetReferrerCodeUseCase(profiles);
            ru.belmevo.profile.data.repository.GeoRepositoryImpl geo = new ru.belmevo.profile.data.repository.GeoRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new mapper.GeoMapper());
            app.domain.usecases.IsAuthorizedUseCase isSignIn = new app.domain.usecases.IsAuthorizedUseCase(authorizedManagerProvider.get());
            return profileViewModel(new app.welsarix.SportsmanWelsarixViewModel(
                    new ru.belmevo.profile.domain.GetAuthProfileInfoUseCase(isSignIn,
                            new ru.belmevo.profile.domain.GetProfileFromApiUseCase(profiles, this.storeProfileUseCaseProvider.get()),
                            this.cityStorageProvider.get()),
                    new profile.signup.CitySearchUseCase(geo), new profile.signup.StreetSearchUseCase(geo),
                    new ru.belmevo.profile.domain.UpdateProfileUseCase(tracker, profiles, this.storeProfileUseCaseProvider.get()),
                    isSignIn,
                    new ru.belmevo.profile.domain.AcceptSportsmanInvitationUseCase(new ru.belmevo.profile.domain.AuthTokenUseCase(auth),
                            new ru.belmevo.profile.domain.SignUpBySmsUseCase(tracker, auth, storeAuthDataUseCaseProvider.get(), referrerCode,
                                    fetchProfileExtraDataAfterSignIn, profileEventBusProvider.get(), analyticsAppInfoHelperProvider.get()),
                            new ru.belmevo.profile.domain.SignInBySmsUseCase(tracker, auth, storeAuthDataUseCaseProvider.get(), referrerCode,
                                    fetchProfileExtraDataAfterSignIn, this.pushTokenUseCaseProvider.get(), profileEventBusProvider.get(),
                                    analyticsAppInfoHelperProvider.get())),
                    logoutUseCaseProvider.get(),
                    new app.navigation4.MainNavigator(context,
                            new app.geo.deeplink.GeoScreenFactory(context, commonArchitectureProvider.get(), this.geoFencesEnabledProvider.get()),
                            new verification.phone.PhoneOperationDeepLinks(), new app.deeplink9.DocumentDeepLinks(context),
                            signInActionsProvider.get()),
                    new profile.JsonConverterHolder(new JsonConverterWrapperImpl(gsonProvider.get()))));
        });
    }

    // Information (the profile tab's information item): the call center (v1/info/callCenterPhone), help as the appeal
    // types (v1/appeal/types) leading to an appeal, the club's documents, about the app (its version, the legal documents),
    // contacts (v2/documents/CONTACTS) and the shop's social networks (v1/info/socials).
    {
        screen(ru.belmevo.profile.presentation.information.InformationFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.information.InformationFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.appealTypeListAdapter = new ru.belmevo.profile.presentation.information.appeal.AppealTypeListAdapter();
                    fragment.socialAdapter = new ru.belmevo.profile.presentation.information.social.SocialAdapter(
                            new diffutil.DiffUtilItemCallbackFactory());
                });
        screen(ru.belmevo.profile.presentation.aboutapp.AboutApplicationFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.aboutapp.AboutApplicationFragment>) this::injectProfileScreen);
        screen(ru.belmevo.profile.presentation.contacts.ContactsFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.contacts.ContactsFragment>) this::injectProfileScreen);
        viewModel(app.appeal2.AppealInformationViewModel.class, () -> {
            app.profile5.ProfileRepository profiles = analyticsProfileRepositoryProvider.get();
            profilenavigation.InformationDestinations destinations = new profilenavigation.InformationDestinations(provideApplicationContext());
            return profileViewModel(new app.appeal2.AppealInformationViewModel(
                    new profile.signup.InformationUseCase(new ru.belmevo.profile.data.repository.InformationRepositoryImpl(
                            this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new profilemappers.InformationMapper())),
                    new profile.signup.ProfileDataUseCase(profiles),
                    new ru.belmevo.profile.domain.GetSocialsUseCase(profiles),
                    destinations, destinations,
                    url -> true,
                    new ru.belmevo.profile.domain.GetProfileUseCase(profiles,
                            new ru.belmevo.profile.domain.GetProfileFromApiUseCase(profiles, this.storeProfileUseCaseProvider.get())),
                    new app.appeal2.AppealTracker(profileAnalyticTrackerProvider.get())));
        });
        viewModel(aboutapp.AboutAppViewModel.class, () -> profileViewModel(new aboutapp.AboutAppViewModel(
                new profilenavigation.InformationDestinations(provideApplicationContext()),
                new profile.signup.AppInfoUseCase(profileAppSettingsProvider.get()))));
        viewModel(contacts.ContactsViewModel.class, () -> profileViewModel(new contacts.ContactsViewModel(
                new profile.signup.ContactsUseCase(new ru.belmevo.profile.data.repository.ContactsRepositoryImpl(
                        this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new profilemapper.DocumentMapper())),
                new contacts.ContactsAnalyticViewModel(profileAnalyticTrackerProvider.get()))));
    }

    // Invite sportsmen (the list's invite button): the device's contacts joined with the card's sportsmen, the picked
    // ones invited (v1/cardPro/inviteSportsman); the toolbar's "add" opens the form of one sportsman typed in.
    {
        screen(ru.belmevo.profile.presentation.invitesportsman.InviteSportsmanFragment.class,
                () -> new InviteSportsmanFragmentSubcomponentFactory(this));
        screen(ru.belmevo.profile.presentation.addsportsman.AddSportsmanFragment.class,
                () -> new AddSportsmanFragmentInjectorFactory(this));
        viewModel(invite.InviteSportsmanViewModel.class, () -> {
            app.profile5.ProfileContactStore cardPro = new ru.belmevo.profile.data.repository.CardProRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new brisabex.CardProMapper());
            Context context = provideApplicationContext();
            return profileViewModel(new invite.InviteSportsmanViewModel(
                    new ru.belmevo.profile.domain.GetSportsmanContactUseCase(new profile.signup.CardProUseCase(cardPro),
                            new ru.belmevo.profile.domain.GetUserContactsUseCase(context, coroutineDispatchersProvider.get(),
                                    new ru.belmevo.profile.domain.GetUserContactsUseCase.PhoneHelper(context)),
                            localeManagerProvider.get()),
                    new ru.belmevo.profile.domain.InviteSportsmanUseCase(cardPro),
                    new profilenavigation.InviteSportsmanNavigation(context)));
        });
        viewModel(app.profile.invite2.AddSportsmanViewModel.class, () -> {
            app.profile5.ProfileContactStore cardPro = new ru.belmevo.profile.data.repository.CardProRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new brisabex.CardProMapper());
            return profileViewModel(new app.profile.invite2.AddSportsmanViewModel(
                    new ru.belmevo.profile.domain.InviteSportsmanUseCase(cardPro),
                    new profilenavigation.InviteSportsmanNavigation(provideApplicationContext())));
        });
    }

    // Delete the profile (belmevo://profile/personal/delete, the personal data's delete button): the contacts the
    // request goes with (v1/profile/deleteAccount); then signed out, the guest session stored, the profile tab afresh.
    {
        screen(ru.belmevo.profile.presentation.deleteprofile.DeleteProfileFragment.class,
                () -> new DeleteProfileFragmentSubcomponentFactory(this));
        viewModel(ru.belmevo.profile.presentation.deleteprofile.DeleteProfileViewModel.class, () -> {
            app.profile5.ProfileRepository profiles = analyticsProfileRepositoryProvider.get();
            return profileViewModel(new ru.belmevo.profile.presentation.deleteprofile.DeleteProfileViewModel(
                    new ru.belmevo.profile.domain.GetProfileFromApiUseCase(profiles, this.storeProfileUseCaseProvider.get()),
                    new ru.belmevo.profile.domain.DeleteProfileUseCase(profiles, this.globalLocalLogoutUseCaseProvider.get(),
                            this.storeAuthDataUseCaseProvider.get(), this.fetchProfileExtraDataAfterSignIn),
                    new profilenavigation.EditProfileDestinations()));
        });
    }

    /** The members every screen of the profile part gets (as the di5 injectors set them). */
    private void injectProfileScreen(ru.belmevo.commonarchitecture.presentation.base.BaseFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        fragment.analyticPlugin = createAnalyticPlugin(this);
        fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
        fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
        fragment.appScreenArgsStorage = commonArchitectureProvider.get();
    }

    /** The tracker's statistics upload after a sign-in (as the process-start observer builds it). */
    private ru.belmevo.tracker.domain.TrySendTrackerStatisticsUseCase createTrySendTrackerStatisticsUseCase() {
        Context context = provideApplicationContext();
        app.tracker.data.TrackerLocalSettings trackerRepository = trackerRepositoryProvider.get();
        DeviceIdProvider2 deviceId = new DeviceIdProvider2(context);
        ru.belmevo.tracker.managers.GoogleFitManager googleFitManager = new ru.belmevo.tracker.managers.GoogleFitManager(context);
        return new ru.belmevo.tracker.domain.TrySendTrackerStatisticsUseCase(new tracker.TrackerFeatureToggle(),
                new ru.belmevo.tracker.domain.SendTrackerStatisticUseCase(googleFitManager, trackerRepository,
                        new ru.belmevo.tracker.domain.GetTrackerLastSyncTimeUseCase(trackerRepository), deviceId,
                        new ru.belmevo.tracker.domain.CheckTrackerDataEmptyUseCase(trackerRepository)),
                trueTimeHelperProvider.get(), authorizedManagerProvider.get(),
                new ru.belmevo.tracker.domain.IsTrackerConnectedUseCase(trackerRepository, deviceId, googleFitManager));
    }

    // ==== Splash (registered by the profile helper) ====
    /** Google Play's in-app updates; its tasks report on the main thread. */
    public final Provider<ru.belmevo.mobileservicescore.appupdate.AppUpdateManager> appUpdateManagerProvider =
            DoubleCheck.provider(() -> new ru.belmevo.mobileservicescore.appupdate.AppUpdateManagerImpl(provideApplicationContext(),
                    com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(provideApplicationContext()),
                    androidx.core.content.ContextCompat.getMainExecutor(provideApplicationContext())));
    public final Provider<ru.belmevo.main.managers.AppUpdateDownloadedManager> appUpdateDownloadedManagerProvider =
            DoubleCheck.provider(() -> new ru.belmevo.main.managers.AppUpdateDownloadedManager(appUpdateManagerProvider.get()));
    /** The profile's own use cases the splash runs (anonymous session, push token, start-flow session check). */
    private final Provider<ru.belmevo.profile.domain.StoreProfileUseCase> storeProfileUseCaseProvider = DoubleCheck.provider(() ->
            new ru.belmevo.profile.domain.StoreProfileUseCase(analyticsProfileRepositoryProvider.get(), authRepositoryProvider.get()));
    private final Provider<app.profile2.PushTokenUseCase> pushTokenUseCaseProvider = DoubleCheck.provider(() ->
            new ru.belmevo.profile.domain.UpdatePushTokenUseCaseImpl(analyticsProfileRepositoryProvider.get(),
                    new ru.belmevo.profile.data.repository.TokensRepositoryImpl(this.profilePreferencesProvider.get(),
                            this.profileRetrofitProvider.get().create(app.api2.TokenRefreshApi.class), new brisabex.TokenMapper()),
                    new ru.belmevo.profile.domain.UpdatePushTokenUseCaseImpl.AppsFlyerLibHelper(provideApplicationContext()),
                    new ru.belmevo.profile.domain.UpdatePushTokenUseCaseImpl.FirebasePushTokenHelper(provideApplicationContext()),
                    new ru.belmevo.profile.domain.UpdatePushTokenUseCaseImpl.AnalyticPushTokenHelper(analyticsAppInfoHelperProvider.get())));
    /** The sign-in start-flow flag (set until the profile's session has been checked once). */
    private final Provider<app.profile5.ProfileFlagStore> profileStartFlowProvider = DoubleCheck.provider(() ->
            new app.profile5.PreferencesProfileFlags(this.profilePreferencesProvider.get()));
    /** Every remote config the app loads at start (main, ordering, catalog, profile, bribelia, delivery addresses, chat). */
    private final Provider<ru.belmevo.main.domain.LoadRemoteConfigUseCase> loadRemoteConfigUseCaseProvider = DoubleCheck.provider(() -> {
        Context context = provideApplicationContext();
        Retrofit retrofit = this.profileRetrofitProvider.get();
        return new ru.belmevo.main.domain.LoadRemoteConfigUseCase(
                new dashboard.storage.ConfigurationUpdateStorage(preferenceStorageHolderProvider.get()),
                mainRemoteConfigManagerProvider.get(), orderingRemoteConfigManagerProvider.get(), this.catalogConfigProvider.get(),
                this.profileRemoteConfigManagerProvider.get(),
                new ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager(context, dispatcherProvider.get(),
                        new app.injection.RemoteConfigConverter(analyticsJsonConverter.get()), retrofit.create(ru.ApiService.class),
                        persTagsProvider.get()),
                this.chatRemoteConfigManagerProvider.get(),
                this.deliveryAddressesRemoteConfigProvider.get(),
                appReviewStorageProvider.get(), new dashboard.storage.BannerBonusesStorageImpl(preferenceStorageHolderProvider.get()),
                this.cydeRoRemoteConfigProvider.get());
    });
    /** The gift cards' config switches (the privacy text follows the catalog config); the gift card screen reads it. */
    public final Provider<app.backpress.BackPressCallbackHolder> cydeRoRemoteConfigProvider =
            DoubleCheck.provider(app.backpress.BackPressCallbackHolder::new);
    public final Provider<ru.belmevo.subscriptions.data.db.SubscriptionsDatabase> subscriptionsDatabaseProvider = DoubleCheck.provider(() ->
            new subscriptions.SubscriptionsModule().provideSubscriptionsDatabase(provideApplicationContext()));
    /** One subscriptions repository on the one database: what the splash caches is what the push check reads. */
    public final Provider<ru.belmevo.subscriptions.data.repository.SubscriptionRepositoryImpl> subscriptionRepositoryProvider =
            DoubleCheck.provider(() -> new ru.belmevo.subscriptions.data.repository.SubscriptionRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.profile.subscriptions.SubscriptionsApi.class),
                    new subscriptions.mapping.SubscriptionEnumMappers(), subscriptionsDatabaseProvider.get().subscriptionDao()));

    {
        screen(ru.belmevo.main.presentation.splash.SplashFragment.class, new ServiceFactoryB2(this));
        // The splash loads the remote configs, opens an anonymous session (or checks the user's), keeps the city
        // up to date, then leads to the locale choice, the city choice, the sign-in or the dashboard.
        viewModel(ru.belmevo.main.presentation.splash.SplashViewModel.class, () -> {
            Context context = provideApplicationContext();
            ru.belmevo.profile.domain.StoreProfileUseCase storeProfile = storeProfileUseCaseProvider.get();
            ru.belmevo.geo.domain.StoreLocalGeoUseCaseImpl storeLocalGeo = this.storeLocalGeoUseCaseProvider.get();
            ru.belmevo.main.domain.SplashUseCase splashUseCase = new ru.belmevo.main.domain.SplashUseCase(
                    pushTokenUseCaseProvider.get(), loadRemoteConfigUseCaseProvider.get(),
                    new ru.belmevo.profile.domain.CreateAnonymUseCaseImpl(authRepositoryProvider.get(),
                            new ru.belmevo.profile.domain.StoreAuthDataUseCase(storeProfile,
                                    new ru.belmevo.profile.domain.StoreTokensUseCase(
                                            new ru.belmevo.profile.data.repository.TokensRepositoryImpl(this.profilePreferencesProvider.get(),
                                                    this.profileRetrofitProvider.get().create(app.api2.TokenRefreshApi.class),
                                                    new brisabex.TokenMapper())),
                                    new app.navigation4.ReferralPreferences(this.profilePreferencesProvider.get())),
                            pushTokenUseCaseProvider.get(), storeLocalGeo),
                    new app.geo.usecase.GeoSearchUseCase(this.geoRepositoryProvider.get()), storeLocalGeo,
                    new ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase(subscriptionRepositoryProvider.get()),
                    new app.settings.LocaleConfig(), mainRemoteConfigManagerProvider.get(),
                    new ru.belmevo.profile.domain.ForceUpdateUserGateUidAndClubProIdIfNeedUseCaseImpl(
                            new ru.belmevo.profile.data.repository.AnalyticRepositoryImpl(
                                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), analyticsAppInfoHelperProvider.get()),
                            profileStartFlowProvider.get(),
                            new ru.belmevo.profile.domain.GetProfileUseCase(analyticsProfileRepositoryProvider.get(),
                                    new ru.belmevo.profile.domain.GetProfileFromApiUseCase(analyticsProfileRepositoryProvider.get(), storeProfile)),
                            storeProfile, authorizedManagerProvider.get()),
                    new ru.belmevo.main.domain.SplashUseCase.SplashRepositories(
                            new dashboard.storage.OnboardingStorageImpl(new preferences2.PreferenceStorageHolder(
                                    new SecurePreferencesStorage(context), new UserIndependentPreferencesStorage(context))),
                            profileStartFlowProvider.get(), this.cityStorageProvider.get()),
                    new ru.belmevo.main.domain.SplashUseCase.SplashManagers(authorizedManagerProvider.get(), new app.perf.PerfTraceFactory(),
                            localeManagerProvider.get(), dispatcherProvider.get()));
            return profileViewModel(new ru.belmevo.main.presentation.splash.SplashViewModel(splashUseCase,
                    new app.deeplink8.SignInNavigationProvider(context,
                            new app.geo.deeplink.GeoScreenFactory(context, commonArchitectureProvider.get(), this.geoFencesEnabledProvider.get()),
                            new navigation.deeplink.LocaleDeepLinkProvider(context), new app.deeplink3.DeepLinkFactory(context)),
                    new app.config.di.AppInfoNegationUseCase(profileAppSettingsProvider.get()),
                    new app.ui.handlers.AnalyticsHolder(this.viewActionBatchProvider.get())));
        });
    }

    {
        // The language choice on the first start; the choice is stored by the LocaleManager, then the splash goes on.
        screen(ru.belmevo.locale.presentation.selectstartlocale.SelectStartLocaleFragment.class,
                () -> new SelectStartLocaleFragmentInjectorFactory(this));
        viewModel(locale.select.SelectLocaleViewModel.class, () -> {
            app.locale2.LocaleManager localeManager = (app.locale2.LocaleManager) localeManagerProvider.get();
            return profileViewModel(new locale.select.SelectLocaleViewModel(
                    new locale2.GetLocaleItemsUseCase(localeManager, new app.settings.LocaleConfig(), resourcesRepository()),
                    new ru.belmevo.locale.domain.SelectLocaleUseCase(this.globalLocalLogoutUseCaseProvider.get(), localeManager),
                    new locale2.MarkLocaleSelectOnStartUseCase(localeManager),
                    new navigation.splash.SplashNavigationProvider(resourcesRepository())));
        });
        // From the settings (belmevo-app://locale): the same use cases; a change restarts the app.
        screen(ru.belmevo.locale.presentation.selectlocale.SelectLocaleFragment.class, () -> new SelectLocaleFragmentInjectorFactory(this));
        viewModel(ui.locale.LocaleSelectViewModel.class, () -> {
            app.locale2.LocaleManager localeManager = (app.locale2.LocaleManager) localeManagerProvider.get();
            return profileViewModel(new ui.locale.LocaleSelectViewModel(
                    new locale2.GetLocaleItemsUseCase(localeManager, new app.settings.LocaleConfig(), resourcesRepository()),
                    new ru.belmevo.locale.domain.SelectLocaleUseCase(this.globalLocalLogoutUseCaseProvider.get(), localeManager)));
        });
    }

    /**
     * The sign-out on this device (a logout, a change of country or of endpoint): the profile's database and preferences,
     * then the favourites, the carts and the comparison list.
     */
    public final Provider<ru.belmevo.app.data.network.GlobalLocalLogoutUseCaseImpl> globalLocalLogoutUseCaseProvider =
            DoubleCheck.provider(() -> {
                PreferencesStorages preferences = this.profilePreferencesProvider.get();
                ru.belmevo.ordering.data.db.OrderingDatabase orderingDatabase = this.orderingDatabaseProvider.get();
                return new ru.belmevo.app.data.network.GlobalLocalLogoutUseCaseImpl(
                        new ru.belmevo.profile.domain.ProfileLocalLogoutUseCase(preferences.getSecuredPreferencesStorage(),
                                preferences.getRegularPreferenceStorage(), new ru.belmevo.profile.data.db.DatabaseStorage(provideApplicationContext())),
                        this.favoriteProductsStorageProvider.get(), this.cartStorageProvider.get(), this.comparisonListStorageProvider.get(),
                        this.fullCartStorage.get(),
                        new ru.belmevo.ordering.data.db.DatabaseStorage(orderingDatabase.cartFullDao(), orderingDatabase.cart2FullDao()));
            });

    // ==== Catalog, product card, cart, trainings, bets, renlatra, documents: screens (registered by the profile helper) ====
    {
        screen(ru.belmevo.catalog.presentation.product.productbarcode.ProductBarcodeFragment.class,
                new ProductBarcodeFragmentSubcomponentFactoryProvider(this));
        screen(ru.belmevo.trainings.presentation.startflow.TrainingsStartFragment.class, new SingletonProvider5(this));
        screen(ru.belmevo.bets.presentation.startflow.BetsStartFlowFragment.class, new BetsStartFlowFragmentInjectorFactoryProvider(this));
        screen(ru.belmevo.renlatra.presentation.startflow.RenlatraStartFragment.class, new SingletonProvider7(this));
        screen(ru.belmevo.documents.presentation.document.DocumentFragment.class, new DependencyProviderTwo(this));
        screen(ru.belmevo.documents.presentation.documentfromid.DocumentFromIdFragment.class,
                new DocumentFromIdFragmentSubcomponentFactoryProvider(this));
        // The document dialog: a document by url, id or html in a bottom sheet (belmevo://documents/dialog?..., or a request resolved for a dialog).
        screen(ru.belmevo.documents.presentation.dialog.DocumentDialogFragment.class, new DocumentDialogFactoryProvider(this));
        // A document's page by url in the web view (belmevo://documents/webView?url=...).
        screen(ru.belmevo.documents.presentation.webview.DocumentWebViewFragment.class, new DocumentWebViewSubcomponentFactoryProvider(this));
        viewModel(document.webview.DocumentWebViewModel.class, () -> profileViewModel(new document.webview.DocumentWebViewModel(
                new document.webview.DocumentWebViewInDestinations())));

        viewModel(bets.start.BetsStartViewModel.class, () -> profileViewModel(new bets.start.BetsStartViewModel(
                new ru.belmevo.bets.domain.StartFlowUseCase(authorizedManagerProvider.get(),
                        new ru.belmevo.bets.data.repository.BetsOnboardingRepositoryImpl(
                                this.datedRetrofitProvider.get().create(bets.remote.BetsService.class), new bets.mapping.OnboardingMapper(),
                                new data.preferences.PreferenceStorageHolder(new SecurePreferencesStorage(provideApplicationContext())))),
                new bets.start.InDestinations())));
        viewModel(startflow.StartFlowViewModel.class, () -> profileViewModel(new startflow.StartFlowViewModel(
                new ru.belmevo.renlatra.domain.StartFlowUseCase(authorizedManagerProvider.get()), new startflow.InDestinations(),
                new app.navigation7.ProfileSignInNavigation(new app.deeplink3.DeepLinkFactory(provideApplicationContext())))));
        viewModel(document.DocumentFromIdViewModel.class, () -> profileViewModel(new document.DocumentFromIdViewModel(
                new ru.belmevo.documents.domain.ConvertFromRequestToDocumentUrlUseCase(
                        new ru.belmevo.documents.data.repository.DocumentUrlRepositoryImpl(this.documentApiProvider.get())),
                new document.BonusesInfo())));
        viewModel(ru.belmevo.documents.presentation.document.DocumentViewModel.class, () -> {
            ru.belmevo.documents.data.repository.DocumentRepositoryImpl repository =
                    new ru.belmevo.documents.data.repository.DocumentRepositoryImpl(this.documentApiProvider.get(),
                            new app.network.converter.JsonConverterHolder(analyticsJsonConverter.get()),
                            new ru.belmevo.commonstorage.data.cache.CacheStorage(provideApplicationContext(), dispatcherProvider.get()));
            return profileViewModel(new ru.belmevo.documents.presentation.document.DocumentViewModel(
                    new document2.GetDocumentUseCase(repository), new ru.belmevo.documents.domain.GetDocumentByUrlUseCase(repository),
                    new app.document.DocumentAnalytics(this.viewActionBatchProvider.get()),
                    new app.config.di.PromoUrlProvider(this.mainRemoteConfigManagerProvider.get())));
        });
        viewModel(app.document3.DocumentDialogViewModel.class, () -> {
            ru.belmevo.documents.data.repository.DocumentRepositoryImpl repository =
                    new ru.belmevo.documents.data.repository.DocumentRepositoryImpl(this.documentApiProvider.get(),
                            new app.network.converter.JsonConverterHolder(analyticsJsonConverter.get()),
                            new ru.belmevo.commonstorage.data.cache.CacheStorage(provideApplicationContext(), dispatcherProvider.get()));
            return profileViewModel(new app.document3.DocumentDialogViewModel(
                    new ru.belmevo.documents.domain.GetDocumentByUrlUseCase(repository), new document2.GetDocumentUseCase(repository),
                    new app.document3.DocumentAnalytics(this.viewActionBatchProvider.get())));
        });
    }

    /** The backend as the parts whose models carry dates read it (LocalDate, LocalDateTime fields): gsonProvider has the adapters. */
    public final Provider<Retrofit> datedRetrofitProvider = profileRetrofitProvider;
    public final Provider<news.api.DocumentApi> documentApiProvider = DoubleCheck.provider(() ->
            datedRetrofitProvider.get().create(news.api.DocumentApi.class));
    /** The screens' analytics holders take the tracker as a ViewActionBatch (the same dispatch). */
    public final Provider<app.analytics6.ViewActionBatch> viewActionBatchProvider = DoubleCheck.provider(() ->
            items -> analyticsTrackerProvider.get().dispatch(items));

    // ==== Loyalty ====
    /** The bonus programme (v2/bonus/shortInfo, progress, history, details by day); the short info is kept in the profile DB. */
    public final Provider<app.profile5.ProfileSyncStore> bonusRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.profile.data.repository.BonusRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class),
                    new ru.belmevo.profile.data.mapper.BonusMapper(app.util.mappers.PriceMapper.INSTANCE, this.analyticsJsonConverter.get(),
                            this.coroutineDispatchersProvider.get(), this.qrCodeRendererProvider.get()),
                    new ru.belmevo.profile.data.db.DatabaseStorage(provideApplicationContext()),
                    this.profilePreferencesProvider.get()));
    /** Draws a QR code (zxing's encoder), the last one cached on disk. */
    public final Provider<qrcode.QrCodeRenderer> qrCodeRendererProvider = DoubleCheck.provider(() ->
            new qrcode.QrCodeRenderer(new qrcode.QrResourcesHolder(resourcesRepository()), resourcesRepository()));
    private ru.belmevo.profile.domain.GetBonusShortInfoFromApiUseCase getBonusShortInfoFromApiUseCase() {
        return new ru.belmevo.profile.domain.GetBonusShortInfoFromApiUseCase(this.profileAnalyticTrackerProvider.get(),
                this.bonusRepositoryProvider.get(), new ru.belmevo.profile.domain.StoreBonusShortInfoUseCase(this.bonusRepositoryProvider.get()));
    }

    {
        // The virtual loyalty card (belmevo://profile/virtual_card): its QR code, refreshed on demand.
        screen(ru.belmevo.profile.presentation.qrviewer.QrViewerFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.qrviewer.QrViewerFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.bonusProgramHelper = new profile.BonusProgramHelper(new profile.ProfilePreferencesHolder(this.profilePreferencesProvider.get()));
                    fragment.brightnessHelper = new app.ui.snackbar.BrightnessHelper();
                });
        viewModel(ru.belmevo.profile.presentation.qrviewer.QrViewerViewModel.class, () -> profileViewModel(
                new ru.belmevo.profile.presentation.qrviewer.QrViewerViewModel(this.qrCodeRendererProvider.get(), getBonusShortInfoFromApiUseCase())));
        viewModel(app.ui.qr.QrCodeViewModel.class, () -> profileViewModel(new app.ui.qr.QrCodeViewModel(
                new ru.belmevo.profile.domain.GetQrCodeUseCase(getBonusShortInfoFromApiUseCase(), this.bonusRepositoryProvider.get()))));

        // The cashback info sheet, opened from the profile tab's bonus card.
        screen(ru.belmevo.profile.presentation.cashbackinfo.CashbackInfoFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.cashbackinfo.CashbackInfoFragment>) fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = commonArchitectureProvider.get();
                });
        viewModel(sysafen.SysaFenViewModel.class, () -> profileViewModel(new sysafen.SysaFenViewModel()));

        // The bonus programme (the tab's bonus card, belmevo://profile/bonuses) and the bonus history by period.
        screen(ru.belmevo.profile.presentation.bonuses.BonusProgramFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.bonuses.BonusProgramFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.contentAdapter = new ru.belmevo.profile.presentation.bonuses.content.BonusContentAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(),
                            new profile.BonusProgramHelper(new profile.ProfilePreferencesHolder(this.profilePreferencesProvider.get())));
                    fragment.historyAdapter = new adapter.GalveTraAdapter(createInsiderRepository());
                    fragment.dateFormatter = createInsiderRepository();
                });
        viewModel(app.bonus.ui.BonusProgramViewModel.class, () -> {
            bonus.BonusProgramDestinations destinations = new bonus.BonusProgramDestinations(
                    new app.deeplink9.DocumentDeepLinks(provideApplicationContext()));
            return profileViewModel(new app.bonus.ui.BonusProgramViewModel(
                    new ru.belmevo.profile.domain.GetBonusProgramInfoUseCase(this.profileAnalyticTrackerProvider.get(),
                            this.bonusRepositoryProvider.get(), createInsiderRepository()),
                    destinations, destinations, new app.bonus.ui.AnalyticTrackerHolder(this.profileAnalyticTrackerProvider.get())));
        });
        screen(ru.belmevo.profile.presentation.bonuses.history.GalveTraFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.bonuses.history.GalveTraFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.historyAdapter = new adapter.GalveTraAdapter(createInsiderRepository());
                    fragment.dateFormatter = createInsiderRepository();
                    fragment.localeManager = localeManagerProvider.get();
                    fragment.localeConfig = new app.settings.LocaleConfig();
                });
        viewModel(bonus.history.GalveTraViewModel.class, () -> profileViewModel(new bonus.history.GalveTraViewModel(
                new profile.signup.GalveTraUseCase(this.bonusRepositoryProvider.get()))));

        // The commercial offers sheet (belmevo://commercial): a topic opens an email to its address.
        screen(ru.belmevo.profile.presentation.commercialoffers.CommercialOffersDialogFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.commercialoffers.CommercialOffersDialogFragment>) fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = commonArchitectureProvider.get();
                    fragment.commercialOffersAdapter =
                            new ru.belmevo.profile.presentation.commercialoffers.CommercialOffersAdapter(provideApplicationContext());
                });
        viewModel(navigation.CommercialOfferRouter.class, () -> {
            Context context = provideApplicationContext();
            return profileViewModel(new navigation.CommercialOfferRouter(new navigation.ExternalAppNavigator(context, resourcesRepository(),
                    new ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory(context))));
        });
    }

    /** The user's promo codes and the bonus coupons waiting for activation (v2/promocode, v1/bonus/*). */
    private final Provider<repository.PromoCodesRepository> promoCodesRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.profile.data.repository.PromoCodesRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class),
                    new brisabex.ResourceColorMapper(resourcesRepository(), app.util.mappers.ColorParser.INSTANCE)));
    /** Web pages (a promo's rules) in the documents' web view; the catalog as the empty lists' way out. */
    private app.navigation4.CatalogNavigationImpl loyaltyNavigation() {
        Context context = provideApplicationContext();
        return new app.navigation4.CatalogNavigationImpl(context, new app.deeplink9.DocumentDeepLinks(context));
    }

    {
        // Promo codes and future bonuses (belmevo://profile/promo[?mode=BONUSES]): two tabs, a code's sheet, a coupon's sheet.
        screen(ru.belmevo.profile.presentation.promocodes.PromoCodesFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.promocodes.PromoCodesFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.tabAdapter = new ru.belmevo.profile.presentation.promocodes.tab.PromoCodesTabAdapter();
                });
        screen(ru.belmevo.profile.presentation.promocodes.promocodes.PromoCodesTabItemFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.promocodes.promocodes.PromoCodesTabItemFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.promoCodesAdapter = new ru.belmevo.profile.presentation.promocodes.promocodes.PromoCodesAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(), new profile.ProfileDateFormatter(resourcesRepository()));
                });
        screen(ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesTabItemFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesTabItemFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.bonusesAdapter = new ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(), new profile.ProfileDateFormatter(resourcesRepository()));
                });
        screen(ru.belmevo.profile.presentation.promocodes.promocode.PromoCodeFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.promocodes.promocode.PromoCodeFragment>) fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = commonArchitectureProvider.get();
                    fragment.dateFormatter = new profile.ProfileDateFormatter(resourcesRepository());
                });
        screen(ru.belmevo.profile.presentation.promocodes.bonuses.detail.PromoBonusDialogFragment.class,
                (AndroidInjector<ru.belmevo.profile.presentation.promocodes.bonuses.detail.PromoBonusDialogFragment>) fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = commonArchitectureProvider.get();
                    fragment.dateFormatter = new profile.ProfileDateFormatter(resourcesRepository());
                });
        viewModel(app.promocodes.PromoCodesViewModel.class, () -> profileViewModel(new app.promocodes.PromoCodesViewModel(
                resourcesRepository(), new app.promocodes.AnalyticDependencies(this.profileAnalyticTrackerProvider.get(), createEventsTracker()))));
        viewModel(promo.codes.PromoCodesViewModel.class, () -> {
            app.navigation4.CatalogNavigationImpl navigation = loyaltyNavigation();
            return profileViewModel(new promo.codes.PromoCodesViewModel(
                    new ru.belmevo.profile.domain.GetPromoCodesUseCase(this.promoCodesRepositoryProvider.get(),
                            new ru.belmevo.profile.domain.StorePromoBarcodesUseCase(resourcesRepository(), dispatcherProvider.get(), new qrcode.QrColors())),
                    navigation, new app.ui.factory.PromoCodeInDestinations(navigation), new profile.ProfileDateFormatter(resourcesRepository())));
        });
        viewModel(ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesViewModel.class, () -> profileViewModel(
                new ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesViewModel(this.promoCodesRepositoryProvider.get(), loyaltyNavigation())));
        viewModel(app.profile.bonus.PromoBonusViewModel.class, () -> {
            app.navigation4.CatalogNavigationImpl navigation = loyaltyNavigation();
            return profileViewModel(new app.profile.bonus.PromoBonusViewModel(
                    new ru.belmevo.profile.domain.ActivateBonusesUseCase(this.promoCodesRepositoryProvider.get()),
                    navigation::createScreen, new profile.ProfileDateFormatter(resourcesRepository())));
        });
        viewModel(promocode.PromoCodeViewModel.class, () -> profileViewModel(new promocode.PromoCodeViewModel(provideApplicationContext())));
    }

    // ==== Rewards ====
    /** The rewards shop (v1/rewards, v1/rewards/{rewardCode}, v1/rewards/_convert-bonuses). */
    private final Provider<app.profile5.LocationDataSource> rewardRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.profile.data.repository.RewardRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.RewardsApi.class),
                    new app.geo.mapping.LocationMapper(new app.geo.mapping.GeoPointMapper()),
                    new brisabex.RewardTypeMapper(new ru.belmevo.profile.data.mapper.BonusMapper(app.util.mappers.PriceMapper.INSTANCE,
                            this.analyticsJsonConverter.get(), this.coroutineDispatchersProvider.get(), this.qrCodeRendererProvider.get()))));
    /** The rewards' web pages (about rewards, the rules) in the documents' web view. */
    private app.navigation4.WebPageNavigation rewardsWebPages() {
        return new app.navigation4.WebPageNavigation(new app.deeplink9.DocumentDeepLinks(provideApplicationContext()));
    }

    {
        // The rewards shop (belmevo://rewards → belmevo://profile/rewards): the balance and converter, the
        // available and bought tabs; a reward opens its activation, not-available, or bought (link / text) sheet.
        screen(ru.belmevo.profile.presentation.rewards.RewardsFragment.class, new RewardsFragmentInjectorFactoryProvider(this));
        screen(ru.belmevo.profile.presentation.rewards.dialogs.activate.ActivateRewardDialogFragment.class,
                () -> new ActivateRewardDialogFragmentSubcomponentFactory(this));
        screen(ru.belmevo.profile.presentation.rewards.dialogs.purchaseandnotavailable.RewardNotPurchasedAndNotAvailableDialogFragment.class,
                () -> new RewardNotPurchasedDialogFragmentInjectorFactory(this));
        screen(ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithlink.RewardPurchasedWithLinkDialogFragment.class,
                () -> new RewardPurchasedWithLinkDialogFragmentSubcomponentFactory(this));
        screen(ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithtext.RewardPurchasedWithTextDialogFragment.class,
                () -> new RewardPurchasedWithTextDialogFragmentSubcomponentFactory(this));
        viewModel(rewards.RewardsViewModel.class, () -> profileViewModel(new rewards.RewardsViewModel(
                new ru.belmevo.profile.domain.GetRewardsScreenDataUseCase(this.rewardRepositoryProvider.get()),
                new ru.belmevo.profile.domain.ConvertBonusesUseCase(this.rewardRepositoryProvider.get()),
                rewardsWebPages(), new di.providers.RewardsInNavigationProvider() { }, this.mainDeepLinkManagerProvider.get())));
        viewModel(profile.reward.ActivateRewardViewModel.class, () -> profileViewModel(new profile.reward.ActivateRewardViewModel(
                new ru.belmevo.profile.domain.ActivateRewardUseCase(this.rewardRepositoryProvider.get()), this.mainDeepLinkManagerProvider.get())));
        viewModel(rewards2.RewardRouter.class, () -> profileViewModel(new rewards2.RewardRouter(this.mainDeepLinkManagerProvider.get(), rewardsWebPages())));
        viewModel(rewardlink.RewardPurchasedWithLinkViewModel.class, () -> profileViewModel(
                new rewardlink.RewardPurchasedWithLinkViewModel(this.mainDeepLinkManagerProvider.get())));
        viewModel(app.reward.RewardPurchasedWithTextDialogFragment2.class, () -> profileViewModel(
                new app.reward.RewardPurchasedWithTextDialogFragment2(this.mainDeepLinkManagerProvider.get())));
    }

    // ==== Geo ====
    /** The geo screens' analytics (the module's tracker: events go to the analytics manager on the io dispatcher). */
    public final Provider<app.analytics6.ViewActionBatch> geoAnalyticTrackerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.geo.analytic.helpers.GeoAnalyticTracker(analyticsTrackerProvider.get(), dispatcherProvider.get()));
    /** The stored city and locality (also the LocationInfo the geo use cases read). */
    public final Provider<CityStorage> cityStorageProvider = DoubleCheck.provider(() ->
            new CityStorage(new UserIndependentPreferencesStorage(provideApplicationContext()),
                    new JsonConverterWrapperImpl(gsonProvider.get())));
    /** The app's current city as a flow (seeded from the stored one). */
    public final Provider<city.storage.CityStateHolder> cityStateHolderProvider = DoubleCheck.provider(() ->
            new city.storage.CityStateHolder(this.cityStorageProvider.get()));
    /** The geo part's backend calls and the city the app keeps (v1/city, v1/geo). */
    public final Provider<ru.belmevo.geo.data.repository.GeoRepositoryImpl> geoRepositoryProvider = DoubleCheck.provider(() -> {
        app.geo.mapping.GeoPointMapper geoPointMapper = new app.geo.mapping.GeoPointMapper();
        return new ru.belmevo.geo.data.repository.GeoRepositoryImpl(
                this.profileRetrofitProvider.get().create(api.city.CityApi.class), this.cityStorageProvider.get(),
                new app.geo.mapping.CityMapper(), new app.geo.mapping.GeoResultMapper(new app.geo.mapping.CityMapper(),
                        new app.geo.mapping.LocationMapper(geoPointMapper), new app.geo.mapping.AddressMapper(geoPointMapper)),
                cityStateHolderProvider.get(), new app.geo.mapping.AddressSuggestTagMapper());
    });
    /** Stores a chosen city and location (preferences, the city flow, the language it was named in). */
    public final Provider<ru.belmevo.geo.domain.StoreLocalGeoUseCaseImpl> storeLocalGeoUseCaseProvider = DoubleCheck.provider(() ->
            new ru.belmevo.geo.domain.StoreLocalGeoUseCaseImpl(geoRepositoryProvider.get(), this.localeManagerProvider.get()));
    /** Whether the geo fences are on: read from the app's remote config on each call. */
    public final Provider<geo.BooleanAction> geoFencesEnabledProvider = DoubleCheck.provider(() ->
            new app.navigation13.RemoteConfigFlagProvider(this.mainRemoteConfigManagerProvider.get()));
    /** Chooses the app's city: stores it, reloads the remote config, clears the check-city pair. */
    public final Provider<geo.GeoDataRepository> selectGeoUseCaseProvider = DoubleCheck.provider(() ->
            new ru.belmevo.geo.domain.SelectGeoUseCaseImpl(this.storeLocalGeoUseCaseProvider.get(), this.geoRepositoryProvider.get(),
                    localGeoUseCase(),
                    new app.di.repositories.RemoteConfigLoader(this.loadRemoteConfigUseCaseProvider.get()),
                    this.geoFencesEnabledProvider.get()));

    {
        screen(ru.belmevo.geo.presentation.checkcity.CheckCityBottomSheetFragment.class, () -> new CheckCityBottomSheetFragmentSubcomponentFactory(this));
        viewModel(app.geo.select.GeoSelectViewModel.class, () -> {
            app.geo.deeplink.GeoScreenFactory geoScreens = new app.geo.deeplink.GeoScreenFactory(provideApplicationContext(),
                    commonArchitectureProvider.get(), this.geoFencesEnabledProvider.get());
            ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink dashboard =
                    new ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink(
                            new androidx.navigation.NavDeepLinkRequest(android.net.Uri.parse(provideApplicationContext()
                                    .getString(kz.belmevo.android.app.R.string.deep_link_to_dashboard_graph)), null, null), null);
            return new app.geo.select.GeoSelectViewModel(this.selectGeoUseCaseProvider.get(), new app.geo.select.OutDestinations() {
                @Override
                public ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink getCloseDestination() {
                    return dashboard;
                }

                @Override
                public ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink getBackDestination() {
                    return dashboard;
                }

                @Override
                public ru.belmevo.commonarchitecture.presentation.base.NavigationCommand getSelectOther() {
                    return geoScreens.selectGeoForResult(ru.belmevo.geo.api.presentation.SelectGeoMode.CHECK_CITY, null, false);
                }
            }, new app.geo.select.AnalyticTrackerHolder(geoAnalyticTrackerProvider.get()));
        });
    }

    {
        screen(ru.belmevo.geo.presentation.selectcity.SelectCityFragment.class, new SelectCityFragmentFactoryProvider(this));
        viewModel(ru.belmevo.geo.presentation.selectcity.SelectCityViewModel.class, () -> {
            ru.belmevo.geo.data.repository.GeoRepositoryImpl geoRepository = this.geoRepositoryProvider.get();
            return new ru.belmevo.geo.presentation.selectcity.SelectCityViewModel(this.selectGeoUseCaseProvider.get(),
                    new app.navigation4.DashboardDeepLinkProvider(provideApplicationContext()),
                    new ru.belmevo.geo.domain.GetPopularCitiesUseCase(geoRepository, this.cityStorageProvider.get()),
                    new ru.belmevo.geo.domain.FetchNearbyGeoUseCase(geoRepository), localGeoUseCase(),
                    new ru.belmevo.geo.domain.SearchCityUseCase(geoRepository),
                    new ru.belmevo.geo.domain.GetCitySearchHelperStatusShownUseCase(geoRepository),
                    new ru.belmevo.geo.domain.SetCitySearchHelperStatusShownUseCase(geoRepository),
                    new geo.selectcity.SelectCityAnalytics(geoAnalyticTrackerProvider.get()));
        });
    }

    {
        // The locality choice (belmevo://geo/locality?mode=MODE; GeoScreenFactory.selectGeoForResult with geo
        // fences on): the stored or default locality found by name (v1/geo/address), the saved addresses, "set location".
        screen(ru.belmevo.geo.presentation.selectlocality.SelectLocalityFragment.class,
                (AndroidInjector<ru.belmevo.geo.presentation.selectlocality.SelectLocalityFragment>) fragment -> {
                    fragment.viewModelFactory = this.viewModelFactoryProvider.get();
                    fragment.analyticPlugin = provideAnalyticPlugin(this);
                    fragment.analyticErrorHandler = provideAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = this.commonArchitectureProvider.get();
                    fragment.addressesAdapter = new app.deliveryaddress.DeliveryAddressAdapter();
                });
        viewModel(ru.belmevo.geo.presentation.selectlocality.SelectLocalityViewModel.class, () ->
                new ru.belmevo.geo.presentation.selectlocality.SelectLocalityViewModel(
                        new localitysearch.FindLocalityByNameUseCase(this.geoRepositoryProvider.get()),
                        (ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary<geo.GeoDataRepository.CityLocationParams,
                                ru.belmevo.geo.api.data.models.StoredGeoData>) this.selectGeoUseCaseProvider.get(),
                        new destinations.OutDestinations(provideApplicationContext()),
                        localGeoUseCase(),
                        this.authorizedManagerProvider.get(),
                        new ru.belmevo.deliveryaddresses.domain.GetDeliveryAddressesUseCaseImpl(
                                this.deliveryAddressRepositoryProvider.get(), localGeoUseCase()),
                        new delivery.address.mapping.DeliveryAddressMapper(new delivery.address.mapping.MapperDependencies(
                                resourcesRepository(), new app.address3.AddressFormatter(resourcesRepository()))),
                        new destinations.SelectLocalityInDestinations() { },
                        resourcesRepository()));
    }

    {
        // The locality choice's "all addresses": the saved addresses in full; the one tapped goes back to it.
        screen(ru.belmevo.geo.presentation.selectlocality.addresses.DeliveryAddressesFragment.class, new DependencyProviderEighteen(this));
        viewModel(app.deliveryaddress.DeliveryAddressViewModel.class, app.deliveryaddress.DeliveryAddressViewModel::new);
    }

    {
        // The locality choice's address search: the suggestions for the typed text (v1/geo/suggest); the one tapped
        // goes back to it, which finds its locality.
        screen(ru.belmevo.geo.presentation.selectlocality.addressessuggests.AddressSuggestsBottomSheetDialog.class,
                () -> new AddressSuggestsBottomSheetDialogSubcomponentFactory(this));
        viewModel(app.address.AddressSearchViewModel.class, () -> {
            app.address.AddressSearchViewModel viewModel = new app.address.AddressSearchViewModel(
                    new app.geo.usecase.GeoStubUseCase(this.geoRepositoryProvider.get()), new app.context.ContextHolder(provideApplicationContext()));
            viewModel.dispatcherProvider = dispatcherProvider.get();
            return viewModel;
        });
    }

    /** The saved delivery addresses (v1/profile/deliveryAddresses). */
    public final Provider<ru.belmevo.deliveryaddresses.data.repository.DeliveryAddressRepositoryImpl> deliveryAddressRepositoryProvider =
            DoubleCheck.provider(() -> new ru.belmevo.deliveryaddresses.data.repository.DeliveryAddressRepositoryImpl(
                    this.profileRetrofitProvider.get().create(delivery.address.api.DeliveryAddressApi.class),
                    new app.delivery.mapping.DeliveryAddressMapper(new app.delivery.mapping.ElevatorMapperImpl())));

    {
        screen(ru.belmevo.deliveryaddresses.presentation.list.full.DeliveryAddressListFragment.class,
                () -> new DeliveryAddressListFragmentInjectorFactory(this));
        viewModel(deliveryaddresses.navigation.DeliveryAddressListDestinationViewModel.class, () -> {
            deliveryaddresses.navigation.DeliveryAddressListDestinationViewModel viewModel =
                    new deliveryaddresses.navigation.DeliveryAddressListDestinationViewModel(
                            new deliveryaddresses.navigation.DeliveryAddressScreenFactory(commonArchitectureProvider.get()));
            viewModel.dispatcherProvider = dispatcherProvider.get();
            viewModel.getDeliveryAddressesUseCase = new ru.belmevo.deliveryaddresses.domain.GetDeliveryAddressesUseCaseImpl(
                    this.deliveryAddressRepositoryProvider.get(),
                    localGeoUseCase());
            viewModel.deleteDeliveryAddressUseCase = new ru.belmevo.deliveryaddresses.domain.DeleteDeliveryAddressUseCase(
                    this.deliveryAddressRepositoryProvider.get());
            return viewModel;
        });
        // The same list as a bottom sheet (the checkout's courier address choice, belmevo://profile/addresses/dialog).
        screen(ru.belmevo.deliveryaddresses.presentation.list.dialog.DeliveryAddressListDialogFragment.class,
                new DeliveryAddressListDialogFragmentSubcomponentFactoryProvider(this));
        // The same list embedded in a screen's container (the new checkout's courier tab).
        screen(ru.belmevo.deliveryaddresses.presentation.list.content.DeliveryAddressListContentFragment.class,
                new DeliveryAddressListContentFragmentMembersInjector(this));
        viewModel(app.addresses.DeliveryAddressListViewModelImpl.class, () -> {
            app.addresses.DeliveryAddressListViewModelImpl viewModel = new app.addresses.DeliveryAddressListViewModelImpl(
                    new app.addresses.DeliveryAddressDestinations(commonArchitectureProvider.get(), createDeliveryAddressScreenProvider()));
            viewModel.dispatcherProvider = dispatcherProvider.get();
            viewModel.getDeliveryAddressesUseCase = new ru.belmevo.deliveryaddresses.domain.GetDeliveryAddressesUseCaseImpl(
                    this.deliveryAddressRepositoryProvider.get(), localGeoUseCase());
            viewModel.deleteDeliveryAddressUseCase = new ru.belmevo.deliveryaddresses.domain.DeleteDeliveryAddressUseCase(
                    this.deliveryAddressRepositoryProvider.get());
            return viewModel;
        });
        viewModel(delivery.address.navigation.DeliveryAddressListNavViewModel.class, () -> {
            delivery.address.navigation.DeliveryAddressListNavViewModel viewModel =
                    new delivery.address.navigation.DeliveryAddressListNavViewModel(
                            new delivery.address.navigation.DeliveryAddressDestinations(commonArchitectureProvider.get()));
            viewModel.dispatcherProvider = dispatcherProvider.get();
            viewModel.getDeliveryAddressesUseCase = new ru.belmevo.deliveryaddresses.domain.GetDeliveryAddressesUseCaseImpl(
                    this.deliveryAddressRepositoryProvider.get(),
                    localGeoUseCase());
            viewModel.deleteDeliveryAddressUseCase = new ru.belmevo.deliveryaddresses.domain.DeleteDeliveryAddressUseCase(
                    this.deliveryAddressRepositoryProvider.get());
            return viewModel;
        });
    }

    /** The address form's remote config (the metro switches), loaded with the app's remote config. */
    public final Provider<ru.belmevo.deliveryaddresses.data.remoteconfig.DeliveryAddressesRemoteConfigManager> deliveryAddressesRemoteConfigProvider =
            DoubleCheck.provider(() -> new ru.belmevo.deliveryaddresses.data.remoteconfig.DeliveryAddressesRemoteConfigManager(
                    provideApplicationContext(), dispatcherProvider.get(),
                    new app.remoteconfig2.RemoteConfigSource(analyticsJsonConverter.get()),
                    this.profileRetrofitProvider.get().create(app.deliveryaddress2.DeliveryAddressApi.class)));

    {
        screen(ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment.class, () -> new DeliveryAddressSubcomponentFactory(this));
        screen(ru.belmevo.deliveryaddresses.presentation.selectmetro.SelectMetroFragment.class, new SelectMetroFragmentInjectorFactoryProvider(this));
        viewModel(ui.selectmetro.SelectMetroViewModel.class, () -> new ui.selectmetro.SelectMetroViewModel(
                new ru.belmevo.deliveryaddresses.domain.GetMetroStationsUseCase(new ru.belmevo.deliveryaddresses.data.repository.MetroRepositoryImpl(
                        this.profileRetrofitProvider.get().create(delivery.address.api.DeliveryAddressApi.class),
                        new app.mappers.MetroStationMapper(new app.geo.mapping.GeoPointMapper(), app.util.mappers.ColorParser.INSTANCE)))));
        viewModel(deliveryaddress.ui.DeliveryAddressViewModel.class, () -> {
            ru.belmevo.profile.data.repository.GeoRepositoryImpl geo = new ru.belmevo.profile.data.repository.GeoRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new mapper.GeoMapper());
            ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink dashboard =
                    new ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink(
                            new androidx.navigation.NavDeepLinkRequest(android.net.Uri.parse(provideApplicationContext()
                                    .getString(kz.belmevo.android.app.R.string.deep_link_to_dashboard_graph)), null, null), null);
            return new deliveryaddress.ui.DeliveryAddressViewModel(
                    new profile.signup.CitySearchUseCase(geo), new profile.signup.StreetSearchUseCase(geo),
                    new ru.belmevo.deliveryaddresses.domain.CreateDeliveryAddressUseCase(this.deliveryAddressRepositoryProvider.get()),
                    new ru.belmevo.deliveryaddresses.domain.EditDeliveryAddressUseCase(this.deliveryAddressRepositoryProvider.get()),
                    localGeoUseCase(), new app.address3.AddressHouseFormatter(provideApplicationContext()),
                    this.deliveryAddressesRemoteConfigProvider.get(), this.authorizedManagerProvider.get(), resourcesRepository(),
                    new deliveryaddress.ui.AddressContextHolder(provideApplicationContext()),
                    new deliveryaddress.ui.OutDestinations() {
                        @Override
                        public ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Stack getCancelDestination() {
                            return new ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Stack(
                                    java.util.Collections.singletonList(ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Back.INSTANCE));
                        }

                        @Override
                        public ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink getSuccessDestination() {
                            return dashboard;
                        }

                        @Override
                        public ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink getCloseDestination() {
                            return dashboard;
                        }
                    });
        });
    }

    // ==== Stores ====
    /** The stores screens' analytics (the module's tracker). */
    public final Provider<app.analytics6.ViewActionBatch> storesAnalyticTrackerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.stores.analytic.helpers.StoresAnalyticTracker(analyticsTrackerProvider.get(), dispatcherProvider.get()));
    /** The shop mapper of the stores part (city, metro, contacts, geo point, week schedule, phone). */
    public final Provider<app.mappers.StoreMapper> storeMapperProvider = DoubleCheck.provider(() -> {
        app.geo.mapping.GeoPointMapper geoPointMapper = new app.geo.mapping.GeoPointMapper();
        return new app.mappers.StoreMapper(new app.geo.mapping.CityMapper(),
                new app.mappers.MetroStationMapper(geoPointMapper, app.util.mappers.ColorParser.INSTANCE),
                new app.mappers.ContactMapper(), geoPointMapper, new app.mappers.WorkTimeMapper(), app.util.mappers.PhoneMapper.INSTANCE);
    });
    /** The stores of the city and the favourite stores (v2/shop, v1/shop/favourite). */
    public final Provider<ru.belmevo.stores.data.repository.StoreRepositoryImpl> storeRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.stores.data.repository.StoreRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.shop.favourite.ShopFavouriteApi.class),
                    new app.shop.mapper.ShopsMapper(this.storeMapperProvider.get(),
                            new app.shop.mapper.GeoMapperHolder(new app.geo.mapping.GeoPointMapper())),
                    this.storeMapperProvider.get()));

    /** The inventory period text of the store rows. */
    public static app.formatters.InventoryPeriodText createStoresFavorites(AppComponent component) {
        return new app.formatters.InventoryPeriodText(
                new ru.belmevo.commoncore.data.repository.ResourcesRepository(component.provideApplicationContext()),
                new app.formatters.TimeFormatter(component.localeManagerProvider.get()));
    }

    /** The store details' cluster manager, a new one per injection of the generated store-detail injectors. */
    public static storecluster.StoreClusterManager createStoreClusterManager(AppComponent component) {
        return new storecluster.StoreClusterManager();
    }

    /** The store mapper the generated store-detail injectors set, the one the inline injectors take. */
    public static app.mappers.StoreMapper createBaseShopMapper(AppComponent component) {
        return component.storeMapperProvider.get();
    }

    {
        screen(ru.belmevo.stores.presentation.favorite.FavoriteStoresFragment.class, new FavoriteStoresFragmentFactoryProvider(this));
        viewModel(ru.belmevo.stores.presentation.common.StoresCommonViewModel.class, () ->
                new ru.belmevo.stores.presentation.common.StoresCommonViewModel(
                        new ru.belmevo.stores.domain.usecase.GetStoresUseCase(storesAnalyticTrackerProvider.get(),
                                this.storeRepositoryProvider.get(), this.authorizedManagerProvider.get()),
                        new ru.belmevo.stores.domain.usecase.GetFavoriteStoresUseCase(storesAnalyticTrackerProvider.get(),
                                this.storeRepositoryProvider.get()),
                        new ru.belmevo.stores.domain.usecase.ChangeStoreFavoriteUseCase(storesAnalyticTrackerProvider.get(),
                                this.storeRepositoryProvider.get()),
                        resourcesRepository(),
                        this.storeMapperProvider.get(), new app.di.providers4.StoreFilterHelper()));
        viewModel(app.di.core.FavoriteStoresViewModel.class, () ->
                new app.di.core.FavoriteStoresViewModel(new app.di.core.FavoriteStoresInDestinations() { },
                        new app.di.core.AnalyticsHolder(storesAnalyticTrackerProvider.get())));
    }

    {
        // The stores tab, the list page in it and its clustered map page.
        screen(ru.belmevo.stores.presentation.tab.StoresTabFragment.class, () -> new StoresTabFragmentSubcomponentFactory(this));
        screen(ru.belmevo.stores.presentation.list.StoresListFragment.class, () -> new StoresListSubcomponentFactory(this));
        screen(ru.belmevo.stores.presentation.map.StoresMapFragment.class, new StoresMapFragmentSubcomponentBuilderProvider(this));
        viewModel(stores.StoresTabViewModel.class, () -> new stores.StoresTabViewModel(new theme.storage.StoresTabInDestinations() { }));
        viewModel(theme.storage.ItemBinding.class, theme.storage.ItemBinding::new);
        viewModel(app.stores.tab.StoreTabSelectionAction.class, () ->
                new app.stores.tab.StoreTabSelectionAction(new theme.storage.StoresTabInDestinations() { }));
        // The stores filter; after another city is chosen there it goes back to the stores.
        screen(ru.belmevo.stores.presentation.filter.StoreFilterFragment.class, () -> new StoreFilterFragmentSubcomponentFactory(this));
        viewModel(app.filter2.DestinationFilterViewModel.class, () -> new app.filter2.DestinationFilterViewModel(new app.filter2.DestinationFilterSource() {
            @Override
            public ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Stack getNavigator() {
                return new ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Stack(
                        java.util.Collections.singletonList(ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Back.INSTANCE));
            }

            // The filter's city row: the city choice (as the first commit's DashboardNavigationProvider.backNavigator).
            @Override
            public ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink getBackNavigator() {
                return new app.geo.deeplink.GeoScreenFactory(provideApplicationContext(), commonArchitectureProvider.get(),
                        geoFencesEnabledProvider.get()).selectGeo(ru.belmevo.geo.api.presentation.SelectGeoMode.CHANGE, null, false);
            }
        }));
    }

    {
        // A store's details (hours, address, route, favourite) from a row of the stores tab or the favourites;
        // the map in them is the map stand-in (app.map.standin).
        screen(ru.belmevo.stores.presentation.detail.StoreDetailFragment.class,
                (AndroidInjector<ru.belmevo.stores.presentation.detail.StoreDetailFragment>) fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.analyticPlugin = provideAnalyticPlugin(this);
                    fragment.analyticErrorHandler = provideAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = commonArchitectureProvider.get();
                    fragment.locationPermissionsHelper =
                            new ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper(provideApplicationContext());
                    fragment.baseShopMapper = storeMapperProvider.get();
                    fragment.shopInventoryFormatter = createStoresFavorites(this);
                });
        viewModel(storedetail.StoreDetailViewModel.class, () -> new storedetail.StoreDetailViewModel(
                new storedetail.StoreDetailDestinations() { },
                new ru.belmevo.stores.domain.usecase.GetStoreWithFavoriteUseCase(storesAnalyticTrackerProvider.get(),
                        storeRepositoryProvider.get(),
                        new ru.belmevo.subfeaturebasestores.data.repository.StoreDetailRepositoryImpl(
                                profileRetrofitProvider.get().create(app.stores.api.ShopApi.class), storeMapperProvider.get()),
                        authorizedManagerProvider.get())));
    }

    // ==== Trainings ====
    /** The trainings screens' analytics (the module's tracker: it hands the workout mapper to the events that need it). */
    public final Provider<app.analytics6.ViewActionBatch> trainingsAnalyticTrackerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.trainings.analytic.helpers.TrainingsModuleAnalyticTracker(dispatcherProvider.get(), analyticsTrackerProvider.get(),
                    new app.alrafen.TrainingMapper2(resourcesRepository())));
    /** The trainings backend calls (v1/trainings/...; the profile carries a LocalDate birthday). */
    public final Provider<trainings.api.TrainingsListingApi> trainingsListingApiProvider = DoubleCheck.provider(() ->
            datedRetrofitProvider.get().create(trainings.api.TrainingsListingApi.class));
    /** The trainings profile: its backend calls and the start flow's stored flags. */
    public final Provider<trainings.repository.ProfileStorage> trainingsProfileStorageProvider = DoubleCheck.provider(() ->
            new ru.belmevo.trainings.data.repository.ProfileRepositoryImpl(trainingsListingApiProvider.get(),
                    new trainings.mapper.TrainingsProfileMapper(app.util.mappers.ColorParser.INSTANCE),
                    new data.preferences.PreferenceStorageHolder(new SecurePreferencesStorage(provideApplicationContext()))));
    {
        // The start screen (TrainingsStartFragment, registered with the trainings screens above) picks splash, onboarding or dashboard.
        viewModel(app.di.providers.StartFlowViewModel.class, () -> profileViewModel(new app.di.providers.StartFlowViewModel(
                new ru.belmevo.trainings.domain.StartFlowUseCase(authorizedManagerProvider.get(), trainingsProfileStorageProvider.get()),
                new app.di.providers.InDestinations())));
    }
    /** The trainings deep links (services hub, pushes): the dashboard opens the screen the last one asked for. */
    public final Provider<app.trainings.deeplink.TrainingsDeepLinkHandler> trainingsDeepLinkHandlerProvider = DoubleCheck.provider(() ->
            new app.trainings.deeplink.TrainingsDeepLinkHandler(mainFeatureToggleProvider.get().getTrainingsFeatureToggle(),
                    new app.trainings.deeplink.TrainingsDestinations(provideApplicationContext())));
    /** The trainings' lists: dashboard sections, compilations, search, favourites, history, statistics (v1/trainings/...). */
    public final Provider<trainings.repository.TrainingsRepository> trainingsRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.trainings.data.repository.TrainingRepositoryImpl(trainingsListingApiProvider.get(),
                    new ru.belmevo.trainings.data.mapper.TrainingMapper(app.util.mappers.ColorParser.INSTANCE,
                            new trainings.mapper.TrainingsProfileMapper(app.util.mappers.ColorParser.INSTANCE),
                            trainings.mapper.TrainingsCoachMapper.INSTANCE, analyticsJsonConverter.get(),
                            app.util.mappers.ImageUrlResolver.INSTANCE,
                            resourcesRepository()),
                    persTagsProvider.get(),
                    new data.preferences.PreferenceStorageHolder(new SecurePreferencesStorage(provideApplicationContext()))));
    /** The trainings profile as last loaded or edited (the profile screen and its edit screens share it). */
    public final Provider<trainings.state.ProfileHolder> trainingsProfileHolderProvider = DoubleCheck.provider(trainings.state.ProfileHolder::new);
    /** The user's favourite trainings as the lists show them (one list for the app). */
    public final Provider<ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage> favoriteTrainingsStorageProvider =
            DoubleCheck.provider(ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage::new);

    /** The favourites holder a training's state cache reads (app.di5.TrainingFragmentInjector builds its cache over it). */
    public static trainings.state.FavoriteTrainingsHolder provideTrainingStatesCacheDependency(AppComponent component) {
        return new trainings.state.FavoriteTrainingsHolder(component.favoriteTrainingsStorageProvider.get());
    }

    /** A trainings list's favourite states (each list screen has its own cache over the one favourites list). */
    private trainings.state.TrainingStatesCache createTrainingStatesCache() {
        return new trainings.state.TrainingStatesCache(provideTrainingStatesCacheDependency(this));
    }

    /** A trainings profile edit: saved on the backend, then kept in ProfileHolder. */
    private ru.belmevo.trainings.domain.EditTrainingProfileUseCase editTrainingProfileUseCase() {
        return new ru.belmevo.trainings.domain.EditTrainingProfileUseCase(trainingsProfileStorageProvider.get(), trainingsProfileHolderProvider.get());
    }

    private trainings.onboarding.TrainingOnboardingAnalytics trainingOnboardingAnalytics() {
        return new trainings.onboarding.TrainingOnboardingAnalytics(trainingsAnalyticTrackerProvider.get());
    }

    /** The members every trainings screen gets (as the di5 injectors set them). */
    private void injectTrainingsScreen(ru.belmevo.commonarchitecture.presentation.base.BaseFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        fragment.analyticPlugin = provideAnalyticPlugin(this);
        fragment.analyticErrorHandler = provideAnalyticErrorHandler(this);
        fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
        fragment.appScreenArgsStorage = commonArchitectureProvider.get();
    }

    {
        // The dashboard: the week's progress, the paged sections (compilations, banners), catalog and favourites.
        screen(ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.trainingsDashboardAdapter = new ru.belmevo.trainings.presentation.dashboard.listing.TrainingsDashboardAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(),
                            new app.trainings.deeplink.DurationFormatter(provideApplicationContext()), createTrainingStatesCache(),
                            new app.recommendations.RecommendationGroupFactory(
                                    new ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper(
                                            new app.recommendations2.RecommendationsAppearTracker(viewActionBatchProvider.get(),
                                                    catalogAnalyticsProvider(), new cart.tracking.ChunkedRequestFactory(),
                                                    new DefaultStyleProvider()),
                                            screenResolutionProvider())));
                    fragment.itemAppearHelper = screenResolutionProvider();
                });
        viewModel(trainings.dashboard.TrainingsDashboardViewModel.class, () -> {
            trainings.repository.TrainingsRepository repository = trainingsRepositoryProvider.get();
            Context context = provideApplicationContext();
            return profileViewModel(new trainings.dashboard.TrainingsDashboardViewModel(
                    new trainings.dashboard.InDestinations(new app.trainings.deeplink.TrainingsDestinations(context)),
                    new profile.navigation3.ProductDeepLinkRouter(context, signInActionsProvider.get()),
                    mainDeepLinkManagerProvider.get(),
                    new ru.belmevo.trainings.domain.GetTrainingsSectionsPagedUseCase(repository,
                            new ru.belmevo.app.domain.core.GetLiteProductsByIdsUseCaseImpl(
                                    new ru.belmevo.catalog.domain.GetLiteProductsListByIdsUseCase(productRepositoryProvider.get(),
                                            localGeoUseCase()))),
                    new app.trainings.di.GetTrainingsStatisticsUseCase(repository),
                    trainingsDeepLinkHandlerProvider.get(),
                    new ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardAnalyticViewModel(trainingsAnalyticTrackerProvider.get(),
                            dispatcherProvider.get())));
        });
        // The catalog (search with filters): the trainings for the chosen tags, page by page, and the filter groups.
        screen(ru.belmevo.trainings.presentation.catalog.CatalogFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.catalog.CatalogFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.catalogPagingAdapter = new app.trainings.adapter.TrainingsCatalogAdapter2(new diffutil.DiffUtilItemCallbackFactory(),
                            new app.trainings.deeplink.DurationFormatter(provideApplicationContext()), createTrainingStatesCache());
                    fragment.quickFiltersTrainingAdapter = new trainings.TrainingFilterAdapter();
                    fragment.itemAppearHelper = screenResolutionProvider();
                });
        viewModel(ru.belmevo.trainings.presentation.catalog.CatalogViewModel.class, () -> {
            trainings.repository.TrainingsRepository repository = trainingsRepositoryProvider.get();
            return profileViewModel(new ru.belmevo.trainings.presentation.catalog.CatalogViewModel(
                    new ru.belmevo.trainings.domain.GetTrainingsSearchPagedUseCase(new app.trainings.di.GetTrainingsUseCase(repository),
                            new ru.belmevo.trainings.domain.GetPagedTrainingsHelper(), repository),
                    new ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel(trainingsAnalyticTrackerProvider.get(),
                            dispatcherProvider.get())));
        });
        // A compilation (from the dashboard): its name, description and trainings.
        screen(ru.belmevo.trainings.presentation.compilation.CompilationFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.compilation.CompilationFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.trainingsCatalogAdapter = new ru.belmevo.trainings.presentation.listing.TrainingsCatalogAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(),
                            new app.trainings.deeplink.DurationFormatter(provideApplicationContext()), createTrainingStatesCache());
                    fragment.analyticsTracker = screenResolutionProvider();
                });
        viewModel(compilation.CompilationViewModel.class, () -> profileViewModel(new compilation.CompilationViewModel(
                new app.trainings.di.GetCompilationUseCase(trainingsRepositoryProvider.get()),
                new compilation.NavigationDestinations(provideApplicationContext()), mainDeepLinkManagerProvider.get(),
                new ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel(trainingsAnalyticTrackerProvider.get(),
                        dispatcherProvider.get()))));
        // The catalog's filters: the route screen opens the tapped group's filter screen, which counts the trainings
        // for the chosen tags (v1/trainings/search/meta) and answers the group to the catalog.
        screen(ru.belmevo.trainings.presentation.filters.FiltersRouteFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.filters.FiltersRouteFragment>) this::injectTrainingsScreen);
        viewModel(trainings.filters.navigation.FiltersRouteViewModel.class, () -> profileViewModel(
                new trainings.filters.navigation.FiltersRouteViewModel(new trainings.filters.navigation.FiltersRouteInDestinations())));
        viewModel(ru.belmevo.trainings.presentation.filters.base.FiltersBaseViewModel.class, () -> profileViewModel(
                new ru.belmevo.trainings.presentation.filters.base.FiltersBaseViewModel(
                        new app.trainings.di.GetTrainingsByTagsUseCase(trainingsRepositoryProvider.get()),
                        new app.trainings.di.GetProfileUseCase2(trainingsProfileStorageProvider.get()))));
        screen(ru.belmevo.trainings.presentation.filters.categories.FilterCategoriesFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.filters.categories.FilterCategoriesFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.filtersCategoriesAdapter = new ru.belmevo.trainings.presentation.filters.musclegroups.FilterTagPlateAdapter();
                });
        screen(ru.belmevo.trainings.presentation.filters.level.DravaNexFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.filters.level.DravaNexFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.levelAdapter = new cyberel.TrainingLevelAdapter();
                });
        screen(ru.belmevo.trainings.presentation.filters.duration.FilterDurationFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.filters.duration.FilterDurationFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.dataTypeFormatter = new app.trainings.deeplink.DurationFormatter(provideApplicationContext());
                });
        screen(ru.belmevo.trainings.presentation.filters.equipment.FilterEquipmentFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.filters.equipment.FilterEquipmentFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.filtersEquipmentAdapter = new trainings.filter.equipment.FiltersEquipmentAdapter();
                });
        screen(ru.belmevo.trainings.presentation.filters.goals.BrivoTroFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.filters.goals.BrivoTroFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.filtersGoalsAdapter = new ui.trainings.goal.TrainingGoalAdapter();
                });
        screen(ru.belmevo.trainings.presentation.filters.musclegroups.FilterMuscleGroupsFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.filters.musclegroups.FilterMuscleGroupsFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.filtersMuscleGroupAdapter = new ru.belmevo.trainings.presentation.filters.musclegroups.FilterTagPlateAdapter();
                });
        // The favourite trainings (the dashboard's favourites, belmevo-app://trainings/favorites): the user's
        // favourites (v1/trainings/favorites), or a recommended compilation when there are none.
        screen(ru.belmevo.trainings.presentation.favoritelist.FavoriteTrainingListFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.favoritelist.FavoriteTrainingListFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    Context context = provideApplicationContext();
                    fragment.favoriteTrainingsAdapter = new ru.belmevo.trainings.presentation.listing.TrainingsCatalogAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(),
                            new app.trainings.deeplink.DurationFormatter(context), createTrainingStatesCache());
                    fragment.recommendedTrainingsAdapter = new ru.belmevo.trainings.presentation.listing.TrainingsCatalogAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(),
                            new app.trainings.deeplink.DurationFormatter(context), createTrainingStatesCache());
                    fragment.itemAppearHelper = screenResolutionProvider();
                });
        viewModel(app.bindings2.FavoriteTrainingsViewModel.class, () -> {
            trainings.repository.TrainingsRepository repository = trainingsRepositoryProvider.get();
            ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage storage = favoriteTrainingsStorageProvider.get();
            ru.belmevo.trainings.domain.GetFavoriteTrainingsUseCase favorites = new ru.belmevo.trainings.domain.GetFavoriteTrainingsUseCase(
                    new ru.belmevo.trainings.domain.GetFavoriteTrainingsIdsUseCase(repository, storage));
            return profileViewModel(new app.bindings2.FavoriteTrainingsViewModel(favorites,
                    new app.trainings.di.GetTrainingsRecommendationsUseCase(repository),
                    new app.trainings.di.FavoriteTrainingsListUseCase(storage, favorites),
                    new app.bindings2.FavoriteTrainingsDestinations(),
                    new ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel(trainingsAnalyticTrackerProvider.get(),
                            dispatcherProvider.get()),
                    storage));
        });
        // The trainings profile (the dashboard's profile, belmevo-app://trainings/settings): the params the user
        // filled in, each opening its edit screen, the support address and the history of completed trainings.
        screen(ru.belmevo.trainings.presentation.profile.TrainingsProfileFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.profile.TrainingsProfileFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.profileStorage = trainingsProfileHolderProvider.get();
                    fragment.trainingsProfileParamsAdapter = new app.trainings.profile.TrainingsProfileParamAdapter();
                });
        viewModel(di.factory4.TrainingProfileParamsViewModel.class, () -> profileViewModel(new di.factory4.TrainingProfileParamsViewModel(
                new di.factory4.DefaultProvider(),
                new ru.belmevo.trainings.domain.GetTrainingProfileWithSupportUseCase(trainingsProfileStorageProvider.get(),
                        trainingsProfileHolderProvider.get()),
                new app.trainings.di.GetProfileParamsUseCase(resourcesRepository(),
                        new app.trainings.deeplink.DurationFormatter(provideApplicationContext()),
                        new app.trainings.deeplink.DateFormatters()))));
        screen(ru.belmevo.trainings.presentation.history.TrainingsHistoryFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.history.TrainingsHistoryFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.trainingsHistoryAdapter = new app.trainings.history2.TrainingHistoryAdapter(new diffutil.DiffUtilItemCallbackFactory(),
                            new app.trainings.deeplink.DurationFormatter(provideApplicationContext()), createTrainingStatesCache(),
                            new app.trainings.deeplink.DateFormatters());
                    fragment.trainingsHistoryHolder = screenResolutionProvider();
                });
        viewModel(app.trainings.history.TrainingsCatalogViewModel.class, () -> profileViewModel(new app.trainings.history.TrainingsCatalogViewModel(
                new app.trainings.history.TrainingsHistoryInDestinations(new app.trainings.deeplink.TrainingsDestinations(provideApplicationContext())),
                new ru.belmevo.trainings.domain.GetTrainingsHistoryPagedUseCase(trainingsRepositoryProvider.get()),
                new ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel(trainingsAnalyticTrackerProvider.get(),
                        dispatcherProvider.get()))));
        // A training (from the lists of the dashboard, compilations, catalog, favourites, history) and its video.
        screen(ru.belmevo.trainings.presentation.training.TrainingFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.training.TrainingFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.durationFormatter = new app.trainings.deeplink.DurationFormatter(provideApplicationContext());
                    fragment.trainingStatesStorage = createTrainingStatesCache();
                });
        viewModel(training.ui.TrainingViewModel.class, () -> {
            Context context = provideApplicationContext();
            return profileViewModel(new training.ui.TrainingViewModel(new training.ui.InDestinations(context),
                    new profile.navigation3.ProductDeepLinks(context, signInActionsProvider.get()),
                    new app.trainings.di.GetTrainingByIdUseCase(trainingsRepositoryProvider.get()),
                    new ru.belmevo.trainings.domain.GetTrainingRecsUseCase(
                            new ru.belmevo.app.domain.core.GetLiteProductsByIdsUseCaseImpl(
                                    new ru.belmevo.catalog.domain.GetLiteProductsListByIdsUseCase(productRepositoryProvider.get(),
                                            localGeoUseCase())),
                            new ru.belmevo.trainings.data.repository.RecommendationsRepositoryImpl(trainingsListingApiProvider.get(),
                                    trainings.mapper.TrainingsCoachMapper.INSTANCE)),
                    mainDeepLinkManagerProvider.get(),
                    new training.ui.TrainingAnalyticViewModel(trainingsAnalyticTrackerProvider.get())));
        });
        screen(ru.belmevo.trainings.presentation.player.PlayerFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.player.PlayerFragment>) this::injectTrainingsScreen);
        viewModel(app.trainings.player.PlayerViewModel.class, () -> {
            trainings.repository.TrainingsRepository repository = trainingsRepositoryProvider.get();
            return profileViewModel(new app.trainings.player.PlayerViewModel(new app.trainings.di.GetTrainingByIdUseCase(repository),
                    new app.trainings.di.BookTrainingSessionUseCase(repository),
                    new ru.belmevo.trainings.domain.PerformTrainingDelayUseCase(),
                    new app.trainings.player.Listing(),
                    new app.trainings.player.PlayerAnalyticState(trainingsAnalyticTrackerProvider.get())));
        });
        // The splash (the start flow's first screen for a guest or before the first sync): marks the trainings profile
        // synced and goes back to the start screen, or to the sign-in first for a guest.
        screen(ru.belmevo.trainings.presentation.splash.TrainingsSplashFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.splash.TrainingsSplashFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.signInResult = new ru.belmevo.app.presentation.profile.SignInResultImpl();
                });
        viewModel(trainings.splash.SplashViewModel2.class, () -> profileViewModel(new trainings.splash.SplashViewModel2(
                authorizedManagerProvider.get(), new trainings.splash.ApiQuestionAnswer(),
                () -> signInActionsProvider.get().getAuthGraph(ru.belmevo.profile.api.data.model.SignInMode.REGULAR_FLOW),
                new ru.belmevo.trainings.domain.SetSplashShownUseCase(trainingsProfileStorageProvider.get()))));
        // The profile wizard (the start flow's onboarding): a page for each param the trainings profile lacks,
        // kept in ProfileHolder, then the finish page saves them (PATCH v1/trainings/profile) and opens the dashboard.
        // The param pages are also the trainings profile's edit screens.
        screen(ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.trainingsProfileStorage = trainingsProfileHolderProvider.get();
                });
        viewModel(trainings.onboarding.TrainingOnboardingViewModel.class, () -> profileViewModel(new trainings.onboarding.TrainingOnboardingViewModel(
                new trainings.onboarding.TrainingOnboardingDestinations(),
                new app.trainings.di.GetProfileUseCase2(trainingsProfileStorageProvider.get()),
                new ru.belmevo.trainings.domain.SetDataFillingSkippedOrFinishedUseCase(trainingsProfileStorageProvider.get()))));
        screen(ru.belmevo.trainings.presentation.profileparams.gender.TrainingsProfileGenderFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.profileparams.gender.TrainingsProfileGenderFragment>) this::injectTrainingsScreen);
        viewModel(ru.belmevo.trainings.presentation.profileparams.gender.TrainingsProfileGenderViewModel.class, () -> profileViewModel(
                new ru.belmevo.trainings.presentation.profileparams.gender.TrainingsProfileGenderViewModel(trainingsProfileHolderProvider.get(),
                        editTrainingProfileUseCase(), trainingOnboardingAnalytics())));
        screen(ru.belmevo.trainings.presentation.profileparams.goal.TrainingsProfileGoalFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.profileparams.goal.TrainingsProfileGoalFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.trainingGoalAdapter = new ui.trainings.goal.TrainingGoalAdapter();
                });
        viewModel(ru.belmevo.trainings.presentation.profileparams.goal.TrainingsProfileGoalViewModel.class, () -> profileViewModel(
                new ru.belmevo.trainings.presentation.profileparams.goal.TrainingsProfileGoalViewModel(trainingsProfileHolderProvider.get(),
                        editTrainingProfileUseCase(), trainingOnboardingAnalytics())));
        screen(ru.belmevo.trainings.presentation.profileparams.level.TrainingsProfileLevelFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.profileparams.level.TrainingsProfileLevelFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.trainingLevelAdapter = new cyberel.TrainingLevelAdapter();
                });
        viewModel(ru.belmevo.trainings.presentation.profileparams.level.TrainingsProfileLevelViewModel.class, () -> profileViewModel(
                new ru.belmevo.trainings.presentation.profileparams.level.TrainingsProfileLevelViewModel(trainingsProfileHolderProvider.get(),
                        editTrainingProfileUseCase(), trainingOnboardingAnalytics())));
        screen(ru.belmevo.trainings.presentation.profileparams.duration.TrainingsProfileDurationFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.profileparams.duration.TrainingsProfileDurationFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.dataTypeFormatter = new app.trainings.deeplink.DurationFormatter(provideApplicationContext());
                });
        viewModel(ru.belmevo.trainings.presentation.profileparams.duration.TrainingsProfileDurationViewModel.class, () -> profileViewModel(
                new ru.belmevo.trainings.presentation.profileparams.duration.TrainingsProfileDurationViewModel(trainingsProfileHolderProvider.get(),
                        editTrainingProfileUseCase(), trainingOnboardingAnalytics())));
        screen(ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.dateFormatter = new app.trainings.deeplink.DateFormatters();
                });
        viewModel(ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayViewModel.class, () -> profileViewModel(
                new ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayViewModel(trainingsProfileHolderProvider.get(),
                        editTrainingProfileUseCase(), trainingOnboardingAnalytics())));
        screen(ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightFragment>) this::injectTrainingsScreen);
        viewModel(ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightViewModel.class, () -> profileViewModel(
                new ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightViewModel(editTrainingProfileUseCase(),
                        new app.trainings.di.HeightValidationUseCase(), trainingOnboardingAnalytics(), trainingsProfileHolderProvider.get())));
        screen(ru.belmevo.trainings.presentation.profileparams.weight.TrainingsProfileWeightFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.profileparams.weight.TrainingsProfileWeightFragment>) this::injectTrainingsScreen);
        viewModel(ru.belmevo.trainings.presentation.profileparams.weight.TrainingsProfileWeightViewModel.class, () -> profileViewModel(
                new ru.belmevo.trainings.presentation.profileparams.weight.TrainingsProfileWeightViewModel(editTrainingProfileUseCase(),
                        new app.trainings.di.WeightValidationUseCase(), trainingOnboardingAnalytics(), trainingsProfileHolderProvider.get())));
        screen(ru.belmevo.trainings.presentation.profileparams.finish.TrainingsProfileFinishFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.profileparams.finish.TrainingsProfileFinishFragment>) this::injectTrainingsScreen);
        viewModel(ru.belmevo.trainings.presentation.profileparams.finish.TrainingsProfileFinishViewModel.class, () -> profileViewModel(
                new ru.belmevo.trainings.presentation.profileparams.finish.TrainingsProfileFinishViewModel(
                        new app.trainings.di.GetOnboardingUseCase(new ru.belmevo.trainings.data.repository.OnboardingRepositoryImpl(
                                trainingsListingApiProvider.get(), new trainings.mapper.OnboardingMapper())),
                        editTrainingProfileUseCase(),
                        new ru.belmevo.trainings.domain.SetDataFillingSkippedOrFinishedUseCase(trainingsProfileStorageProvider.get()),
                        trainingOnboardingAnalytics(), trainingsProfileHolderProvider.get())));
        // The player's settings: the choice of the video quality or the playback speed (a bottom sheet).
        screen(ru.belmevo.trainings.presentation.player.paramselection.PlayerParamSelectionFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.player.paramselection.PlayerParamSelectionFragment>) fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = provideAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = commonArchitectureProvider.get();
                    fragment.paramsAdapter = new player.params.PlayerParamAdapter();
                });
        viewModel(player.params.PlayerParamSelectionViewModel.class, () -> profileViewModel(new player.params.PlayerParamSelectionViewModel()));
        // The training's result after the player: completed or not (then the player goes on from there).
        screen(ru.belmevo.trainings.presentation.finishedtraining.FinishedTrainingFragment.class,
                (AndroidInjector<ru.belmevo.trainings.presentation.finishedtraining.FinishedTrainingFragment>) fragment -> {
                    injectTrainingsScreen(fragment);
                    fragment.trainingStatesStorage = createTrainingStatesCache();
                });
        viewModel(app.training.FinishedTrainingViewModel.class, () -> profileViewModel(new app.training.FinishedTrainingViewModel(
                new app.trainings.di.BookTrainingSessionUseCase(trainingsRepositoryProvider.get()), new app.training.InDestinations(),
                new app.training.TrainingsAnalyticHolder(trainingsAnalyticTrackerProvider.get()))));
        // The favourite buttons of the trainings lists (the screens' BrideMexPlugin).
        viewModel(ru.belmevo.trainings.presentation.bridemex.BrideMexViewModel.class, () -> {
            trainings.repository.TrainingsRepository repository = trainingsRepositoryProvider.get();
            ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage storage = favoriteTrainingsStorageProvider.get();
            return profileViewModel(new ru.belmevo.trainings.presentation.bridemex.BrideMexViewModel(storage,
                    new ru.belmevo.trainings.domain.AddTrainingToFavoritesUseCase(trainingsAnalyticTrackerProvider.get(), storage, repository),
                    new ru.belmevo.trainings.domain.RemoveTrainingFromFavoritesUseCase(trainingsAnalyticTrackerProvider.get(), storage, repository),
                    new bridemex.ContextHolder(provideApplicationContext()),
                    new trainings.state.FavoriteTrainingsHolder(storage),
                    new ru.belmevo.trainings.domain.GetFavoriteTrainingsUseCase(
                            new ru.belmevo.trainings.domain.GetFavoriteTrainingsIdsUseCase(repository, storage))));
        });
    }

    // ==== Tracker ====
    /** The tracker screens' analytics (the module's tracker: it hands the challenge mapper to the events that need it). */
    public final Provider<app.analytics6.ViewActionBatch> trackerAnalyticTrackerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.tracker.analytic.helpers.TrackerModuleAnalyticTracker(dispatcherProvider.get(), analyticsTrackerProvider.get(),
                    new app.tracker.mapping.ChallengeTargetMapper(new tracker.DateFormatter(), resourcesRepository())));
    /** The Google Fit client the tracker screens hold. */
    public final Provider<ru.belmevo.tracker.managers.GoogleFitManager> googleFitManagerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.tracker.managers.GoogleFitManager(provideApplicationContext()));
    /** Google services, Google Fit and the tracker's connection, in that order (the start flow and the Google Fit screen read it). */
    public final Provider<ru.belmevo.tracker.domain.GetGoogleFitConnectionStateUseCase> googleFitConnectionStateUseCaseProvider = () ->
            new ru.belmevo.tracker.domain.GetGoogleFitConnectionStateUseCase(trackerRepositoryProvider.get(),
                    new app.statistic.domain.GetSettingsUseCase(trackerRepositoryProvider.get()), isTrackerConnectedUseCaseProvider.get());
    /** The tracker's backend calls (v1/tracker, v2/tracker/challenge). */
    public final Provider<challenge.TrackerApi> trackerApiProvider = DoubleCheck.provider(() ->
            this.datedRetrofitProvider.get().create(challenge.TrackerApi.class));
    /** The dashboard's day, challenge, level and bonuses, and its banners. */
    public final Provider<app.tracker.data.TrackerSettingsApi> trackerDashboardRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.tracker.data.repository.DashboardRepositoryImpl(trackerApiProvider.get(),
                    new tracker.mapper.ThemeMapper(app.util.mappers.ColorParser.INSTANCE), persTagsProvider.get()));
    /** The challenges, taking part and finishing. */
    public final Provider<app.tracker.data.TrackerSubscriptionApi> trackerChallengesRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.tracker.data.repository.ChallengesRepositoryImpl(trackerApiProvider.get(), new tracker.mapper.ChallengeMapper()));
    /** The steps by day of a week, a month or a year, with the period's totals (the statistics tabs). */
    public final Provider<app.tracker.data.PeriodStatisticsRepository> trackerStatisticRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.tracker.data.repository.StatisticRepositoryImpl(trackerApiProvider.get(), new mapper.StatisticMapper()));
    /** The tracker profile (height, weight, shoe size) the settings show and change. */
    public final Provider<app.tracker.data.TrackerStateRepository> trackerProfileRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.tracker.data.repository.ProfileRepositoryImpl(trackerApiProvider.get(), new tracker.mapper.ReportMapper()));
    /** The bonuses earned, by period. */
    public final Provider<app.tracker.data.GalveTraRepository> trackerBonusRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.tracker.data.repository.BonusRepositoryImpl(trackerApiProvider.get(), new mapper.BonusMapper()));
    /** The dashboard as the screen shows it: the upload of a connected tracker's statistics first, then its parts. */
    public final Provider<ru.belmevo.tracker.domain.GetComplexDashboardUseCase> getComplexDashboardUseCaseProvider = () ->
            new ru.belmevo.tracker.domain.GetComplexDashboardUseCase(isTrackerConnectedUseCaseProvider.get(),
                    new app.statistic.domain.GetDashboardUseCase2(trackerDashboardRepositoryProvider.get()),
                    new app.statistic.domain.GetChallengesUseCase(trackerChallengesRepositoryProvider.get()),
                    sendTrackerStatisticUseCaseProvider.get(),
                    new ru.belmevo.tracker.domain.IsNeedShowTrackerEmptyDataInfoUseCase(trackerRepositoryProvider.get()),
                    trueTimeHelperProvider.get(), trackerDashboardRepositoryProvider.get(),
                    new app.statistic.domain.GetTutorialUseCase(new app.tracker.data.DashboardTutorialStorageImpl(
                            new app.preferences5.PreferenceStorages(new SecurePreferencesStorage(provideApplicationContext()),
                                    new UserIndependentPreferencesStorage(provideApplicationContext())))));
    {
        // The tracker's start screen (belmevo://tracker, the services list's tracker tile) picks Google Fit, onboarding, sign-in or the dashboard.
        screen(ru.belmevo.tracker.presentation.startflow.TrackerStartFragment.class, () -> new TrackerStartFragmentSubcomponentBuilder(this));
        viewModel(ru.belmevo.tracker.presentation.startflow.TrackerStartViewModel.class, () -> profileViewModel(
                new ru.belmevo.tracker.presentation.startflow.TrackerStartViewModel(
                        new ru.belmevo.tracker.domain.StartFlowUseCase(authorizedManagerProvider.get(), trackerRepositoryProvider.get(),
                                googleFitConnectionStateUseCaseProvider.get()),
                        new presentation.ViewStateHolder(),
                        new app.deeplink7.ServicesGraphProvider(provideApplicationContext(), signInActionsProvider.get()),
                        new tracker.TrackerFlag())));
        // The onboarding (a new user's first visit); its begin button opens the dashboard.
        screen(ru.belmevo.tracker.presentation.onboarding.TrackerOnBoardingFragment.class, () -> new TrackerOnBoardingSubcomponentFactory(this));
        viewModel(onboarding.OnBoardingViewModel2.class, () -> profileViewModel(new onboarding.OnBoardingViewModel2(trackerAnalyticTrackerProvider.get(),
                new ru.belmevo.tracker.domain.MarkOnBoardingAsShownUseCase(trackerRepositoryProvider.get()),
                new ru.belmevo.tracker.domain.OnBoardingFlowUseCase(authorizedManagerProvider.get(), trackerRepositoryProvider.get(),
                        isTrackerConnectedUseCaseProvider.get()),
                new onboarding.InDestinations(),
                new app.deeplink7.ProfileGraphProvider(provideApplicationContext(), signInActionsProvider.get()),
                new tracker.TrackerFlag(),
                new ru.belmevo.tracker.domain.SetSkipNextOnBoardingUseCase(trackerRepositoryProvider.get()))));
        // The Google Fit connection screen (from the start, the onboarding, the dashboard and the settings).
        screen(ru.belmevo.tracker.presentation.googlefitconnection.GoogleFitConnectionFragment.class,
                new GoogleFitConnectionInjectorFactoryProvider(this));
        viewModel(ru.belmevo.tracker.presentation.googlefitconnection.GoogleFitConnectionViewModel.class, () -> {
            Context context = provideApplicationContext();
            app.tracker.data.TrackerLocalSettings settings = trackerRepositoryProvider.get();
            return profileViewModel(new ru.belmevo.tracker.presentation.googlefitconnection.GoogleFitConnectionViewModel(
                    googleFitConnectionStateUseCaseProvider.get(),
                    new ru.belmevo.tracker.domain.ConnectTrackerUseCase(trackerAnalyticTrackerProvider.get(), settings,
                            new DeviceIdProvider2(context), sendTrackerStatisticUseCaseProvider.get(), trueTimeHelperProvider.get()),
                    new ru.belmevo.tracker.domain.DisconnectTrackerUseCase(trackerAnalyticTrackerProvider.get(), settings,
                            new DeviceIdProvider2(context), googleFitManagerProvider.get()),
                    new tracker.googlefit.InDestinations(),
                    new app.deeplink7.DocumentsUrlProvider(new app.deeplink9.DocumentDeepLinks(context)),
                    app.statistic.domain.DocumentConvertUrl.INSTANCE,
                    new ru.belmevo.tracker.domain.MarkGoogleFitAsShownUseCase(settings)));
        });
        // The dashboard (reached from the start, the onboarding and the Google Fit screen): the day's steps and
        // activity, the character's level, the challenges and banners, the hourly challenge notification.
        screen(ru.belmevo.tracker.presentation.dashboard.DashboardFragment.class, new TrackerDashboardFragmentInjector(this));
        viewModel(ru.belmevo.tracker.presentation.dashboard.DashboardViewModel.class, () -> {
            Context context = provideApplicationContext();
            app.preferences5.PreferenceStorages storages = new app.preferences5.PreferenceStorages(
                    new SecurePreferencesStorage(context), new UserIndependentPreferencesStorage(context));
            ru.belmevo.tracker.data.repository.NotificationRepositoryImpl notifications =
                    new ru.belmevo.tracker.data.repository.NotificationRepositoryImpl(trackerApiProvider.get(),
                            new tracker.mapper.NotificationMapper(), storages);
            return profileViewModel(new ru.belmevo.tracker.presentation.dashboard.DashboardViewModel(
                    new dashboard.ui.DashboardContextHolder(context),
                    new dashboard.ui.TrackerDashboardNavigator(
                            new app.deeplink7.ProfileGraphProvider(context, signInActionsProvider.get()),
                            new app.deeplink7.DocumentsUrlProvider(new app.deeplink9.DocumentDeepLinks(context))),
                    app.statistic.domain.DocumentConvertUrl.INSTANCE,
                    new ru.belmevo.tracker.domain.GetLastNotification(notifications),
                    new ru.belmevo.tracker.domain.IsNeedToShowNotificationUseCase(notifications),
                    new ru.belmevo.tracker.domain.DashboardConnectTrackerFlowUseCase(authorizedManagerProvider.get()),
                    getComplexDashboardUseCaseProvider.get(),
                    mainDeepLinkManagerProvider.get(),
                    new app.statistic.domain.GetSettingsUseCase(trackerRepositoryProvider.get()),
                    new ru.belmevo.tracker.domain.SetDashboardTutorialShownUseCase(new app.tracker.data.DashboardTutorialStorageImpl(storages)),
                    new ru.belmevo.tracker.domain.SetSkipNextOnBoardingUseCase(trackerRepositoryProvider.get()),
                    new ru.belmevo.tracker.presentation.dashboard.DashboardAnalyticViewModel(trackerAnalyticTrackerProvider.get(), dispatcherProvider.get())));
        });
        // The character's levels (the dashboard's character).
        screen(ru.belmevo.tracker.presentation.dashboard.level.LevelDialogFragment.class, new LevelDialogFragmentInjector(this));
        // The dashboard's last notification (a challenge completed); its button opens that challenge.
        screen(ru.belmevo.tracker.presentation.dashboard.notifications.NotificationDialogFragment.class,
                new DependencyProviderFourteen(this));
        viewModel(di.factory3.NotificationDestinationsViewModel.class, () -> profileViewModel(
                new di.factory3.NotificationDestinationsViewModel(new di.factory3.NotificationNavigationDirections())));
        viewModel(tracker.challenge.ChallengeLevelsViewModel.class, () -> profileViewModel(new tracker.challenge.ChallengeLevelsViewModel(
                new ru.belmevo.tracker.domain.GetRegularChallengeLevelsUseCase(trackerDashboardRepositoryProvider.get()))));
        // A challenge (the dashboard's challenges): taking part (a guest signs in first, an unconnected tracker is
        // connected first), finishing, the rewards and the products recommended for it.
        screen(ru.belmevo.tracker.presentation.challenge.ChallengeFragment.class, (AndroidInjector) new ChallengeFragmentInjector(this));
        viewModel(tracker.challenge.ui.ChallengeViewModel.class, () -> {
            Context context = provideApplicationContext();
            app.tracker.data.TrackerSubscriptionApi challenges = trackerChallengesRepositoryProvider.get();
            return profileViewModel(new tracker.challenge.ui.ChallengeViewModel(
                    new app.statistic.domain.GetChallengeProgressUseCase(challenges),
                    app.statistic.domain.DocumentConvertUrl.INSTANCE,
                    new app.statistic.domain.GetChallengeStatusUseCase(challenges),
                    new app.statistic.domain.GetChallengeUseCase(challenges),
                    new tracker.challenge.ui.ChallengeContextHolder(context),
                    new app.deeplink7.FeatureNavigator(context, new app.deeplink9.DocumentDeepLinks(context), signInActionsProvider.get()),
                    new ru.belmevo.tracker.domain.GetRecommendationsUseCase(
                            new ru.belmevo.app.domain.core.GetLiteProductsByIdsUseCaseImpl(
                                    new ru.belmevo.catalog.domain.GetLiteProductsListByIdsUseCase(productRepositoryProvider.get(),
                                            localGeoUseCase())),
                            new ru.belmevo.tracker.data.repository.RecommendationsRepositoryImpl(trackerApiProvider.get(),
                                    new tracker.mapper.TrackerConstants(), persTagsProvider.get())),
                    mainDeepLinkManagerProvider.get(),
                    new ru.belmevo.tracker.domain.ParticipateClickRouteUseCase(authorizedManagerProvider.get(),
                            isTrackerConnectedUseCaseProvider.get()),
                    new tracker.challenge.ui.AnalyticsHolder(trackerAnalyticTrackerProvider.get())));
        });
        // A challenge's statistics (its progress block, once taken part in): the days' values the statistics posted
        // counted for it (v1/tracker/challenge/{id}/statistic).
        screen(ru.belmevo.tracker.presentation.challenge.statistic.ChallengeStatisticDialogFragment.class,
                new ChallengeStatisticDialogFragmentFactoryProvider(this));
        viewModel(challenge.statistic.ChallengeStatisticViewModel.class, () -> profileViewModel(new challenge.statistic.ChallengeStatisticViewModel(
                new app.statistic.domain.GetChallengeResultUseCase(trackerChallengesRepositoryProvider.get()))));
        // The tracker's debug sheet (the debug screen's tracker button, belmevo-app://debug/tracker_activity): today's
        // Google Fit values.
        screen(ru.belmevo.tracker.presentation.debug.TrackerDebugFragment.class, new DependencyProvider32(this));
        viewModel(debug.googlefit.GoogleFitStatisticDebugViewModel.class, () -> profileViewModel(new debug.googlefit.GoogleFitStatisticDebugViewModel(
                new ru.belmevo.tracker.domain.GetGoogleFitStatisticDebugUseCase(
                        new ru.belmevo.tracker.managers.GoogleFitManager(provideApplicationContext())))));
        // The bonus history (the dashboard's challenge cards): the day's and the super challenge's progress, and the
        // bonuses earned by day in a month the user moves between.
        screen(ru.belmevo.tracker.presentation.galvetra.GalveTraFragment.class, new GalveTraFragmentInjector(this));
        viewModel(tracker.galvetra.nav.GalveTraViewModel.class, () -> profileViewModel(new tracker.galvetra.nav.GalveTraViewModel(
                trackerAnalyticTrackerProvider.get(),
                new app.statistic.domain.GetDashboardUseCase2(trackerDashboardRepositoryProvider.get()),
                new ru.belmevo.tracker.domain.GetGalveTraUseCase(trackerBonusRepositoryProvider.get()),
                app.statistic.domain.DocumentConvertUrl.INSTANCE,
                new app.deeplink7.DocumentsUrlScreenProvider(new app.deeplink9.DocumentDeepLinks(provideApplicationContext())),
                new document.BonusesInfo())));
        // The bonus history's month picker; the month chosen goes back to the history.
        screen(ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerFragment.class, new MonthPickerFragmentInjector(this));
        viewModel(galvetra.monthpicker.MonthPickerViewModel.class, () -> profileViewModel(new galvetra.monthpicker.MonthPickerViewModel()));
        // What a day of the bonus history earned.
        screen(ru.belmevo.tracker.presentation.galvetra.bonushistoryinfo.GalveTraInfoFragment.class, new GalveTraInfoInjectorFactory(this));
        viewModel(bonuses.GalveTraInfoViewModel.class, () -> profileViewModel(new bonuses.GalveTraInfoViewModel()));
        // The settings (the dashboard's settings menu item): the Google Fit connection and the tracker profile
        // (v1/tracker/profile); a value opens its edit sheet, which saves it and has the settings reload.
        screen(ru.belmevo.tracker.presentation.settings.SettingsFragment.class, () -> new SettingsFragmentInjectorFactory(this));
        viewModel(app.tracker.profile.TrackerProfileSettingsViewModel.class, () -> profileViewModel(
                new app.tracker.profile.TrackerProfileSettingsViewModel(
                        new ru.belmevo.tracker.domain.GetTrackerProfileSettingsUseCase(isTrackerConnectedUseCaseProvider.get(),
                                new app.statistic.domain.GetProfileUseCase2(trackerProfileRepositoryProvider.get())),
                        new app.tracker.profile.TrackerProfileDestinations(provideApplicationContext()))));
        // The statistics (the dashboard's day activity): the steps by week, month and year, a period back or
        // forward, a column's day or month (v1/tracker/statistic/period).
        screen(ru.belmevo.tracker.presentation.statistic.StatisticFragment.class, () -> new StatisticFragmentSubcomponentFactory(this));
        screen(ru.belmevo.tracker.presentation.statistic.StatisticTabFragment.class, new StatisticTabFragmentSubcomponentFactoryProvider(this));
        viewModel(app.statistic.presentation.StatisticViewModel.class, () -> profileViewModel(new app.statistic.presentation.StatisticViewModel(
                trackerAnalyticTrackerProvider.get(), new app.statistic.domain.GetStatisticsUseCase(trackerStatisticRepositoryProvider.get()))));
        screen(ru.belmevo.tracker.presentation.settings.changeprofile.ChangeProfileDialogFragment.class, () -> new ChangeProfileInjectorFactory(this));
        viewModel(app.profileeditor.ProfileEditViewModel.class, () -> profileViewModel(new app.profileeditor.ProfileEditViewModel(
                trackerAnalyticTrackerProvider.get(), new app.statistic.domain.SaveProfileUseCase(trackerProfileRepositoryProvider.get()),
                new app.statistic.domain.ValidateProfileUseCase())));
    }

    /** The groups of recommended products inside a screen (the challenge's recommendations). */
    public app.recommendations.RecommendationGroupFactory createRecommendationGroupsFactory() {
        return new app.recommendations.RecommendationGroupFactory(
                new ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper(
                        new app.recommendations2.RecommendationsAppearTracker(viewActionBatchProvider.get(),
                                catalogAnalyticsProvider(), new cart.tracking.ChunkedRequestFactory(), new DefaultStyleProvider()),
                        screenResolutionProvider()));
    }

    // ==== Game ====
    /** The game screens' analytics (the module's tracker: it hands the task mapper to the task events). */
    public final Provider<app.analytics6.ViewActionBatch> gameAnalyticTrackerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.game.analytic.helpers.GameAnalyticTracker(analyticsTrackerProvider.get(), task.mapping.TaskMapper.INSTANCE,
                    dispatcherProvider.get()));
    /** The game's profile: its backend calls and the stored session (the game deep links read it). */
    public final Provider<game.GameSessionStorage> gameProfileRepositoryProvider = DoubleCheck.provider(() -> {
        game.mapper.ConverterMapper mapper = new game.mapper.ConverterMapper(new game.mapper.CurrencyMapper(), analyticsJsonConverter.get());
        return new ru.belmevo.game.data.repository.ProfileRepositoryImpl(
                this.profileRetrofitProvider.get().create(feature.game.GameApi.class), mapper,
                new app.profile.storage2.GameProfileRepository(new SecurePreferencesStorage(provideApplicationContext()),
                        new UserIndependentPreferencesStorage(provideApplicationContext()), mapper));
    });
    /** The game's backend calls (v1/game/*). */
    public final Provider<feature.game.GameApi> gameApiProvider = DoubleCheck.provider(() ->
            this.profileRetrofitProvider.get().create(feature.game.GameApi.class));
    /** The game's prizes and the user's prizes. */
    public final Provider<game.PrizeApi> gamePrizeRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.game.data.repository.PrizeRepositoryImpl(gameApiProvider.get(), gamePrizeMapper()));
    private game.mapper.PrizeMapper gamePrizeMapper() {
        return new game.mapper.PrizeMapper(app.util.mappers.ColorParser.INSTANCE, resourcesRepository(), app.util.mappers.ImageUrlResolver.INSTANCE);
    }
    /** Sign-in and the rules documents, for the game's onboarding. */
    private app.game.onboarding.BasePresenterProvider gameOutDestinations() {
        return new app.navigation12.ProfileDocumentsNavigator(new app.deeplink9.DocumentDeepLinks(provideApplicationContext()),
                signInActionsProvider.get());
    }
    /** The game profile from the backend, stored when it has an id. */
    private ru.belmevo.game.domain.GetApiProfileUseCase gameApiProfileUseCase() {
        return new ru.belmevo.game.domain.GetApiProfileUseCase(gameProfileRepositoryProvider.get(),
                new ru.belmevo.game.domain.StoreProfileUseCase(gameProfileRepositoryProvider.get()));
    }
    {
        // The game's start screen (belmevo://game) loads the game profile and opens the onboarding or the dashboard.
        screen(ru.belmevo.game.presentation.startflow.GameStartFragment.class, () -> new GameStartFragmentInjectorFactory(this));
        viewModel(game.start.GameStartViewModel.class, () -> profileViewModel(new game.start.GameStartViewModel(
                new ru.belmevo.game.domain.StartFlowUseCase(gameProfileRepositoryProvider.get(), gameApiProfileUseCase()),
                new destinations.InDestinations())));
        // The onboarding pages and taking part (after a sign-in and with an email).
        screen(ru.belmevo.game.presentation.onboarding.GameOnBoardingFragment.class, new GameOnBoardingFragmentInjectorFactoryProvider(this));
        screen(ru.belmevo.game.presentation.onboarding.page.OnBoardingPageFragment.class, new OnBoardingPageFragmentInjectorFactoryProvider(this));
        viewModel(ru.belmevo.game.presentation.onboarding.OnBoardingViewModel.class, () -> {
            game.GameSessionStorage repository = gameProfileRepositoryProvider.get();
            return profileViewModel(new ru.belmevo.game.presentation.onboarding.OnBoardingViewModel(gameAnalyticTrackerProvider.get(),
                    new ru.belmevo.game.domain.MarkOnBoardingAsShownUseCase(repository),
                    new usecases.Listing(new ru.belmevo.game.data.repository.OnBoardingRepositoryImpl(gameApiProvider.get(),
                            new mappers.OnBoardingMapper())),
                    new ru.belmevo.game.domain.ParticipateUseCase(gameAnalyticTrackerProvider.get(), profileRepositoryProvider.get(),
                            gameApiProfileUseCase(), repository, new ru.belmevo.game.domain.GetStoredProfileUseCase(repository),
                            new ru.belmevo.game.domain.StoreProfileUseCase(repository)),
                    gameApiProfileUseCase(), new destinations.InDestinations(), gameOutDestinations()));
        });
        viewModel(app.onboarding.OnBoardingPageViewModel.class, () -> profileViewModel(
                new app.onboarding.OnBoardingPageViewModel(gameAnalyticTrackerProvider.get(), gameOutDestinations())));
        // The prizes (belmevo://game/prizes): the user's prizes and all the game's prizes.
        screen(ru.belmevo.game.presentation.prizes.PrizesFragment.class,
                (AndroidInjector<ru.belmevo.game.presentation.prizes.PrizesFragment>) this::injectProfileScreen);
        viewModel(prizes.ui.PrizesViewModel.class, () -> profileViewModel(new prizes.ui.PrizesViewModel(new destinations.InDestinations())));
        screen(ru.belmevo.game.presentation.prizes.allprizes.AllPrizesPageFragment.class,
                (AndroidInjector<ru.belmevo.game.presentation.prizes.allprizes.AllPrizesPageFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.prizesAdapter = new ru.belmevo.game.presentation.prizes.listing.PrizesAdapter();
                });
        viewModel(app.prizes.presentation.PrizesViewModel.class, () -> profileViewModel(
                new app.prizes.presentation.PrizesViewModel(new prizes.GetAllPrizesUseCase(gamePrizeRepositoryProvider.get()))));
        // A prize that can be won (from all prizes), with its "more info" link.
        screen(ru.belmevo.game.presentation.prizes.potentialprize.PotentialPrizeFragment.class, () -> new PotentialPrizeFragmentSubcomponentFactory(this));
        viewModel(app.game.presentation2.PotentialPrizeViewModel.class, () -> profileViewModel(new app.game.presentation2.PotentialPrizeViewModel(
                new app.deeplink7.DocumentsUrlProvider(new app.deeplink9.DocumentDeepLinks(provideApplicationContext()))::createScreen)));
        // A prize the user has won (from my prizes): its dates, its code to copy, its links.
        screen(ru.belmevo.game.presentation.prizes.userprize.UserPrizeFragment.class,
                (AndroidInjector<ru.belmevo.game.presentation.prizes.userprize.UserPrizeFragment>) fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = commonArchitectureProvider.get();
                    fragment.dateFormatter = new app.game.presentation.DateFormatter(provideApplicationContext());
                    fragment.innerDeepLinkNavigationManager = mainDeepLinkManagerProvider.get();
                });
        viewModel(prize.presentation.PrizeNavigator.class, () -> profileViewModel(new prize.presentation.PrizeNavigator(
                new app.deeplink7.DocumentsUrlProvider(new app.deeplink9.DocumentDeepLinks(provideApplicationContext()))::createScreen)));
        screen(ru.belmevo.game.presentation.prizes.userprizes.UserPrizesPageFragment.class, new UserPrizesPageFragmentInjectorFactoryProvider(this));
        viewModel(prizes2.UserPrizesViewModel.class, () -> profileViewModel(
                new prizes2.UserPrizesViewModel(new usecases.GetUserPrizesUseCase(gamePrizeRepositoryProvider.get()))));
        // The spin ("DrameRex"): the backend spends a spin of the kind and draws the prize while the spin animation runs.
        screen(ru.belmevo.game.presentation.dramerex.DrameRexFragment.class,
                (AndroidInjector<ru.belmevo.game.presentation.dramerex.DrameRexFragment>) this::injectProfileScreen);
        viewModel(ru.belmevo.game.presentation.dramerex.DrameRexViewModel.class, () -> {
            ru.belmevo.game.managers.AnimationLoader animationLoader =
                    new ru.belmevo.game.managers.AnimationLoader(provideApplicationContext(), dispatcherProvider.get());
            return profileViewModel(new ru.belmevo.game.presentation.dramerex.DrameRexViewModel(
                    new ru.belmevo.game.presentation.dramerex.DrameRexStateMachine(
                            new ru.belmevo.game.domain.SpinToWinUseCase(new ru.belmevo.game.data.repository.DrameRexRepositoryImpl(
                                    gameApiProvider.get(), gamePrizeMapper(), new game.mapper.DrameRexMapper()),
                                    new ru.belmevo.game.domain.CacheAnimationsUseCase(animationLoader)),
                            new ru.belmevo.game.domain.CacheSpinAnimationUseCase(animationLoader)),
                    new destinations.InDestinations()));
        });
        // The game's animation check (belmevo-app://debug/game_animations): the animations at the addresses given,
        // loaded and played in turn.
        screen(ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment.class,
                new AnimationDebugSubcomponentProvider(this));
        viewModel(animation.debug.CacheAnimationsViewModel.class, () -> profileViewModel(new animation.debug.CacheAnimationsViewModel(
                new ru.belmevo.game.domain.CacheAnimationsUseCase(
                        new ru.belmevo.game.managers.AnimationLoader(provideApplicationContext(), dispatcherProvider.get())))));
        // The email the game needs to take part (from the onboarding); saving it sends it to the backend.
        screen(ru.belmevo.game.presentation.setemail.SetEmailFragment.class, () -> new SetEmailFragmentInjectorFactory(this));
        viewModel(app.editprofile.EditProfileViewModel.class, () -> {
            game.GameSessionStorage repository = gameProfileRepositoryProvider.get();
            app.editprofile.EditProfileViewModel viewModel = profileViewModel(new app.editprofile.EditProfileViewModel(
                    new ru.belmevo.game.domain.EditProfileUseCase(repository, new ru.belmevo.game.domain.GetStoredProfileUseCase(repository),
                            new ru.belmevo.game.domain.StoreProfileUseCase(repository))));
            // The email field's validation reports an invalid email through it.
            viewModel.analyticErrorHandler = createAnalyticErrorHandler(this);
            return viewModel;
        });
    }

    /** The game's preferences (the notifications check time, the dashboard tutorial flag). */
    private app.profile.storage2.GameProfileRepository gamePreferences() {
        return new app.profile.storage2.GameProfileRepository(new SecurePreferencesStorage(provideApplicationContext()),
                new UserIndependentPreferencesStorage(provideApplicationContext()),
                new game.mapper.ConverterMapper(new game.mapper.CurrencyMapper(), analyticsJsonConverter.get()));
    }
    /** The dashboard's spins (the kinds the user holds, their animations cached) and stars. */
    private ru.belmevo.game.domain.GetDashboardSpinsAndCurrencyUseCase gameSpinsAndCurrencyUseCase() {
        return new ru.belmevo.game.domain.GetDashboardSpinsAndCurrencyUseCase(
                new ru.belmevo.game.domain.GetSpinsUseCase(new ru.belmevo.game.data.repository.DrameRexRepositoryImpl(
                        gameApiProvider.get(), gamePrizeMapper(), new game.mapper.DrameRexMapper()),
                        new ru.belmevo.game.domain.CacheAnimationsUseCase(new ru.belmevo.game.managers.AnimationLoader(
                                provideApplicationContext(), dispatcherProvider.get()))),
                gameApiProfileUseCase());
    }
    {
        // The game dashboard (taking part lands on it): spins, stars, the last prizes, the nearest game, the tasks.
        screen(ru.belmevo.game.presentation.dashboard.MiraVanFragment.class, () -> new MiraVanFragmentInjectorFactory(this));
        viewModel(ru.belmevo.game.presentation.dashboard.MiraVanViewModel.class, () -> {
            game.GameProfileApi games = new ru.belmevo.game.data.repository.GameRepositoryImpl(gameApiProvider.get(),
                    new game.mapper.GameMapper(new game.mapper.CurrencyMapper(), gamePrizeMapper()));
            ru.belmevo.game.domain.GetDashboardUserPrizesUseCase userPrizes = new ru.belmevo.game.domain.GetDashboardUserPrizesUseCase(
                    new usecases.GetUserPrizesUseCase(gamePrizeRepositoryProvider.get()));
            game.GameTasksDataSource notifications = new ru.belmevo.game.data.repository.NotificationRepositoryImpl(
                    gameApiProvider.get(), new mappers.NotificationMapper(), gamePreferences());
            game.DashboardTutorialStorage tutorial = new game.DashboardTutorialStorageImpl(gamePreferences());
            return profileViewModel(new ru.belmevo.game.presentation.dashboard.MiraVanViewModel(
                    new ru.belmevo.game.domain.GetDashboardUseCase(gameSpinsAndCurrencyUseCase(), userPrizes,
                            new ru.belmevo.game.domain.SetGameFinishedUseCase(games), new usecase.GetFinalGameUseCase(games)),
                    gameSpinsAndCurrencyUseCase(), userPrizes, new usecase.GetDocumentRequestUseCase(), new destinations.InDestinations(),
                    url -> mainDeepLinkManagerProvider.get().create(url),
                    new usecase.GetNotificationsUseCase(notifications),
                    new ru.belmevo.game.domain.IsNeedToGetNotificationsUseCase(notifications),
                    new usecase.IsDashboardTutorialShownUseCase(tutorial),
                    new ru.belmevo.game.domain.SetDashboardTutorialShownUseCase(tutorial),
                    new ru.belmevo.game.domain.TrackTaskViewInfoEventUseCase(gameAnalyticTrackerProvider.get(),
                            new ru.belmevo.game.analytic.domain.NorvabexGameProgressHelper(gameProfileRepositoryProvider.get())),
                    deepLinkManagersProvider.get().getServiceDeepLinkManagerList().getGameDeepLinkManager()));
        });
        // The dashboard's tasks pages (available / done) from the backend's tasks by status.
        screen(ru.belmevo.game.presentation.tasks.TasksPageFragment.class, () -> new TasksPageFragmentSubcomponentFactory(this));
        viewModel(game.tasks.presentation.TasksPageViewModel.class, () -> profileViewModel(new game.tasks.presentation.TasksPageViewModel(
                new usecase.GetTasksUseCase(new ru.belmevo.game.data.repository.TaskRepositoryImpl(gameApiProvider.get(),
                        new game.mapper.TaskMapper(new game.mapper.TaskStatusMapper(), new game.mapper.CurrencyMapper(),
                                new game.mapper.DrameRexMapper(), new game.mapper.RewardMapper()),
                        new game.mapper.TaskStatusMapper())),
                new ru.belmevo.game.domain.TrackClickToTaskEventUseCase(gameAnalyticTrackerProvider.get(),
                        new ru.belmevo.game.analytic.domain.NorvabexGameProgressHelper(gameProfileRepositoryProvider.get())))));
        // A task's sheet (a task on the dashboard, or belmevo://game/tasks/<id>), its button to do the task.
        screen(ru.belmevo.game.presentation.task.TaskFragment.class, () -> new TaskFragmentSubcomponentFactory(this));
        viewModel(gametask.TaskViewModel.class, () -> profileViewModel(new gametask.TaskViewModel(gameTaskRepository(),
                new ru.belmevo.game.domain.TrackClickToTaskEventUseCase(gameAnalyticTrackerProvider.get(),
                        new ru.belmevo.game.analytic.domain.NorvabexGameProgressHelper(gameProfileRepositoryProvider.get())))));
    }

    /** The games (finished or not, and the final one). */
    private game.GameProfileApi gameRepository() {
        return new ru.belmevo.game.data.repository.GameRepositoryImpl(gameApiProvider.get(),
                new game.mapper.GameMapper(new game.mapper.CurrencyMapper(), gamePrizeMapper()));
    }
    {
        // The games (belmevo://game/game, the dashboard's games): the final game with the user's id over the tabs
        // of the games to come and the finished ones; a game's prizes open all of them or a prize's sheet.
        screen(ru.belmevo.game.presentation.games.GamesFragment.class,
                (AndroidInjector<ru.belmevo.game.presentation.games.GamesFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.innerDeepLinkNavigationManager = url -> mainDeepLinkManagerProvider.get().create(url);
                });
        viewModel(app.lorneno.GamesViewModel.class, () -> {
            game.GameProfileApi games = gameRepository();
            return profileViewModel(new app.lorneno.GamesViewModel(new ru.belmevo.game.domain.SetGameFinishedUseCase(games),
                    new ru.belmevo.game.domain.GetGamesHeaderInfoUseCase(gameApiProfileUseCase(),
                            new ru.belmevo.game.domain.GetStoredProfileUseCase(gameProfileRepositoryProvider.get()),
                            new usecase.GetFinalGameUseCase(games), coroutineDispatchersProvider.get()),
                    new usecase.GetDocumentRequestUseCase(),
                    new app.navigation12.DocumentsUrlFlagNavigator(new app.deeplink9.DocumentDeepLinks(provideApplicationContext())),
                    new destinations.InDestinations()));
        });
        screen(ru.belmevo.game.presentation.games.gamelist.GamesListPageFragment.class,
                (AndroidInjector<ru.belmevo.game.presentation.games.gamelist.GamesListPageFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.gamesAdapter = new ru.belmevo.game.presentation.games.gamelist.listing.GamesAdapter(
                            url -> mainDeepLinkManagerProvider.get().create(url));
                });
        viewModel(app.games.list.GamesListPageViewModel.class, () -> profileViewModel(new app.games.list.GamesListPageViewModel(
                new ru.belmevo.game.domain.SetGameFinishedUseCase(gameRepository()))));
        screen(ru.belmevo.game.presentation.games.selvibex.SelviBexFragment.class,
                (AndroidInjector<ru.belmevo.game.presentation.games.selvibex.SelviBexFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.prizesAdapter = new ru.belmevo.game.presentation.prizes.listing.PrizesAdapter();
                });
        viewModel(selvibex.SelviBexViewModel.class, () -> profileViewModel(new selvibex.SelviBexViewModel(new destinations.InDestinations())));
    }

    /** The quiz being answered (as loaded) and the answers given so far, shared by the quiz's use cases. */
    public final Provider<uc0.QuizCacheHolder> gameQuizCacheProvider = DoubleCheck.provider(uc0.QuizCacheHolder::new);
    public final Provider<uc0.QuizResultCache> gameUserAnswersProvider = DoubleCheck.provider(uc0.QuizResultCache::new);
    {
        // A task's quiz (belmevo://game/quiz/<id>?taskId=<task>, the task's button): one question at a time, the
        // answers kept until the last one sends them all; the backend's result then opens.
        screen(ru.belmevo.game.presentation.quiz.QuizFragment.class,
                (AndroidInjector<ru.belmevo.game.presentation.quiz.QuizFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.questionAnswersAdapter = new ru.belmevo.game.presentation.quiz.QuestionAnswersAdapter();
                });
        viewModel(ru.belmevo.game.presentation.quiz.QuizViewModel.class, () -> {
            game.QuizApi quizRepository = new ru.belmevo.game.data.repository.QuizRepositoryImpl(gameApiProvider.get(),
                    new game.mapper.QuizMapper(new game.mapper.QuestionMapper(new game.mapper.EmptyMapper(),
                            app.util.mappers.ImageUrlResolver.INSTANCE, resourcesRepository()), gameQuizResultMapper()),
                    gameQuizResultMapper(), new game.mapper.EmptyMapper());
            ru.belmevo.game.domain.SaveUserAnswerUseCase saveUserAnswer = new ru.belmevo.game.domain.SaveUserAnswerUseCase(
                    gameUserAnswersProvider.get(), new game.mapper.EmptyMapper(), dispatcherProvider.get());
            return profileViewModel(new ru.belmevo.game.presentation.quiz.QuizViewModel(
                    new ru.belmevo.game.domain.GetQuizScreenDataUseCase(
                            new ru.belmevo.game.domain.GetQuizUseCase(gameQuizCacheProvider.get(), quizRepository),
                            gameUserAnswersProvider.get()),
                    new quizstorage.ClearQuizStoragesUseCase(gameQuizCacheProvider.get(), gameUserAnswersProvider.get()),
                    saveUserAnswer,
                    new ru.belmevo.game.domain.SaveLastUserAnswerAndGetQuizResultUseCase(saveUserAnswer,
                            new ru.belmevo.game.domain.GetUserAnswersUseCase(gameUserAnswersProvider.get(), dispatcherProvider.get()),
                            quizRepository),
                    new app.quiz.ui2.QuizNavigation()));
        });
        // The quiz's result (right answers, the rewards granted), back to the dashboard.
        screen(ru.belmevo.game.presentation.quiz.result.QuizResultFragment.class,
                (AndroidInjector<ru.belmevo.game.presentation.quiz.result.QuizResultFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.rewardsAdapter = new adapters.RewardsAdapter(com.google.android.gms.internal.fitness.t0_2.INSTANCE);
                });
        viewModel(ud0.QuizResultViewModel.class, () -> profileViewModel(new ud0.QuizResultViewModel(new app.quiz.ui2.QuizNavigation())));
    }
    {
        // The sheets a tap on the dashboard's spin opens (spins of its kind held or not); their buttons close them.
        screen(ru.belmevo.game.presentation.spinsavailable.SpinsAvailableDialogFragment.class,
                () -> new SpinsAvailableDialogFragmentSubcomponentFactory(this));
        viewModel(spinsavailableviewmodel.SpinsAvailableViewModel.class,
                () -> profileViewModel(new spinsavailableviewmodel.SpinsAvailableViewModel()));
        screen(ru.belmevo.game.presentation.spinsnotavailable.SpinsNotAvailableDialogFragment.class,
                () -> new SpinsNotAvailableSubcomponentFactory(this));
        viewModel(spinsnotavailableviewmodel.SpinsNotAvailableViewModel.class,
                () -> profileViewModel(new spinsnotavailableviewmodel.SpinsNotAvailableViewModel()));
    }
    private game.mapper.QuizResultMapper gameQuizResultMapper() {
        return new game.mapper.QuizResultMapper(new game.mapper.CurrencyMapper(), new game.mapper.RewardMapper(),
                new game.mapper.DrameRexMapper());
    }

    /** The game's tasks from the backend. */
    private game.TaskApi gameTaskRepository() {
        return new ru.belmevo.game.data.repository.TaskRepositoryImpl(gameApiProvider.get(),
                new game.mapper.TaskMapper(new game.mapper.TaskStatusMapper(), new game.mapper.CurrencyMapper(),
                        new game.mapper.DrameRexMapper(), new game.mapper.RewardMapper()),
                new game.mapper.TaskStatusMapper());
    }

    // ==== Bday ====
    /** The campaign screens' analytics (the module's tracker: it hands the task mapper to the task events). */
    public final Provider<app.analytics6.ViewActionBatch> bdayAnalyticTrackerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.bday.analytic.helpers.BdayAnalyticTracker(analyticsTrackerProvider.get(),
                    ru.belmevo.bday.analytic.helpers.BdayPgAnalyticMapper.INSTANCE, dispatcherProvider.get()));
    /** The birthday campaign's profile: its backend calls and the stored profile (the bday deep links read it). */
    public final Provider<app.bday.source.BDayProfileSource> bdayProfileRepositoryProvider = DoubleCheck.provider(() -> {
        bday.mapper.JsonCurrencyMappers mappers = new bday.mapper.JsonCurrencyMappers(new bday.mapper.CurrencyMapper(), analyticsJsonConverter.get());
        return new ru.belmevo.bday.data.repository.ProfileRepositoryImpl(
                this.profileRetrofitProvider.get().create(birthday.BirthdayApi.class), mappers,
                new app.profile.storage.BirthdayProfileRepository(new SecurePreferencesStorage(provideApplicationContext()),
                        new UserIndependentPreferencesStorage(provideApplicationContext()), mappers));
    });
    /** The campaign's backend calls (v1/bday/*). */
    public final Provider<birthday.BirthdayApi> bdayApiProvider = DoubleCheck.provider(() ->
            this.profileRetrofitProvider.get().create(birthday.BirthdayApi.class));
    /** The campaign's preferences (the notifications check time, the dashboard tutorial flag). */
    private app.profile.storage.BirthdayProfileRepository bdayPreferences() {
        return new app.profile.storage.BirthdayProfileRepository(new SecurePreferencesStorage(provideApplicationContext()),
                new UserIndependentPreferencesStorage(provideApplicationContext()),
                new bday.mapper.JsonCurrencyMappers(new bday.mapper.CurrencyMapper(), analyticsJsonConverter.get()));
    }
    private bday.mapper.PrizeMapper bdayPrizeMapper() {
        return new bday.mapper.PrizeMapper(app.util.mappers.ColorParser.INSTANCE, resourcesRepository(), app.util.mappers.ImageUrlResolver.INSTANCE);
    }
    /** The campaign profile from the backend, stored when it has an id. */
    private ru.belmevo.bday.domain.GetApiProfileUseCase bdayApiProfileUseCase() {
        return new ru.belmevo.bday.domain.GetApiProfileUseCase(bdayProfileRepositoryProvider.get(),
                new ru.belmevo.bday.domain.StoreProfileUseCase(bdayProfileRepositoryProvider.get()));
    }
    {
        // The campaign's start screen (belmevo://bday) loads the campaign profile and opens the onboarding or the dashboard.
        screen(ru.belmevo.bday.presentation.startflow.BDayStartFragment.class, () -> new BDayStartFragmentInjectorFactory(this));
        viewModel(app.bday.start.StartFlowViewModel.class, () -> profileViewModel(new app.bday.start.StartFlowViewModel(
                new ru.belmevo.bday.domain.StartFlowUseCase(bdayProfileRepositoryProvider.get(), bdayApiProfileUseCase()),
                new destinations.InDestinations())));
        // The dashboard: the currency collected, the first three prizes, the nearest game; its tutorial on the first visit.
        screen(ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment.class, () -> new BdayDashboardFragmentSubcomponentFactory(this));
        viewModel(ru.belmevo.bday.presentation.dashboard.BdayDashboardViewModel.class, () -> {
            birthday.BirthdayApi api = bdayApiProvider.get();
            ru.belmevo.bday.data.repository.NotificationRepositoryImpl notifications = new ru.belmevo.bday.data.repository.NotificationRepositoryImpl(
                    api, new bday.mapper.CurrencyMapperHolder(new bday.mapper.CurrencyMapper()), bdayPreferences());
            app.bday.source.BDayTutorialSource tutorial = new app.bday.source.BDayTutorialSourceImpl(bdayPreferences());
            return profileViewModel(new ru.belmevo.bday.presentation.dashboard.BdayDashboardViewModel(
                    new ru.belmevo.bday.domain.GetDashboardUseCase(
                            new ru.belmevo.bday.domain.GetDashboardPrizesUseCase(new bday.usecase.QuizRepositoryUseCase(
                                    new ru.belmevo.bday.data.repository.PrizeRepositoryImpl(api, bdayPrizeMapper()))),
                            new ru.belmevo.bday.domain.SetQuizFinishedUseCase(new ru.belmevo.bday.data.repository.GameRepositoryImpl(api,
                                    new bday.mapper.CurrencyPrizeMappers(new bday.mapper.CurrencyMapper(), bdayPrizeMapper()))),
                            bdayApiProfileUseCase()),
                    bday.usecase.BdayDocumentUrls.INSTANCE, bdayApiProfileUseCase(), new destinations.InDestinations(),
                    url -> mainDeepLinkManagerProvider.get().create(url),
                    new bday.usecase.RemindersUseCase(notifications),
                    new ru.belmevo.bday.domain.IsNeedToGetNotificationsUseCase(notifications),
                    new bday.usecase.DashboardUseCase(tutorial),
                    new ru.belmevo.bday.domain.SetDashboardTutorialShownUseCase(tutorial),
                    new ru.belmevo.bday.domain.TrackTaskViewInfoEventUseCase(bdayAnalyticTrackerProvider.get(),
                            new ru.belmevo.bday.analytic.domain.NorvabexBdayProgressHelper(bdayProfileRepositoryProvider.get())),
                    deepLinkManagersProvider.get().getServiceDeepLinkManagerList().getBdayDeepLinkManager()));
        });
    }
    {
        // The onboarding pages and taking part (after a sign-in and with an email).
        screen(ru.belmevo.bday.presentation.onboarding.BDayOnBoardingFragment.class, () -> new BDayOnBoardingFragmentInjectorFactory(this));
        viewModel(ru.belmevo.bday.presentation.onboarding.OnBoardingViewModel.class, () -> {
            app.bday.source.BDayProfileSource repository = bdayProfileRepositoryProvider.get();
            return profileViewModel(new ru.belmevo.bday.presentation.onboarding.OnBoardingViewModel(bdayAnalyticTrackerProvider.get(),
                    new ru.belmevo.bday.domain.MarkOnBoardingAsShownUseCase(repository),
                    new bday.usecase.OnBoardingDataUseCase(new ru.belmevo.bday.data.repository.OnBoardingRepositoryImpl(bdayApiProvider.get(),
                            new mappers.OnBoardingMapper())),
                    new ru.belmevo.bday.domain.ParticipateUseCase(bdayAnalyticTrackerProvider.get(), profileRepositoryProvider.get(),
                            bdayApiProfileUseCase(), repository, new ru.belmevo.bday.domain.GetStoredProfileUseCase(repository),
                            new ru.belmevo.bday.domain.StoreProfileUseCase(repository)),
                    bdayApiProfileUseCase(), new destinations.InDestinations(), gameOutDestinations()));
        });
        screen(ru.belmevo.bday.presentation.onboarding.page.OnBoardingPageFragment.class, () -> new OnBoardingPageFragmentSubcomponentFactory(this));
        viewModel(app.ordering.di.OnBoardingPageViewModel.class, () -> profileViewModel(
                new app.ordering.di.OnBoardingPageViewModel(bdayAnalyticTrackerProvider.get(), gameOutDestinations())));
        // The email the campaign needs to take part; saving it sends it to the backend.
        screen(ru.belmevo.bday.presentation.setemail.SetEmailFragment.class, () -> new SetEmailFragmentSubcomponentFactory(this));
        viewModel(bday.editprofile.EditProfileViewModel.class, () -> {
            app.bday.source.BDayProfileSource repository = bdayProfileRepositoryProvider.get();
            bday.editprofile.EditProfileViewModel viewModel = profileViewModel(new bday.editprofile.EditProfileViewModel(
                    new ru.belmevo.bday.domain.EditProfileUseCase(repository, new ru.belmevo.bday.domain.GetStoredProfileUseCase(repository),
                            new ru.belmevo.bday.domain.StoreProfileUseCase(repository))));
            // The email field's validation reports an invalid email through it.
            viewModel.analyticErrorHandler = createAnalyticErrorHandler(this);
            return viewModel;
        });
    }

    private ru.belmevo.bday.data.repository.TaskRepositoryImpl bdayTaskRepository() {
        return new ru.belmevo.bday.data.repository.TaskRepositoryImpl(bdayApiProvider.get(),
                new bday.mapper.TaskMapper(new bday.mapper.TaskStatusMapper(), new bday.mapper.CurrencyMapper()), new bday.mapper.TaskStatusMapper());
    }
    private ru.belmevo.bday.domain.TrackClickToTaskEventUseCase bdayTrackClickToTask() {
        return new ru.belmevo.bday.domain.TrackClickToTaskEventUseCase(bdayAnalyticTrackerProvider.get(),
                new ru.belmevo.bday.analytic.domain.NorvabexBdayProgressHelper(bdayProfileRepositoryProvider.get()));
    }
    /** A task's card and sheet: the button opens the task's link (a quiz, a catalog...). */
    private bday.BdayTaskViewBinder bdayTaskViewBinder() {
        Context context = provideApplicationContext();
        return new bday.BdayTaskViewBinder(url -> mainDeepLinkManagerProvider.get().create(url), context, new bday.BdayDateFormatter(context));
    }
    {
        // The dashboard's tasks pages (to do / done), from the backend's tasks by status.
        screen(ru.belmevo.bday.presentation.tasks.TasksPageFragment.class,
                (AndroidInjector<ru.belmevo.bday.presentation.tasks.TasksPageFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.tasksAdapter = new ru.belmevo.bday.presentation.tasks.TasksAdapter(new diffutil.DiffUtilItemCallbackFactory(), bdayTaskViewBinder());
                });
        viewModel(tasks.view.TasksViewModel.class, () -> profileViewModel(new tasks.view.TasksViewModel(
                new bday.usecase.TasksByAvailabilityUseCase(bdayTaskRepository()), bdayTrackClickToTask())));
        // A task's sheet (a dashboard task, or belmevo://bday/tasks/<id>); its button does the task.
        screen(ru.belmevo.bday.presentation.task.TaskFragment.class,
                (AndroidInjector<ru.belmevo.bday.presentation.task.TaskFragment>) fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = commonArchitectureProvider.get();
                    fragment.dialogHelper = bday.DurationFormatter.INSTANCE;
                    fragment.repeatCountViewAdapter = new app.bday2.RepeatCountAdapter();
                    fragment.rewardsAdapter = new adapters.RewardsAdapter(com.google.android.gms.internal.fitness.t0_2.INSTANCE);
                    fragment.taskBindHelper = bdayTaskViewBinder();
                });
        viewModel(app.bday2.TaskViewModel.class, () -> profileViewModel(new app.bday2.TaskViewModel(
                new bday.usecase.TaskUseCase(bdayTaskRepository()), bdayTrackClickToTask())));
    }

    /** The campaign's games (finished or not). */
    private ru.belmevo.bday.domain.SetQuizFinishedUseCase bdayGamesUseCase() {
        return new ru.belmevo.bday.domain.SetQuizFinishedUseCase(new ru.belmevo.bday.data.repository.GameRepositoryImpl(bdayApiProvider.get(),
                new bday.mapper.CurrencyPrizeMappers(new bday.mapper.CurrencyMapper(), bdayPrizeMapper())));
    }
    {
        // The campaign's games (belmevo://bday/game): the user's id over the tabs of the games to come and the
        // finished ones; a game's prizes open all of them, a prize its sheet.
        screen(ru.belmevo.bday.presentation.games.GamesFragment.class,
                (AndroidInjector<ru.belmevo.bday.presentation.games.GamesFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.childInjector = url -> mainDeepLinkManagerProvider.get().create(url);
                });
        viewModel(app.di.factories.GamesViewModel.class, () -> profileViewModel(new app.di.factories.GamesViewModel(bdayGamesUseCase(),
                new ru.belmevo.bday.domain.GetUserIdUseCase(new ru.belmevo.bday.domain.GetStoredProfileUseCase(bdayProfileRepositoryProvider.get())),
                bday.usecase.BdayDocumentUrls.INSTANCE,
                route -> new app.deeplink9.DocumentDeepLinks(provideApplicationContext()).getDocumentGraphByUrl(route, true),
                new destinations.InDestinations())));
        screen(ru.belmevo.bday.presentation.games.gamelist.GamesListPageFragment.class,
                (AndroidInjector<ru.belmevo.bday.presentation.games.gamelist.GamesListPageFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.gamesAdapter = new ru.belmevo.bday.presentation.games.gamelist.listing.GamesAdapter(
                            url -> mainDeepLinkManagerProvider.get().create(url));
                });
        viewModel(games.list.GamesListViewModel.class, () -> profileViewModel(new games.list.GamesListViewModel(bdayGamesUseCase())));
        screen(ru.belmevo.bday.presentation.games.selvibex.SelviBexFragment.class,
                (AndroidInjector<ru.belmevo.bday.presentation.games.selvibex.SelviBexFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.prizesAdapter = new ru.belmevo.bday.presentation.prizes.listing.PrizesAdapter();
                });
        viewModel(bday.prizes.PrizesViewModel.class, () -> profileViewModel(new bday.prizes.PrizesViewModel(new destinations.InDestinations())));
        // All the campaign's prizes (the dashboard's prizes card, belmevo-app://bday/prizes); a prize opens its sheet.
        screen(ru.belmevo.bday.presentation.prizes.PrizesFragment.class,
                (AndroidInjector<ru.belmevo.bday.presentation.prizes.PrizesFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.prizesAdapter = new ru.belmevo.bday.presentation.prizes.listing.PrizesAdapter();
                });
        viewModel(prizes.PrizesViewModel.class, () -> profileViewModel(new prizes.PrizesViewModel(new destinations.InDestinations(),
                new bday.usecase.QuizRepositoryUseCase(new ru.belmevo.bday.data.repository.PrizeRepositoryImpl(bdayApiProvider.get(), bdayPrizeMapper())))));
        screen(ru.belmevo.bday.presentation.prizes.potentialprize.PotentialPrizeFragment.class,
                (AndroidInjector<ru.belmevo.bday.presentation.prizes.potentialprize.PotentialPrizeFragment>) fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
                    fragment.appScreenArgsStorage = commonArchitectureProvider.get();
                });
        viewModel(app.prize.PotentialPrizeViewModel.class, () -> profileViewModel(new app.prize.PotentialPrizeViewModel(
                new app.deeplink7.DocumentsUrlProvider(new app.deeplink9.DocumentDeepLinks(provideApplicationContext()))::createScreen)));
    }

    /** The birthday quiz being answered (as loaded) and the answers given so far, shared by the quiz's use cases. */
    public final Provider<quiz.QuizCache> bdayQuizCacheProvider = DoubleCheck.provider(quiz.QuizCache::new);
    public final Provider<quiz.QuizAnswerStore> bdayUserAnswersProvider = DoubleCheck.provider(quiz.QuizAnswerStore::new);
    {
        // A task's quiz (belmevo://bday/quiz/<id>?taskId=<task>, the task's button): one question at a time, the
        // answers kept until the last one sends them all; the backend's result then opens.
        screen(ru.belmevo.bday.presentation.quiz.QuizFragment.class,
                (AndroidInjector<ru.belmevo.bday.presentation.quiz.QuizFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.questionAnswersAdapter = new ru.belmevo.bday.presentation.quiz.QuestionAnswersAdapter();
                });
        viewModel(ru.belmevo.bday.presentation.quiz.QuizViewModel.class, () -> {
            bday.mapper.QuizResultMapper resultMapper = new bday.mapper.QuizResultMapper(new bday.mapper.CurrencyMapper());
            app.bday.source.BDayQuizSource quizRepository = new ru.belmevo.bday.data.repository.QuizRepositoryImpl(bdayApiProvider.get(),
                    new bday.mapper.QuizMapper(new bday.mapper.AnswerMappers(new game.mapper.EmptyMapper(),
                            app.util.mappers.ImageUrlResolver.INSTANCE, resourcesRepository()), resultMapper),
                    resultMapper, new bday.mapper.UserAnswerMapper());
            ru.belmevo.bday.domain.SaveUserAnswerUseCase saveUserAnswer = new ru.belmevo.bday.domain.SaveUserAnswerUseCase(
                    bdayUserAnswersProvider.get(), new bday.mapper.UserAnswerMapper(), dispatcherProvider.get());
            return profileViewModel(new ru.belmevo.bday.presentation.quiz.QuizViewModel(
                    new ru.belmevo.bday.domain.GetQuizScreenDataUseCase(
                            new ru.belmevo.bday.domain.GetQuizUseCase(bdayQuizCacheProvider.get(), quizRepository),
                            bdayUserAnswersProvider.get()),
                    new bday.usecase.ClearQuizCacheUseCase(bdayQuizCacheProvider.get(), bdayUserAnswersProvider.get()),
                    saveUserAnswer,
                    new ru.belmevo.bday.domain.SaveLastUserAnswerAndGetQuizResultUseCase(saveUserAnswer,
                            new ru.belmevo.bday.domain.GetUserAnswersUseCase(bdayUserAnswersProvider.get(), dispatcherProvider.get()),
                            quizRepository),
                    new destinations.InDestinations()));
        });
        // The quiz's result (right answers, the candles granted), back to the dashboard.
        screen(ru.belmevo.bday.presentation.quiz.result.QuizResultFragment.class,
                (AndroidInjector<ru.belmevo.bday.presentation.quiz.result.QuizResultFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.rewardsAdapter = new adapters.RewardsAdapter(com.google.android.gms.internal.fitness.t0_2.INSTANCE);
                });
        viewModel(bday.quizresult.QuizResultViewModel.class, () -> profileViewModel(new bday.quizresult.QuizResultViewModel(new destinations.InDestinations())));
    }

    {
        // The campaign's animation check (the debug screen's "animations", belmevo-app://debug/animations): the
        // animations at the addresses given, loaded and played in turn.
        screen(ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment.class,
                new DependencyProviderFour(this));
        viewModel(app.bday.animationdebug.CacheAnimationsViewModel.class, () -> profileViewModel(new app.bday.animationdebug.CacheAnimationsViewModel(
                new ru.belmevo.bday.domain.CacheAnimationsUseCase(
                        new ru.belmevo.bday.managers.AnimationLoader(provideApplicationContext(), dispatcherProvider.get())))));
    }

    // ==== Bets ====
    /** The predictions deep links: one handler, so the dashboard opens the event a link left pending. */
    public final Provider<bets.BetsDeepLinkHandler> betsDeepLinkHandlerProvider = DoubleCheck.provider(() ->
            new bets.BetsDeepLinkHandler(mainFeatureToggleProvider.get().getBetsFeatureToggle(),
                    new bets.BetsNavigationApiImpl(provideApplicationContext())));
    /** The predictions backend (v1/bets/*). */
    public final Provider<bets.remote.BetsService> betsServiceProvider = DoubleCheck.provider(() ->
            this.datedRetrofitProvider.get().create(bets.remote.BetsService.class));

    {
        // The events dashboard ("ZennoTo"): the user's statistics, the league filters and the paged events.
        screen(ru.belmevo.bets.presentation.dashboard.ZennoToFragment.class,
                (AndroidInjector<ru.belmevo.bets.presentation.dashboard.ZennoToFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.eventsAdapter = new ru.belmevo.bets.presentation.dashboard.listing.EventsAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(), new bets.DateFormatters());
                    fragment.filtersAdapter = new ru.belmevo.bets.presentation.dashboard.listing.FiltersAdapter();
                });
        viewModel(zennoto.ZennoToViewModel.class, () -> profileViewModel(new zennoto.ZennoToViewModel(
                new bets.usecase.GetForecastUseCase(new ru.belmevo.bets.data.repository.BetsUserRepositoryImpl(
                        betsServiceProvider.get(), new bets.mapping.BetsUserMapper())),
                new bets.usecase.LeaguesUseCase(new ru.belmevo.bets.data.repository.BetEventRepositoryImpl(
                        betsServiceProvider.get(), bets.mapping.BetMapper.INSTANCE)),
                new zennoto.ZennoToInDestinations(), resourcesRepository(), betsDeepLinkHandlerProvider.get())));
        // An event, and the prediction made on it (the outcome picked, v1/bets/event/{id}/bet).
        screen(ru.belmevo.bets.presentation.event.BetsEventFragment.class,
                (AndroidInjector<ru.belmevo.bets.presentation.event.BetsEventFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.dateFormatter = new bets.DateFormatters();
                });
        viewModel(betsevent.BetsEventViewModel.class, () -> {
            ru.belmevo.bets.data.repository.BetEventRepositoryImpl repository = new ru.belmevo.bets.data.repository.BetEventRepositoryImpl(
                    betsServiceProvider.get(), bets.mapping.BetMapper.INSTANCE);
            return profileViewModel(new betsevent.BetsEventViewModel(new bets.usecase.GetBetByIdUseCase(repository),
                    new bets.usecase.GetMarketUseCase(repository)));
        });
        // My predictions, by status (v1/bets/bets), and the number made.
        screen(ru.belmevo.bets.presentation.mybets.MyBetsFragment.class,
                (AndroidInjector<ru.belmevo.bets.presentation.mybets.MyBetsFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.eventsAdapter = new ru.belmevo.bets.presentation.dashboard.listing.EventsAdapter(
                            new diffutil.DiffUtilItemCallbackFactory(), new bets.DateFormatters());
                    fragment.filtersAdapter = new ru.belmevo.bets.presentation.dashboard.listing.FiltersAdapter();
                });
        viewModel(bets3.UserBetsViewModel.class, () -> profileViewModel(new bets3.UserBetsViewModel(
                new bets.usecase.BetStatusUseCase(new ru.belmevo.bets.data.repository.BetEventRepositoryImpl(
                        betsServiceProvider.get(), bets.mapping.BetMapper.INSTANCE)),
                new bets3.DestinationSet())));
        // The documents sheet (the dashboard's info): the rules or how-to-play document's link (v1/bets/documents) opens as a document.
        screen(ru.belmevo.bets.presentation.dashboard.documents.BetsDocumentsBottomSheetFragment.class,
                (AndroidInjector<ru.belmevo.bets.presentation.dashboard.documents.BetsDocumentsBottomSheetFragment>) fragment -> {
                    fragment.viewModelFactory = this.viewModelFactoryProvider.get();
                    fragment.analyticErrorHandler = createAnalyticErrorHandler(this);
                    fragment.snackBarHelper = new support.FragmentSupportHelper();
                    fragment.appScreenArgsStorage = this.commonArchitectureProvider.get();
                });
        // The onboarding the start flow opens: its pages, taking part (v1/bets/profile/participate, sign-in first
        // for a guest), then the events dashboard; the rules link opens as a document.
        screen(ru.belmevo.bets.presentation.onboarding.BetsOnboardingFragment.class, new BetsOnboardingFragmentMembersInjector(this));
        screen(ru.belmevo.bets.presentation.onboarding.page.BetsOnboardingPageFragment.class, new BetsOnboardingPageFragmentSubcomponent(this));
        viewModel(betsonboarding.BetsOnboardingViewModel.class, () -> {
            ru.belmevo.bets.data.repository.BetsOnboardingRepositoryImpl repository = new ru.belmevo.bets.data.repository.BetsOnboardingRepositoryImpl(
                    betsServiceProvider.get(), new bets.mapping.OnboardingMapper(),
                    new data.preferences.PreferenceStorageHolder(new SecurePreferencesStorage(provideApplicationContext())));
            return profileViewModel(new betsonboarding.BetsOnboardingViewModel(new bets.usecase.GetOnboardingUseCase(repository),
                    new ru.belmevo.bets.domain.SetOnboardingPassedUseCase(repository), profileRepositoryProvider.get(),
                    new documents.navigation2.SignInAwareDocumentsNavigator(
                            new app.deeplink9.DocumentDeepLinks(provideApplicationContext()), signInActionsProvider.get())));
        });
        viewModel(bets.onboarding.OnboardingOutDestinationsViewModel.class, () -> profileViewModel(
                new bets.onboarding.OnboardingOutDestinationsViewModel(new documents.navigation2.SignInAwareDocumentsNavigator(
                        new app.deeplink9.DocumentDeepLinks(provideApplicationContext()), signInActionsProvider.get()))));
        viewModel(bets2.BetsDocumentViewModel.class, () -> profileViewModel(new bets2.BetsDocumentViewModel(
                new bets.usecase.GetBetsDocumentUseCase(new ru.belmevo.bets.data.repository.BetEventRepositoryImpl(
                        betsServiceProvider.get(), bets.mapping.BetMapper.INSTANCE)),
                new documents.navigation2.DocumentsNavigator(new app.deeplink9.DocumentDeepLinks(provideApplicationContext())))));
    }

    // ==== Media ====
    /** The audio-episodes deep links: one handler, so the dashboard opens the track a link left pending. */
    public final Provider<app.renlatra.RenlatraDeepLinkHandler> renlatraDeepLinkHandlerProvider = DoubleCheck.provider(() ->
            new app.renlatra.RenlatraDeepLinkHandler(mainFeatureToggleProvider.get().getRenlatraFeatureToggle(),
                    new app.renlatra.RenlatraNavigationApi(provideApplicationContext())));
    /** The audio episodes and their listening progress (v1/renlatra/*). */
    public final Provider<ru.belmevo.renlatra.data.repository.RenlatraRepositoryImpl> renlatraRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.renlatra.data.repository.RenlatraRepositoryImpl(
                    (renlatra.api.RenlaTraApi) new app.providers2.ServiceProvider(this, this.profileRetrofitProvider, 0).get(),
                    new ru.belmevo.renlatra.data.mappers.RenlatraMapper(resourcesRepository(), app.util.mappers.ImageUrlResolver.INSTANCE)));

    {
        // The dashboard of episodes; the player service (a MediaSession service) saves the listening position.
        screen(ru.belmevo.renlatra.presentation.dashboard.RenlatraDashboardFragment.class,
                (AndroidInjector<ru.belmevo.renlatra.presentation.dashboard.RenlatraDashboardFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.renlatraDashboardAdapter = new app.listing.AudioEpisodeAdapter(new app.renlatra.DurationFormatter());
                });
        viewModel(app.drarovo.RenlatraDashboardViewModel.class, () -> profileViewModel(new app.drarovo.RenlatraDashboardViewModel(
                new app.renlatra.usecase.GetRenlatraUseCase(renlatraRepositoryProvider.get()), renlatraDeepLinkHandlerProvider.get(),
                new app.drarovo.CurrencyBalance())));
        screen(ru.belmevo.renlatra.playerservice.RenlatraPlayerService.class,
                (AndroidInjector<ru.belmevo.renlatra.playerservice.RenlatraPlayerService>) service -> {
                    service.destinations = new renlatra.RenlaTraPlayerServiceDestinations(provideApplicationContext());
                    service.timeUpdateUseCase = new app.renlatra.usecase.GetCyreliaByTimeUseCase(renlatraRepositoryProvider.get());
                    service.dispatcherProvider = coroutineDispatchersProvider.get();
                });
        // The player (bound to the player service) and the finished screen.
        screen(ru.belmevo.renlatra.presentation.player.RenlatraPlayerFragment.class,
                (AndroidInjector<ru.belmevo.renlatra.presentation.player.RenlatraPlayerFragment>) this::injectProfileScreen);
        viewModel(renlatra.player.RenlatraPlayerViewModel.class, () -> profileViewModel(new renlatra.player.RenlatraPlayerViewModel(
                new app.renlatra.usecase.GetCyreliaUseCase(renlatraRepositoryProvider.get()), new ru.belmevo.renlatra.domain.PlayerDelayUseCase(),
                new renlatra.player.RenlatraAnalyticViewModel(new ru.belmevo.renlatra.analytics.helpers.RenlatraModuleAnalyticTracker(
                        dispatcherProvider.get(), analyticsEventsProvider.get(), new app.network2.PgAnalyticMapper2())),
                new renlatra.player.CompareList())));
        screen(ru.belmevo.renlatra.presentation.finish.RenlatraFinishedTrackFragment.class,
                (AndroidInjector<ru.belmevo.renlatra.presentation.finish.RenlatraFinishedTrackFragment>) this::injectProfileScreen);
        viewModel(app.renlatra.finishedtrack.RenlatraFinishedTrackViewModel.class, () -> profileViewModel(
                new app.renlatra.finishedtrack.RenlatraFinishedTrackViewModel(new app.renlatra.finishedtrack.RenlatraFinishedTrackDestinations())));
    }

    /** The streams' analytics (the module's tracker: it hands the stream mapper to the events that need it). */
    public final Provider<app.analytics6.ViewActionBatch> streamAnalyticTrackerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.stream.analytic.helpers.StreamModuleAnalyticTracker(coroutineDispatchersProvider.get(),
                    analyticsTrackerProvider.get(), stream.mapper.StreamMapper.INSTANCE));
    /** The stream screen's ways out: sign-in, and a product's add-to-cart screen. */
    public final Provider<stream2.StreamOutDestinations> streamOutDestinationsProvider = DoubleCheck.provider(() ->
            new profile.nav.ProfileNavigationProvider(provideApplicationContext(), signInActionsProvider.get()));

    {
        // The live streams (the services hub's streams cell and belmevo-app://streams open the list).
        screen(ru.belmevo.stream.presentation.streams.StreamsFragment.class, new StreamsFragmentInjectorFactoryProvider(this));
        viewModel(app.di.providers3.StreamsViewModel.class, () -> profileViewModel(new app.di.providers3.StreamsViewModel(
                new streams.GetStreamDetailsUseCase(streamRepositoryProvider.get()), new app.di.providers3.StreamsDestinations(),
                new ru.belmevo.stream.presentation.streams.StreamsAnalyticViewModel(streamAnalyticTrackerProvider.get(),
                        coroutineDispatchersProvider.get(), analyticsJsonConverter.get()))));
        // A stream (from the list, or a belmevo://stream/<id> link): the stream's web player with its products;
        // subscribing to it (v1/streams/{id}/subscribe) asks a guest to sign in first.
        screen(ru.belmevo.stream.presentation.stream.StreamFragment.class, new StreamFragmentInjectorFactoryProvider(this));
        viewModel(stream2.StreamViewModel.class, () -> profileViewModel(new stream2.StreamViewModel(
                new streams.GetStreamByIdUseCase(streamRepositoryProvider.get()),
                new ru.belmevo.stream.domain.SubscribeToStreamUseCase(streamRepositoryProvider.get()), authorizedManagerProvider.get(),
                new stream2.StreamInDestinations(), streamOutDestinationsProvider.get(), analyticsJsonConverter.get(),
                new streams.GetStreamsByProductIdsUseCase(streamRepositoryProvider.get()),
                new ru.belmevo.stream.presentation.streams.StreamsAnalyticViewModel(streamAnalyticTrackerProvider.get(),
                        coroutineDispatchersProvider.get(), analyticsJsonConverter.get()))));
    }

    // ==== Bribelia ====
    {
        // The media (magazine) web section: belmevo-app://media?path=<path> (the media links' handler opens it) shows the
        // page under the app's media URL; the page gets the user's user-gate token (v1/profile/userGateToken).
        screen(ru.belmevo.media.presentation.media.MediaFragment.class, new MediaInjectorFactoryProvider(this));
        viewModel(app.factory.MediaViewModel.class, () -> {
            appconfig.AppSettings settings = profileAppSettingsProvider.get();
            return profileViewModel(new app.factory.MediaViewModel(
                    new ru.belmevo.media.domain.GetMediaLoadDataUseCase(new media.MediaUrlProvider(settings,
                            new app.preferences.PreferenceStorageHolder(new UserIndependentPreferencesStorage(provideApplicationContext()))),
                            new profile.signup.AuthAccessTokenProvider(authRepositoryProvider.get()), new app.appinfo2.AppInfoLoadUseCase(settings)),
                    refreshTokenUseCaseProvider.get(), analyticsJsonConverter.get(), new app.config.di.AppInfoNegationUseCase(settings),
                    new app.factory.InDestinations(), new app.factory.ScreenAnalyticsTracker(createEventsTracker(), viewActionBatchProvider.get())));
        });
    }

    /** The bribelia remote config as the splash loads it (v1/configuration/bribelia), read back from its store. */
    public final Provider<ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager> bribeliaRemoteConfigManagerProvider =
            DoubleCheck.provider(() -> new ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager(provideApplicationContext(),
                    dispatcherProvider.get(), new app.injection.RemoteConfigConverter(analyticsJsonConverter.get()),
                    profileRetrofitProvider.get().create(ru.ApiService.class), persTagsProvider.get()));
    /** The bribelia service's URL: the debug screen's stored one, else by the environment and the remote config. */
    public final Provider<cynero.BribeliaUrlProvider> bribeliaUrlProvider = DoubleCheck.provider(() ->
            new cynero.BribeliaUrlProvider(profileAppSettingsProvider.get(),
                    new app.preferences.PreferenceStorageHolder(new UserIndependentPreferencesStorage(provideApplicationContext())),
                    bribeliaRemoteConfigManagerProvider.get()));
    /** The bribelia screens' analytics (the module's tracker, as the streams have theirs): sends off the caller's thread. */
    public final Provider<app.analytics6.ViewActionBatch> bribeliaAnalyticTrackerProvider = DoubleCheck.provider(() ->
            new ru.belmevo.bribelia.analytic.helpers.BribeliaAnalyticTracker(analyticsTrackerProvider.get(), dispatcherProvider.get()));

    {
        // The sports-events web app (the services hub's bribelia tile, belmevo://bribelia and belmevo://events/... links):
        // loaded with the user's token, its route links open the map app, its photos go to the download manager.
        screen(ru.belmevo.bribelia.presentation.bribelia.BribeliaFragment.class,
                (AndroidInjector<ru.belmevo.bribelia.presentation.bribelia.BribeliaFragment>) fragment -> {
                    injectProfileScreen(fragment);
                    fragment.innerDeepLinkNavigationManager = mainDeepLinkManagerProvider.get();
                    fragment.authorizedManager = authorizedManagerProvider.get();
                    fragment.mediaDownloadManager = new ru.belmevo.bribelia.managers.MediaDownloadManager(provideApplicationContext(),
                            bribeliaUrlProvider.get());
                    fragment.appInfoRepository = profileAppSettingsProvider.get();
                    fragment.bribeliaRemoteConfigManager = bribeliaRemoteConfigManagerProvider.get();
                });
        viewModel(bribelia.web.BribeliaViewModel.class, () -> profileViewModel(new bribelia.web.BribeliaViewModel(
                authorizedManagerProvider.get(), bribeliaUrlProvider.get(), analyticsJsonConverter.get(), refreshTokenUseCaseProvider.get(),
                new bribelia.web.ContextHolder(provideApplicationContext()),
                new app.appinfo3.IsAppInfoAbsentUseCase(profileAppSettingsProvider.get()),
                new bribelia.web.AnalyticScreenReporter(createEventsTracker(), bribeliaAnalyticTrackerProvider.get()))));
    }

    {
        // The media and bribelia debug screens (their screens' debug buttons): the URL the section loads, saved or reset.
        screen(ru.belmevo.media.presentation.debug.MediaDebugFragment.class,
                (AndroidInjector<ru.belmevo.media.presentation.debug.MediaDebugFragment>) this::injectProfileScreen);
        viewModel(app.debug.navigation.EndpointAwareDestinations.class, () -> profileViewModel(new app.debug.navigation.EndpointAwareDestinations(
                new app.debug.navigation.InDestinations(), new media.MediaUrlProvider(profileAppSettingsProvider.get(),
                        new app.preferences.PreferenceStorageHolder(new UserIndependentPreferencesStorage(provideApplicationContext()))))));
        screen(ru.belmevo.bribelia.presentation.debug.BribeliaDebugFragment.class,
                (AndroidInjector<ru.belmevo.bribelia.presentation.debug.BribeliaDebugFragment>) this::injectProfileScreen);
        viewModel(bribelia.debug.BribeliaDebugViewModel.class, () -> profileViewModel(new bribelia.debug.BribeliaDebugViewModel(
                new bribelia.debug.AltPotentialDestinations(), bribeliaUrlProvider.get())));
    }

    // ==== Content ====
    /** The web views' shared view model (CommonWebViewPlugin): the shop's domains, the user agent, the install id, traces, deep links. */
    {
        viewModel(app.di.trainings.WebViewConfigurator.class, () -> profileViewModel(new app.di.trainings.WebViewConfigurator(
                new app.di.trainings.DestinationProvider(), new app.settings.DeepLinkConfig(), profileAppSettingsProvider.get(),
                new app.analytic.InstallIdJsInjector(appInfoProvider.get(), profileAppSettingsProvider.get()),
                new app.perf.PerfTraceFactory(), mainDeepLinkManagerProvider.get(),
                new app.info.AppInfoHolder(profileAppSettingsProvider.get()))));

        // A partner web service (belmevo://service?url=...), named for analytics by v1/documents/findService.
        screen(ru.belmevo.webviewservice.presentation.webviewservice.WebViewServiceFragment.class,
                () -> new WebViewServiceSubcomponentFactory(this));
        viewModel(ru.belmevo.webviewservice.presentation.webviewservice.WebViewServiceViewModel.class, () -> profileViewModel(
                new ru.belmevo.webviewservice.presentation.webviewservice.WebViewServiceViewModel(
                        new usecase.GetServiceNameUseCase(new ru.belmevo.documents.data.repository.ServiceRepositoryImpl(
                                this.documentApiProvider.get(), persTagsProvider.get())),
                        new ru.belmevo.webviewservice.presentation.webviewservice.WebViewServiceAnalyticViewModel(
                                new ru.belmevo.webviewservice.analytic.WebViewServiceAnalyticTracker(analyticsEventsProvider.get(),
                                        dispatcherProvider.get())))));

        // The promotions page (belmevo://documents/promos) forwards to the document screen with the config's promos url.
        screen(ru.belmevo.documents.presentation.promos.PromosFragment.class, new PromosFactoryProvider(this));
        viewModel(promos.navigation.PromosViewModel.class, () -> profileViewModel(new promos.navigation.PromosViewModel(
                new app.config.di.PromoUrlProvider(this.mainRemoteConfigManagerProvider.get()), new promos.navigation.PromosDestinations())));

        // A publication or news item (v2/publications by id or url) in the web view, shared by its link.
        screen(ru.belmevo.documents.presentation.publication.PublicationFragment.class,
                () -> new PublicationFragmentSubcomponentFactory(this));
        viewModel(app.publication.PublicationViewModel.class, () -> profileViewModel(new app.publication.PublicationViewModel(
                new document2.GetPublicationUseCase(new ru.belmevo.documents.data.repository.DocumentRepositoryImpl(
                        this.documentApiProvider.get(), new app.network.converter.JsonConverterHolder(analyticsJsonConverter.get()),
                        new ru.belmevo.commonstorage.data.cache.CacheStorage(provideApplicationContext(), dispatcherProvider.get()))),
                new app.config.di.PromoUrlProvider(this.mainRemoteConfigManagerProvider.get()),
                new app.publication.PublicationDestinations(),
                new usecase.GetServiceNameUseCase(new ru.belmevo.documents.data.repository.ServiceRepositoryImpl(
                        this.documentApiProvider.get(), persTagsProvider.get())),
                new app.publication.PublicationAnalyticsDependencies(this.viewActionBatchProvider.get(), dispatcherProvider.get(),
                        params -> this.viewActionBatchProvider.get().dispatch(
                                new ru.belmevo.webviewservice.presentation.webviewservice.WebViewServiceAnalyticViewModel
                                        .ExternalLinkClickEvent(params.getUrl()))))));
    }

    // ==== Gift cards ====
    /** The agreement mode of the gift-card form (text or checkbox); no condition set means the checkbox. */
    public final Provider<app.backpress.BackPressCallbackHolder> egcRemoteConfigManagerProvider =
            DoubleCheck.provider(app.backpress.BackPressCallbackHolder::new);

    {
        // Design and buy an electronic gift card: its designs and amounts (v1/egc/info), the invoice for it
        // (v1/egc/invoice), then the bank's page for the invoice.
        screen(ru.belmevo.cydero.presentation.egc.CreateEgcFragment.class, new CreateEgcFragmentSubcomponentFactoryProvider(this));
        viewModel(ru.belmevo.cydero.presentation.egc.CreateEgcViewModel.class, () -> {
            price.calculation.PriceCalculator repository = new ru.belmevo.cydero.data.repository.CydeRoRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.dalrotro.DalroTro.class),
                    new mappers.Mappers(app.util.mappers.PriceMapper.INSTANCE, app.util.mappers.PhoneMapper.INSTANCE,
                            new app.geo.mapping.CityMapper()),
                    app.util.mappers.PriceMapper.INSTANCE);
            return profileViewModel(new ru.belmevo.cydero.presentation.egc.CreateEgcViewModel(
                    new app.cydero.usecase.CydeRoCheckUseCase(repository), new app.cydero.usecase.SendCydeRoUseCase(repository),
                    new cydero.EgcOutDestinations(provideApplicationContext(), this.commonArchitectureProvider.get()),
                    new navigation.InDestinations()));
        });
        // The delivery-time sheet of an electronic gift card.
        screen(ru.belmevo.cydero.presentation.timeselector.TimeSelectorFragment.class, new TimeSelectorInjectorFactoryProvider(this));
        viewModel(feature.timeselector.TimeSelectorViewModel.class, () -> profileViewModel(new feature.timeselector.TimeSelectorViewModel()));
    }

    // ==== Support ====
    /** The app settings as the chat screens' injectors name them. */
    public appconfig.AppSettings createAppInfoRepository() {
        return profileAppSettingsProvider.get();
    }

    /** The chat config as the splash loads it (v1/configuration/chat), read back from its store. */
    public final Provider<ru.belmevo.chat.data.remoteconfig.ChatRemoteConfigManager> chatRemoteConfigManagerProvider =
            DoubleCheck.provider(() -> new ru.belmevo.chat.data.remoteconfig.ChatRemoteConfigManager(provideApplicationContext(),
                    dispatcherProvider.get(), new app.configuration.RemoteConfigMapper(analyticsJsonConverter.get()),
                    profileRetrofitProvider.get().create(chat.configapi.ChatRemoteConfigApiService.class)));

    {
        // The support chat (belmevo://chat): Sherlock or the sports assistant (its widget props, v1/chat/widgetProps).
        deeplink3.ExternalLinkDestinations messengers = url ->
                new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        screen(ru.belmevo.chat.presentation.chat.SupportChatFragment.class, () -> new SupportChatFragmentSubcomponentFactory(this));
        screen(ru.belmevo.chat.presentation.sherlockchat.SherlockChatFragment.class, () -> new SherlockChatFragmentInjectorFactory(this));
        screen(ru.belmevo.chat.presentation.sportsassistant.SportsAssistantChatFragment.class,
                new SportsAssistantChatFragmentInjectorFactoryProvider(this));
        viewModel(chat.viewmodel.ChatViewModel.class, () -> profileViewModel(new chat.viewmodel.ChatViewModel(
                new ru.belmevo.chat.domain.GetChatTypeUseCase(chatRemoteConfigManagerProvider.get()))));
        viewModel(ru.belmevo.chat.presentation.sherlockchat.SherlockChatViewModel.class, () -> {
            ru.belmevo.profile.domain.GetProfileFromApiUseCase profileFromApi = new ru.belmevo.profile.domain.GetProfileFromApiUseCase(
                    this.analyticsProfileRepositoryProvider.get(), this.storeProfileUseCaseProvider.get());
            return profileViewModel(new ru.belmevo.chat.presentation.sherlockchat.SherlockChatViewModel(authorizedManagerProvider.get(),
                    new ru.belmevo.profile.domain.GetSimpleProfileUseCaseImpl(
                            new ru.belmevo.profile.domain.GetProfileUseCase(this.analyticsProfileRepositoryProvider.get(), profileFromApi),
                            profileFromApi, analyticsProfileMapperProvider.get()),
                    new app.appinfo.RepositoryHolder(profileAppSettingsProvider.get()), messengers));
        });
        viewModel(ru.belmevo.chat.presentation.sportsassistant.SportsAssistantChatViewModel.class, () -> profileViewModel(
                new ru.belmevo.chat.presentation.sportsassistant.SportsAssistantChatViewModel(
                        new ru.belmevo.chat.domain.GetWidgetPropsUseCase(
                                new ru.belmevo.chat.data.repository.ChatRepositoryImpl(profileRetrofitProvider.get().create(chat.api.ChatApi.class)),
                                refreshTokenUseCaseProvider.get(), analyticsAppInfoHelperProvider.get()),
                        messengers, new app.appinfo.ConfigRepositoryHolder(profileAppSettingsProvider.get()))));
    }

    // ==== Notifications ====
    /** The notification centre's data (v2/notifications/getMessages, v1/notifications/tabs, markMessages). */
    public final Provider<app.profile5.ProfileDataSource> notificationRepositoryProvider = DoubleCheck.provider(() ->
            new ru.belmevo.profile.data.repository.NotificationRepositoryImpl(
                    this.profileRetrofitProvider.get().create(app.api2.ProfileApi.class), new mappers.NotificationMapper()));

    /** The profile's date formatter (the di5 injectors' dateFormatter members). */
    public profile.ProfileDateFormatter createInsiderRepository() {
        return new profile.ProfileDateFormatter(resourcesRepository());
    }

    {
        // Profile → notifications.
        screen(ru.belmevo.profile.presentation.notifications.NotificationsFragment.class,
                () -> new NotificationsFragmentSubcomponentFactory(this));
        viewModel(ru.belmevo.profile.presentation.notifications.NotificationsViewModel.class, () -> {
            ru.belmevo.profile.presentation.notifications.NotificationsViewModel viewModel = profileViewModel(
                    new ru.belmevo.profile.presentation.notifications.NotificationsViewModel(
                            new profile.signup.AuthorizedSlotUseCase(authorizedManagerProvider.get(), notificationRepositoryProvider.get()),
                            new ru.belmevo.profile.domain.GetNotificationTabsUseCase(authorizedManagerProvider.get(),
                                    notificationRepositoryProvider.get()),
                            new ru.belmevo.profile.domain.MarkMessageUseCase(notificationRepositoryProvider.get()),
                            mainDeepLinkManagerProvider.get(),
                            new ru.belmevo.profile.presentation.notifications.NotificationsViewModel.ApplyReadEventsHelper(),
                            authorizedManagerProvider.get()));
            viewModel.cachedPagingDataUtils = new ru.belmevo.commonarchitecture.presentation.base.CachedPagingDataUtils();
            return viewModel;
        });
    }

    // ==== Debug, analytics ====
    /** The endpoints of each environment and the tester's custom one (the store Retrofit's base url is read from). */
    private final Provider<EndpointRepositoryImpl> debugEndpointRepositoryProvider = DoubleCheck.provider(() ->
            new EndpointRepositoryImpl(provideApplicationContext(), profileAppSettingsProvider.get(), new DialogStateProvider()));

    {
        // The debug menu (belmevo-app://debug, the splash's and the sign-in's debug button) shows the environment and
        // the app's details, switches the environment (signing out and restarting the app) and clears the session.
        screen(ru.belmevo.main.presentation.debug.DebugFragment.class, () -> new DebugFragmentSubcomponentFactory(this));
        viewModel(debug.DebugViewModel.class, () -> {
            Context context = provideApplicationContext();
            AppSettings appSettings = profileAppSettingsProvider.get();
            EndpointRepositoryImpl endpoints = debugEndpointRepositoryProvider.get();
            return profileViewModel(new debug.DebugViewModel(
                    new app.config.di.DashboardDebugInfoUseCase(appSettings, endpoints,
                            new ru.belmevo.commoncore.presentation.ScreenResolutionHelper(context),
                            mainRemoteConfigManagerProvider.get(), orderingRemoteConfigManagerProvider.get(), catalogConfigProvider.get(),
                            profileRemoteConfigManagerProvider.get(),
                            new ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager(context, dispatcherProvider.get(),
                                    new app.injection.RemoteConfigConverter(analyticsJsonConverter.get()),
                                    profileRetrofitProvider.get().create(ru.ApiService.class), persTagsProvider.get()),
                            localeManagerProvider.get(), resourcesRepository(),
                            new appconfig.DefaultClientCredentials(new app.settings.DeepLinkConfig())),
                    new ru.belmevo.main.domain.ChangeEnvironmentUseCase(appSettings, endpoints, globalLocalLogoutUseCaseProvider.get()),
                    new app.deeplink8.DebugDeepLinkProvider(resourcesRepository(), new app.injection.ui.SyriVoNavigationProvider(context),
                            new navigation.deeplink.LocaleDeepLinkProvider(context)),
                    new debug.InDestinations(context),
                    new ru.belmevo.app.data.network.ClearSessionUseCaseImpl(context, globalLocalLogoutUseCaseProvider.get())));
        });
    }

    {
        // The web-view dialogs screen (belmevo-app://debug/webview_dialogs, the debug menu's web-view button) opens
        // the payment SDK's page and runs the profile blocks' click listeners.
        screen(ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment.class,
                new DebugWebViewDialogFragmentSubcomponentFactoryProvider(this));
        viewModel(debugwebview.DebugWebViewDialogViewModel.class, () -> profileViewModel(new debugwebview.DebugWebViewDialogViewModel()));
    }

    {
        // The trainings debug screen (belmevo-app://debug/trainings, the debug menu's trainings button) opens the
        // trainings' deep links.
        screen(ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment.class,
                () -> new TrainingsDebugFragmentInjectorFactory(this));
        viewModel(app.ui.DeepLinkViewModel.class, () -> new app.ui.DeepLinkViewModel(mainDeepLinkManagerProvider.get()));
    }

    {
        // The push command test screen (belmevo-app://debug/push_command_test, the debug menu's push command button)
        // posts test pushes carrying the copy, share and remind-later commands, a browser link or a deep link.
        screen(ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment.class, new SingletonProvider4(this));
        viewModel(app.screen.actions.PushTestViewModel.class, () -> profileViewModel(
                new app.screen.actions.PushTestViewModel(BelmevoMessagingServiceInjector.createPushNotificationManager(this))));
    }

    {
        // The analytics tags screen (belmevo-app://debug/syrivo, from the debug menu) shows the Norvabex tags from
        // the backend (v1/analytics/tags) or the tester's modified list, which its sheet edits.
        screen(ru.belmevo.analytic.presentation.syrivo.SyriVoFragment.class, () -> new SyriVoFragmentInjectorFactory(this));
        screen(ru.belmevo.analytic.presentation.syrivo.edittag.EditNorvaBexTagBottomSheetFragment.class,
                () -> new EditNorvaBexTagBottomSheetSubcomponentBuilder(this));
        viewModel(app.syrivo.SyriVoViewModel.class, () -> {
            ru.belmevo.analytic.domain.NorvabexTagsHelperImpl tags = norvabexTagsHelperProvider.get();
            return new app.syrivo.SyriVoViewModel(new app.syrivo.InDestinations(), new app.analytic.NorvabexTagsReadUseCase(tags),
                    new app.analytic.NorvabexTagsStateUseCase(tags), new app.analytic.UseModifiedTagsUseCase(tags),
                    new app.analytic.UpdateTagsUseCase(tags), new app.analytic.NorvabexTagsWriteUseCase(tags));
        });
        viewModel(app.di.switching.TagEditViewModel.class, app.di.switching.TagEditViewModel::new);
    }

    // ==== VK ====

    // ==== EPay ====

    // ==== Feedback ====

}
