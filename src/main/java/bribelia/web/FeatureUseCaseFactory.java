/*
 * Builds one of twenty kinds of object from two injected providers, with the kind fixed by an
 * index given at construction. Each get() call reads firstProvider, then secondProvider, and casts
 * each value to the argument type the chosen constructor needs. It then returns a newly
 * constructed object, and nothing is cached here. Each index must be wired to providers whose
 * values have exactly those types, because a mismatch only shows up as a ClassCastException when
 * get() runs. Indexes 0 to 18 pick explicit cases, and every other value, negative ones included,
 * falls to the default.
 */
package bribelia.web;

import android.content.Context;

import delivery.address.api.DeliveryAddressApi;
import app.deeplink.deliveryaddress.DeliveryAddressDeepLinkFactory;
import app.ordering.mapper2.DeliveryAddressMapper;
import app.repository.AnalyticInfoProvider;
import app.analytics6.ViewActionBatch;
import app.auth.AppInfoProvider;

import dagger.internal.Factory;

import profile.navigation3.ProductDeepLinkRouter;

import javax.inject.Provider;

import geo.GeoStorage;
import app.util.mappers.ImageUrlResolver;
import app.delivery.mapping.MetroMapper;
import app.navigation2.DeliveryAddressNavigator;
import profile.signup.NotificationCountUseCase;
import notifications.NotificationStorage;
import ordering.repo.CartApi;
import ordering.repo.OrderDataService;
import ordering.repo.PaymentService;
import ordering.webviewpayment.PaymentReturnUrls;
import app.preferences3.SecurePreferencesStorage;
import app.preferences3.UserIndependentPreferencesStorage;
import preferences3.PreferencesHolder;
import price.rules.PriceCalculator;
import app.analytics.cart.AnalyticProductMapper;
import app.catalog.data.ProductRepository;
import app.api2.ProfileApi;
import app.profile5.ProfileDataSource;
import app.profile5.ProfileSyncStore;
import app.city.RouterProvider;

import ru.belmevo.bday.analytic.domain.NorvabexBdayProgressHelper;
import ru.belmevo.bday.domain.TrackTaskViewInfoEventUseCase;
import ru.belmevo.catalog.domain.GetLiteProductsListByIdsUseCase;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.deliveryaddresses.data.repository.MetroRepositoryImpl;
import ru.belmevo.game.analytic.domain.NorvabexGameProgressHelper;
import ru.belmevo.game.domain.TrackClickToTaskEventUseCase;
import ru.belmevo.ordering.domain.DisbandPotentialOrdersUseCase;
import ru.belmevo.ordering.domain.GetOrdersByNumbersUseCase;
import ru.belmevo.ordering.domain.SaveCart2UseCase;
import ru.belmevo.profile.data.repository.NotificationRepositoryImpl;
import ru.belmevo.profile.domain.GetBonusShortInfoFromApiUseCase;
import ru.belmevo.profile.domain.GetCombinedProfileUseCase;
import ru.belmevo.profile.domain.GetProfileFromApiUseCase;
import ru.belmevo.profile.domain.GetProfileFromStorageUseCase;
import ru.belmevo.profile.domain.GetQrCodeUseCase;
import ru.belmevo.stores.domain.usecase.ChangeStoreFavoriteUseCase;

import app.factory.ScreenAnalyticsTracker;
import app.user.UserDataSource;
import visibility.VisibilityListener;
import app.payment.WebViewPaymentUseCase;

public final class FeatureUseCaseFactory implements Factory<Object> {

    /**
     * The index is chosen once and never changed, so a given instance always builds the same kind
     * of object.
     */
    public final int providerIndex;

    /**
     * Supplies the first constructor argument of whichever case runs; its value type differs per
     * index, which is why it is typed as Object.
     */
    public final Provider<Object> firstProvider;
    /**
     * Supplies the second constructor argument; like firstProvider, it is called again on every
     * get().
     */
    public final Provider<Object> secondProvider;

