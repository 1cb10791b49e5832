/*
 * Builds one of 23 objects, each from exactly two dependencies, chosen by an index fixed at
 * construction. One instance therefore always builds the same type: get() switches on caseIndex,
 * resolves firstProvider and then secondProvider, casts each result to the type that case needs,
 * and passes both to that type's constructor. Every call builds a new object. Several outputs feed
 * the other factories here, such as the PageLocationTracker that DashboardViewModelFactory expects
 * and the TrainingsDeepLinkHandler that TrainingsPresenterFactory reads.
 */
package analytics.sender;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.analytics.tracking.DeepLinkData;
import app.injection.ui.DeepLinkUtilsKt;
import app.observe.ResultObserver;
import app.json2.JsonConverter;
import ru.belmevo.app.managers.ErrorHandlerManager;
import documents.navigation2.SignInAwareDocumentsNavigator;
import app.documents.ScreenCommands;
import app.profile.SignInActions;
import bday.mapper.CurrencyMapper;
import bday.mapper.CurrencyPrizeMappers;
import bday.mapper.PrizeMapper;
import bday.mapper.OnBoardingMapper;
import birthday.BirthdayApi;
import ru.belmevo.bday.data.repository.OnBoardingRepositoryImpl;
import app.catalog.data.GuideRepository;
import app.catalog.data.ProductRepository;
import app.catalog.data.CategoryDataSource;
import geo.GeoStorage;
import ru.belmevo.catalog.domain.GetGuideAltProductsUseCase;
import ru.belmevo.catalog.domain.GetProductsByIdsUseCase;
import ru.belmevo.catalog.domain.GetSubCategoriesUseCase;
import app.nativepath.NativeLibraryPath;
import app.hash.NativeHashSigner;
import appconfig.AppSettings;
import deliveryaddress.DeliveryAddressApi;
import ru.belmevo.deliveryaddresses.domain.GetDeliveryAddressesUseCaseImpl;
import app.analytics6.ViewActionBatch;
import melvovo.FragmentActivityGate;
import app.notification.analytics.NotificationAnalyticsTracker;
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager;
import app.deeplink10.ServiceEnabledChecker;
import app.config.di.EnabledServicesUseCase;
import ordering.repo.CartApi;
import ru.belmevo.ordering.domain.ApplyCart2BonusesUseCaseImpl;
import ru.belmevo.ordering.domain.DeleteCart2PromoCodesUseCaseImpl;
import ru.belmevo.ordering.domain.SaveCart2UseCase;
import ru.belmevo.ordering.domain.SaveDeliveryService2UseCase;
import ordering.repo.PaymentService;
import ordering.webviewpayment.PaymentReturnUrls;
import app.payment.CreatePaymentByToolUseCase;
import ru.belmevo.ordering.domain.cart2.CartItemsUseCase;
import ru.belmevo.ordering.domain.cart2.GetExternalAvailabilities2UseCase;
import ru.belmevo.ordering.domain.cart2.GetSelfPointsUseCase;
import ordering.OrderingFeatureToggle;
import app.phone.PriceFormatter;
import app.ordering.mapper.CartTotalsMapper;
import ordering.CourierInfoFormatter;
import app.ordering.factories.OrderingDependencies;
import phone.mapping.PhoneMapper;
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager;
import di.factories.PhoneInfoMapper;
import app.api2.ProfileApi;
import brisabex.CardProMapper;
import ru.belmevo.profile.data.repository.CardProRepositoryImpl;
import app.profile5.ProfileRepository;
import ru.belmevo.profile.data.mapper.ProfileMapper;
import ru.belmevo.profile.domain.GetStoredSimpleProfileUseCaseImpl;
import app.trainings.deeplink.TrainingsFeatureToggle;
import app.trainings.deeplink.TrainingsDestinations;
import app.trainings.deeplink.TrainingsDeepLinkHandler;

/**
 * Because one class serves many bindings, the meaning of firstProvider and secondProvider depends
 * entirely on caseIndex, and the caller must pair the providers with the index. For example, index
 * 8 needs a NativeLibraryPath provider first and an AppSettings provider second.
 */
