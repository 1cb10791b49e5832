/*
 * Dagger switching factory that builds one of twenty-six bindings from a fixed pair of providers,
 * chosen by the integer id set at construction. Each get() reads the id, resolves the first
 * provider and then the second, casts both values to the types that id expects, and passes them to
 * a constructor. Nothing is cached here, so every call builds a new object and calls get() on both
 * providers again. The class does not check that the id and the providers match; a wrong pairing
 * only surfaces inside get() as a ClassCastException.
 */
package analytics.tracking;

import presentation.ui.EventDispatcher;

import android.content.Context;

import app.analytics6.ViewActionBatch;
import app.api2.ProfileApi;
import app.bday.source.BDayProfileSource;
import app.catalog.data.GuideRepository;
import app.coroutines.UnitTask;
import navigation.dashboard.DashboardNavigationProvider;
import app.deeplink7.ProfileGraphProvider;
import app.delivery.DeliveryAddressFormatter;
import app.factory2.DependencyPair;
import app.factory2.PrimaryDependency;
import app.factory2.SecondaryDependency;
import app.feedback.ui.ApiConfig;
import app.feedback.ui.SdkSettingsWrapper;
import app.geo.location.LocationInfo;
import app.locale2.LocaleManager;
import delivery.address.mapping.MapperDependencies;
import app.navigation4.GeoNavigationProvider;
import app.notifications.NotificationPermissionManager;
import app.preferences3.SecurePreferencesStorage;
import app.preferences3.UserIndependentPreferencesStorage;
import app.preferences5.PreferenceStorages;
import profile.ProfileFeatureToggle;
import app.profile5.ProfileRepository;
import app.screenargs.ScreenArgsHandler;
import appconfig.AppSettings;
import app.statistic.domain.GetProfileUseCase2;
import app.wiring.ProfileDataSource;

import app.profile.SignInActions;

import birthday.BirthdayApi;
import bday.mapper.PrizeMapper;

import game.UserPrizeApi;

import geo.select.GeoPicker;
import geo.GeoStorage;

import javax.inject.Provider;

import ordering.OrderingFeatureToggle;
import ordering.repo.CartOrderService;

import norvabex.NorvabexTagsHelper;

import preferences.PreferenceHolder;
import app.storage4.PreferencesStorages;

import profile.contacts.ContactsMapper;

import ru.belmevo.analytic.plugin.AnalyticErrorHandlerImpl;
import ru.belmevo.bday.data.repository.PrizeRepositoryImpl;
import ru.belmevo.bday.domain.GetApiProfileUseCase;
import ru.belmevo.bday.domain.StartFlowUseCase;
import ru.belmevo.catalog.domain.GetGuideProgressUseCase;
import ru.belmevo.catalog.domain.ShouldUseNewPhotoFormatUseCase;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.game.domain.CacheAnimationsUseCase;
import ru.belmevo.game.domain.SpinToWinUseCase;
import ru.belmevo.locale.domain.SelectLocaleUseCase;
import ru.belmevo.ordering.domain.DeleteCartItemServiceUseCase;
import ru.belmevo.ordering.domain.GetOrderPaymentMethodsUseCase;
import ru.belmevo.ordering.domain.SaveCartUseCase;
import ru.belmevo.ordering.presentation.internalpickup.list.InternalPickupListAnalyticViewModel;
import ru.belmevo.profile.data.remoteconfig.ProfileRemoteConfigManagerImpl;
import ru.belmevo.profile.data.repository.ContactsRepositoryImpl;
import ru.belmevo.profile.domain.GetProfileFromApiUseCase;
import ru.belmevo.profile.domain.GetProfileUseCase;
import ru.belmevo.tracker.domain.GetTrackerProfileSettingsUseCase;
import ru.belmevo.tracker.domain.IsTrackerConnectedUseCase;
import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage;
import ru.belmevo.trainings.domain.GetFavoriteTrainingsIdsUseCase;
import ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel;

import theme.provider.StyleProvider;

import trainings.repository.TrainingsRepository;

/**
 * Implements the raw dagger.internal.Factory, so get() is typed Object and one class can serve
 * every id below.
 */