    /**
     * The index comes last in the argument list but is assigned first, and no provider is called
     * until get().
     */
    public FeatureUseCaseFactory(Provider<Object> firstProvider, Provider<Object> secondProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so in every case firstProvider.get() runs before
        // secondProvider.get().
        switch (providerIndex) {
            case 0: {
                // Takes the same input pair as case 10 (VisibilityListener then ViewActionBatch),
                // so only the index decides whether this or ScreenAnalyticsTracker is built.
                return new AnalyticScreenReporter(
                        (VisibilityListener) firstProvider.get(),
                        (ViewActionBatch) secondProvider.get()
                );
            }

            case 1: {
                // Shares AppScreenArgsStorage as its second argument with case 8, where the first
                // argument is a Context instead of a mapper.
                return new DeliveryAddressNavigator(
                        (DeliveryAddressMapper) firstProvider.get(),
                        (AppScreenArgsStorage) secondProvider.get()
                );
            }

            case 2: {
                return new AnalyticInfoProvider(
                        (AppInfoProvider) firstProvider.get(),
                        (RouterProvider) secondProvider.get()
                );
            }

            case 3: {
                // Needs a Context first, as case 8 does, and the second value must be castable to
                // SignInActions.
                return new ProductDeepLinkRouter(
                        (Context) firstProvider.get(),
                        (SignInActions) secondProvider.get()
                );
            }

            case 4: {
                // Mirrors case 9: ViewActionBatch comes first, and the progress helper that comes
                // second differs between the two.
                return new TrackTaskViewInfoEventUseCase(
                        (ViewActionBatch) firstProvider.get(),
                        (NorvabexBdayProgressHelper) secondProvider.get()
                );
            }

            case 5: {
                // Combines two preference stores: the secure one must come from firstProvider and
                // the user-independent one from secondProvider.
                return new PreferencesHolder(
                        (SecurePreferencesStorage) firstProvider.get(),
                        (UserIndependentPreferencesStorage) secondProvider.get()
                );
            }

            case 6: {
                return new GetLiteProductsListByIdsUseCase(
                        (ProductRepository) firstProvider.get(),
                        (GeoStorage) secondProvider.get()
                );
            }

            case 7: {
                return new MetroRepositoryImpl(
                        (DeliveryAddressApi) firstProvider.get(),
                        (MetroMapper) secondProvider.get()
                );
            }

            case 8: {
                return new DeliveryAddressDeepLinkFactory(
                        (Context) firstProvider.get(),
                        (AppScreenArgsStorage) secondProvider.get()
                );
            }

            case 9: {
                return new TrackClickToTaskEventUseCase(
                        (ViewActionBatch) firstProvider.get(),
                        (NorvabexGameProgressHelper) secondProvider.get()
                );
            }

            case 10: {
                return new ScreenAnalyticsTracker(
                        (VisibilityListener) firstProvider.get(),
                        (ViewActionBatch) secondProvider.get()
                );
            }

            case 11: {
                return new AnalyticProductMapper(
                        (PriceCalculator) firstProvider.get(),
                        (ImageUrlResolver) secondProvider.get()
                );
            }

            case 12: {
                // The second argument is another use case, SaveCart2UseCase, passed alongside the
                // CartApi.
                return new DisbandPotentialOrdersUseCase(
                        (CartApi) firstProvider.get(),
                        (SaveCart2UseCase) secondProvider.get()
                );
            }

            case 13: {
                return new WebViewPaymentUseCase(
                        (PaymentService) firstProvider.get(),
                        (PaymentReturnUrls) secondProvider.get()
                );
            }

            case 14: {
                // Here ViewActionBatch is the second argument, unlike cases 4 and 9 and the
                // default, where it comes first, so the order of the providers matters.
                return new GetOrdersByNumbersUseCase(
                        (OrderDataService) firstProvider.get(),
                        (ViewActionBatch) secondProvider.get()
                );
            }

            case 15: {
                return new NotificationRepositoryImpl(
                        (ProfileApi) firstProvider.get(),
                        (NotificationStorage) secondProvider.get()
                );
            }

            case 16: {
                // Takes the storage-based profile use case first and the API-based one second;
                // swapping the providers makes the casts fail.
                return new GetCombinedProfileUseCase(
                        (GetProfileFromStorageUseCase) firstProvider.get(),
                        (GetProfileFromApiUseCase) secondProvider.get()
                );
            }

            case 17: {
                return new GetQrCodeUseCase(
                        (GetBonusShortInfoFromApiUseCase) firstProvider.get(),
                        (ProfileSyncStore) secondProvider.get()
                );
            }

            case 18: {
                return new NotificationCountUseCase(
                        (AppInfoProvider) firstProvider.get(),
                        (ProfileDataSource) secondProvider.get()
                );
            }

            default: {
                // Reached for any index other than 0 to 18, so an out-of-range index silently
                // builds ChangeStoreFavoriteUseCase rather than failing.
                return new ChangeStoreFavoriteUseCase(
                        (ViewActionBatch) firstProvider.get(),
                        (UserDataSource) secondProvider.get()
                );
            }
        }
    }
}