public final class RepositoryFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    // Selects which binding get() builds.
    public final int caseIndex;

    /**
     * Nothing is checked here. An index outside 0 to 21 is accepted and later falls through to the
     * default branch. A provider of the wrong type is detected only when get() casts its result.
     */
    public RepositoryFactory(Provider firstProvider, Provider secondProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        // Both providers are resolved on every call before the constructor runs, firstProvider
        // first. If the first cast throws ClassCastException, the second provider is never asked.
        switch (caseIndex) {
            case 0: {
                DeepLinkData firstParam = (DeepLinkData) firstProvider.get();
                DeepLinkUtilsKt secondParam = (DeepLinkUtilsKt) secondProvider.get();
                // This output matches the Provider<PageLocationTracker> that
                // DashboardViewModelFactory takes as its deviceInfoProvider.
                return new PageLocationTracker(firstParam, secondParam);
            }
            // ErrorHandlerManager takes a ResultObserver first and a JsonConverter second.
            // UseCaseFactory case 6 also casts a JsonConverter, so both bindings can share one
            // JsonConverter provider.
            case 1: {
                ResultObserver firstParam = (ResultObserver) firstProvider.get();
                JsonConverter secondParam = (JsonConverter) secondProvider.get();
                return new ErrorHandlerManager(firstParam, secondParam);
            }
            case 2: {
                ScreenCommands firstParam = (ScreenCommands) firstProvider.get();
                SignInActions secondParam = (SignInActions) secondProvider.get();
                return new SignInAwareDocumentsNavigator(firstParam, secondParam);
            }
            case 3: {
                CurrencyMapper firstParam = (CurrencyMapper) firstProvider.get();
                PrizeMapper secondParam = (PrizeMapper) secondProvider.get();
                return new CurrencyPrizeMappers(firstParam, secondParam);
            }
            case 4: {
                BirthdayApi firstParam = (BirthdayApi) firstProvider.get();
                OnBoardingMapper secondParam = (OnBoardingMapper) secondProvider.get();
                return new OnBoardingRepositoryImpl(firstParam, secondParam);
            }
            case 5: {
                // Cases 5, 6, 7 and 9 all take GeoStorage second, so one GeoStorage provider can
                // serve all four when each is paired with the matching first provider.
                GuideRepository firstParam = (GuideRepository) firstProvider.get();
                GeoStorage secondParam = (GeoStorage) secondProvider.get();
                return new GetGuideAltProductsUseCase(firstParam, secondParam);
            }
            case 6: {
                // The ProductRepository cast here is the same type that UseCaseFactory case 1
                // reads as its third dependency.
                ProductRepository firstParam = (ProductRepository) firstProvider.get();
                GeoStorage secondParam = (GeoStorage) secondProvider.get();
                return new GetProductsByIdsUseCase(firstParam, secondParam);
            }
            case 7: {
                CategoryDataSource firstParam = (CategoryDataSource) firstProvider.get();
                GeoStorage secondParam = (GeoStorage) secondProvider.get();
                return new GetSubCategoriesUseCase(firstParam, secondParam);
            }
            case 8: {
                // Case 8 is the only binding that takes AppSettings, read as the second dependency
                // of NativeHashSigner.
                NativeLibraryPath firstParam = (NativeLibraryPath) firstProvider.get();
                AppSettings secondParam = (AppSettings) secondProvider.get();
                return new NativeHashSigner(firstParam, secondParam);
            }
            case 9: {
                DeliveryAddressApi firstParam = (DeliveryAddressApi) firstProvider.get();
                GeoStorage secondParam = (GeoStorage) secondProvider.get();
                return new GetDeliveryAddressesUseCaseImpl(firstParam, secondParam);
            }
            case 10: {
                // ViewActionBatch is the first dependency here and again in case 18, so the same
                // provider type fits firstProvider for both.
                ViewActionBatch firstParam = (ViewActionBatch) firstProvider.get();
                FragmentActivityGate secondParam = (FragmentActivityGate) secondProvider.get();
                return new NotificationAnalyticsTracker(firstParam, secondParam);
            }
            case 11: {
                // The MainRemoteConfigManager expected here is what UseCaseFactory builds for its
                // caseIndex 5.
                MainRemoteConfigManager firstParam = (MainRemoteConfigManager) firstProvider.get();
                ServiceEnabledChecker secondParam = (ServiceEnabledChecker) secondProvider.get();
                return new EnabledServicesUseCase(firstParam, secondParam);
            }
            case 12: {
                // Cases 12, 13 and 15 take the same CartApi and SaveCart2UseCase pair, and only
                // caseIndex tells them apart. With those providers, caseIndex 13 yields a
                // DeleteCart2PromoCodesUseCaseImpl and caseIndex 15 a SaveDeliveryService2UseCase.
                CartApi firstParam = (CartApi) firstProvider.get();
                SaveCart2UseCase secondParam = (SaveCart2UseCase) secondProvider.get();
                return new ApplyCart2BonusesUseCaseImpl(firstParam, secondParam);
            }
            case 13: {
                CartApi firstParam = (CartApi) firstProvider.get();
                SaveCart2UseCase secondParam = (SaveCart2UseCase) secondProvider.get();
                return new DeleteCart2PromoCodesUseCaseImpl(firstParam, secondParam);
            }
            case 14: {
                // PaymentService comes first and PaymentReturnUrls second. Swapping the two
                // providers would throw ClassCastException at the first cast.
                PaymentService firstParam = (PaymentService) firstProvider.get();
                PaymentReturnUrls secondParam = (PaymentReturnUrls) secondProvider.get();
                return new CreatePaymentByToolUseCase(firstParam, secondParam);
            }
            case 15: {
                CartApi firstParam = (CartApi) firstProvider.get();
                SaveCart2UseCase secondParam = (SaveCart2UseCase) secondProvider.get();
                return new SaveDeliveryService2UseCase(firstParam, secondParam);
            }
            case 16: {
                CartItemsUseCase firstParam = (CartItemsUseCase) firstProvider.get();
                GetExternalAvailabilities2UseCase secondParam = (GetExternalAvailabilities2UseCase) secondProvider.get();
                return new GetSelfPointsUseCase(firstParam, secondParam);
            }
            case 17: {
                OrderingFeatureToggle firstParam = (OrderingFeatureToggle) firstProvider.get();
                PriceFormatter secondParam = (PriceFormatter) secondProvider.get();
                return new CartTotalsMapper(firstParam, secondParam);
            }
            case 18: {
                ViewActionBatch firstParam = (ViewActionBatch) firstProvider.get();
                CourierInfoFormatter secondParam = (CourierInfoFormatter) secondProvider.get();
                return new OrderingDependencies(firstParam, secondParam);
            }
            case 19: {
                PhoneMapper firstParam = (PhoneMapper) firstProvider.get();
                OrderingRemoteConfigManager secondParam = (OrderingRemoteConfigManager) secondProvider.get();
                return new PhoneInfoMapper(firstParam, secondParam);
            }
            case 20: {
                // CardProRepositoryImpl needs a ProfileApi and then a CardProMapper. Each get()
                // makes a new repository, so any state it holds is not shared between calls.
                ProfileApi firstParam = (ProfileApi) firstProvider.get();
                CardProMapper secondParam = (CardProMapper) secondProvider.get();
                return new CardProRepositoryImpl(firstParam, secondParam);
            }
            case 21: {
                ProfileRepository firstParam = (ProfileRepository) firstProvider.get();
                ProfileMapper secondParam = (ProfileMapper) secondProvider.get();
                return new GetStoredSimpleProfileUseCaseImpl(firstParam, secondParam);
            }
            // Covers caseIndex 22 and every value not listed above, negatives included, so a
            // mistyped index yields a TrainingsDeepLinkHandler rather than an error.
            // TrainingsPresenterFactory's default branch reads exactly this type from its
            // navigatorProvider.
            default: {
                TrainingsFeatureToggle firstParam = (TrainingsFeatureToggle) firstProvider.get();
                TrainingsDestinations secondParam = (TrainingsDestinations) secondProvider.get();
                return new TrainingsDeepLinkHandler(firstParam, secondParam);
            }
        }
    }
}