public final class ProviderSwitch implements dagger.internal.Factory {
    /**
     * Selects the switch branch and is set only in the constructor. Ids 0 to 24 each pick a named
     * case; any other value, negative or above 24, falls to the default ApiConfig branch.
     */
    public final int providerId;
    /**
     * Always resolved before secondProvider within one get() call, so any side effect of its get()
     * happens first.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * Argument order differs from field order: the two providers come first and the id comes last.
     */
    public ProviderSwitch(Provider firstProvider, Provider secondProvider, int providerId) {
        this.providerId = providerId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // Each provider id builds one binding from the two injected providers
    @Override
    public final Object get() {
        int providerId = this.providerId;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (providerId) {
            // Example: with providerId 0, the first provider must yield an EventDispatcher and the
            // second a StyleProvider, and the result is an AnalyticErrorHandlerImpl built from
            // both.
            case 0:
                {
                    EventDispatcher eventDispatcher = (EventDispatcher) firstProvider.get();
                    StyleProvider styleProvider = (StyleProvider) secondProvider.get();
                    return new AnalyticErrorHandlerImpl(eventDispatcher, styleProvider);
                }
            // Id 1 needs PreferencesStorages from the first provider and LocationInfo from the
            // second; swapping the two providers would fail at the first cast.
            case 1:
                {
                    PreferencesStorages preferencesStorages = (PreferencesStorages) firstProvider.get();
                    LocationInfo locationInfo = (LocationInfo) secondProvider.get();
                    return new ProfileDataSource(preferencesStorages, locationInfo);
                }
            // Ids 2 and 12 both cast the first provider to ResourcesRepository; only the second
            // provider's type and the class built differ.
            case 2:
                {
                    ResourcesRepository repository = (ResourcesRepository) firstProvider.get();
                    GeoPicker geoPicker = (GeoPicker) secondProvider.get();
                    return new DashboardNavigationProvider(repository, geoPicker);
                }
            // Ids 3, 4, 10 and 20 and the default branch all take an Android Context from the
            // first provider.
            case 3:
                {
                    Context context = (Context) firstProvider.get();
                    GeoPicker geoPicker = (GeoPicker) secondProvider.get();
                    return new GeoNavigationProvider(context, geoPicker);
                }
            case 4:
                {
                    Context context = (Context) firstProvider.get();
                    SignInActions signInActions = (SignInActions) secondProvider.get();
                    return new ProfileGraphProvider(context, signInActions);
                }
            // Ids 5 and 17 both build a repository implementation from an API object first and a
            // mapper second, and the constructors take them in that same order.
            case 5:
                {
                    BirthdayApi birthdayApi = (BirthdayApi) firstProvider.get();
                    PrizeMapper prizeMapper = (PrizeMapper) secondProvider.get();
                    return new PrizeRepositoryImpl(birthdayApi, prizeMapper);
                }
            // Ids 6, 11, 14, 18 and 22 receive another use case from a provider (id 22 from both),
            // so building these bindings also calls get() on that use case's provider.
            case 6:
                {
                    BDayProfileSource bDayProfileSource = (BDayProfileSource) firstProvider.get();
                    GetApiProfileUseCase getApiProfileUseCase = (GetApiProfileUseCase) secondProvider.get();
                    return new StartFlowUseCase(bDayProfileSource, getApiProfileUseCase);
                }
            case 7:
                {
                    GuideRepository guideRepository = (GuideRepository) firstProvider.get();
                    GeoStorage geoStorage = (GeoStorage) secondProvider.get();
                    return new GetGuideProgressUseCase(guideRepository, geoStorage);
                }
            // Ids 0, 8, 16 and 24 all cast the second provider to StyleProvider.
            case 8:
                {
                    NorvabexTagsHelper norvabexTagsHelper = (NorvabexTagsHelper) firstProvider.get();
                    StyleProvider styleProvider = (StyleProvider) secondProvider.get();
                    return new ShouldUseNewPhotoFormatUseCase(norvabexTagsHelper, styleProvider);
                }
            // Id 9 only pairs its two inputs in a DependencyPair, keeping provider order as
            // argument order.
            case 9:
                {
                    PrimaryDependency firstDependency = (PrimaryDependency) firstProvider.get();
                    SecondaryDependency secondDependency = (SecondaryDependency) secondProvider.get();
                    return new DependencyPair(firstDependency, secondDependency);
                }
            case 10:
                {
                    Context context = (Context) firstProvider.get();
                    AppScreenArgsStorage appScreenArgsStorage = (AppScreenArgsStorage) secondProvider.get();
                    return new ScreenArgsHandler(context, appScreenArgsStorage);
                }
            case 11:
                {
                    UserPrizeApi userPrizeApi = (UserPrizeApi) firstProvider.get();
                    CacheAnimationsUseCase cacheAnimationsUseCase = (CacheAnimationsUseCase) secondProvider.get();
                    return new SpinToWinUseCase(userPrizeApi, cacheAnimationsUseCase);
                }
            case 12:
                {
                    ResourcesRepository repository = (ResourcesRepository) firstProvider.get();
                    DeliveryAddressFormatter deliveryAddressFormatter = (DeliveryAddressFormatter) secondProvider.get();
                    return new MapperDependencies(repository, deliveryAddressFormatter);
                }
            case 13:
                {
                    UnitTask unitTask = (UnitTask) firstProvider.get();
                    LocaleManager localeManager = (LocaleManager) secondProvider.get();
                    return new SelectLocaleUseCase(unitTask, localeManager);
                }
            // Ids 14 and 15 both draw a CartOrderService from the first provider; id 14 adds a
            // SaveCartUseCase and id 15 an OrderingFeatureToggle.
            case 14:
                {
                    CartOrderService cartOrderService = (CartOrderService) firstProvider.get();
                    SaveCartUseCase saveCartUseCase = (SaveCartUseCase) secondProvider.get();
                    return new DeleteCartItemServiceUseCase(cartOrderService, saveCartUseCase);
                }
            case 15:
                {
                    CartOrderService cartOrderService = (CartOrderService) firstProvider.get();
                    OrderingFeatureToggle orderingFeatureToggle = (OrderingFeatureToggle) secondProvider.get();
                    return new GetOrderPaymentMethodsUseCase(cartOrderService, orderingFeatureToggle);
                }
            // Ids 16 and 24 take the same pair of provider types, ViewActionBatch then
            // StyleProvider, so only the id decides whether an InternalPickupListAnalyticViewModel
            // or a CatalogAnalyticViewModel is built.
            case 16:
                {
                    ViewActionBatch viewActionBatch = (ViewActionBatch) firstProvider.get();
                    StyleProvider styleProvider = (StyleProvider) secondProvider.get();
                    return new InternalPickupListAnalyticViewModel(viewActionBatch, styleProvider);
                }
            case 17:
                {
                    ProfileApi profileApi = (ProfileApi) firstProvider.get();
                    ContactsMapper contactsMapper = (ContactsMapper) secondProvider.get();
                    return new ContactsRepositoryImpl(profileApi, contactsMapper);
                }
            // Id 18 combines a ProfileRepository with GetProfileFromApiUseCase, a second use case
            // taken from the second provider.
            case 18:
                {
                    ProfileRepository profileRepository = (ProfileRepository) firstProvider.get();
                    GetProfileFromApiUseCase getProfileFromApiUseCase = (GetProfileFromApiUseCase) secondProvider.get();
                    return new GetProfileUseCase(profileRepository, getProfileFromApiUseCase);
                }
            // The cast targets ProfileRemoteConfigManagerImpl, so the second provider must yield
            // that type or a subtype of it.
            case 19:
                {
                    AppSettings appSettings = (AppSettings) firstProvider.get();
                    ProfileRemoteConfigManagerImpl profileRemoteConfigManager = (ProfileRemoteConfigManagerImpl) secondProvider.get();
                    return new ProfileFeatureToggle(appSettings, profileRemoteConfigManager);
                }
            case 20:
                {
                    Context context = (Context) firstProvider.get();
                    PreferenceHolder preferenceHolder = (PreferenceHolder) secondProvider.get();
                    return new NotificationPermissionManager(context, preferenceHolder);
                }
            // Provider order and constructor order cross here: the first provider yields the
            // user-independent storage and the second the secure one, while the constructor takes
            // the secure storage first. Any reordering has to keep this mapping.
            case 21:
                {
                    UserIndependentPreferencesStorage userIndependentPreferencesStorage = (UserIndependentPreferencesStorage) firstProvider.get();
                    SecurePreferencesStorage securePreferencesStorage = (SecurePreferencesStorage) secondProvider.get();
                    return new PreferenceStorages(securePreferencesStorage, userIndependentPreferencesStorage);
                }
            // Id 22 takes both of its inputs from use cases: IsTrackerConnectedUseCase from the
            // first provider and GetProfileUseCase2 from the second.
            case 22:
                {
                    IsTrackerConnectedUseCase isTrackerConnectedUseCase = (IsTrackerConnectedUseCase) firstProvider.get();
                    GetProfileUseCase2 getProfileUseCase2 = (GetProfileUseCase2) secondProvider.get();
                    return new GetTrackerProfileSettingsUseCase(isTrackerConnectedUseCase, getProfileUseCase2);
                }
            // Id 23 reads TrainingsRepository and then FavoriteTrainingsStorage.
            // ServiceProviderSwitch id 10 uses the same two types in the opposite positions, plus
            // a ViewActionBatch.
            case 23:
                {
                    TrainingsRepository trainingsRepository = (TrainingsRepository) firstProvider.get();
                    FavoriteTrainingsStorage favoriteTrainingsStorage = (FavoriteTrainingsStorage) secondProvider.get();
                    return new GetFavoriteTrainingsIdsUseCase(trainingsRepository, favoriteTrainingsStorage);
                }
            case 24:
                {
                    ViewActionBatch viewActionBatch = (ViewActionBatch) firstProvider.get();
                    StyleProvider styleProvider = (StyleProvider) secondProvider.get();
                    return new CatalogAnalyticViewModel(viewActionBatch, styleProvider);
                }
            // Catches every id outside 0 to 24, so an unexpected id builds an ApiConfig from a
            // Context and a SdkSettingsWrapper instead of throwing.
            default:
                {
                    Context context = (Context) firstProvider.get();
                    SdkSettingsWrapper sdkSettingsWrapper = (SdkSettingsWrapper) secondProvider.get();
                    return new ApiConfig(context, sdkSettingsWrapper);
                }
        }
    }
}
