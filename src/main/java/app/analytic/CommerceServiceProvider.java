/*
 * Creates a new object on each call to get(), of the type selected by a fixed case number, and
 * feeds it the single value drawn from the wrapped Provider. There are thirty outcomes: cases 0
 * through 28 and a default branch for all other numbers. The Provider is read once per call, and
 * its result is cast to the type the selected constructor needs, so an instance only works when
 * that Provider supplies the matching type. Nothing is kept between calls beyond the two fields.
 */
package app.analytic;

import android.content.Context;

import javax.inject.Provider;

import cartusecase.RemoveCartItemsUseCase;
import norvabex.NorvabexTagsHelper;

import app.analytics6.ViewActionBatch;
import app.auth.AppInfoProvider;
import app.catalog.data.ProductRepository;
import app.catalog.data.ReviewRepository;
import app.catalog.data.ReviewPagingRepository;
import app.deeplink8.StartFlowDeepLinkProvider;
import app.documents.ScreenCommands;
import app.navigation12.DocumentsAuthNavigator;
import app.domain.usecases.GetComparisonListSizeUseCase;
import app.domain.usecases.ProductsRepositoryUseCase;
import app.domain.usecases.ProductReviewsUseCase;
import app.game.presentation.GameDestinations;
import app.mapper.ProductMapper2;
import app.navigation.providers.StoresByIdsLoader;
import app.payment.AuthorizedUserUseCase;
import app.payment.GetFullCart2UseCase;
import app.profile.SignInActions;
import app.profile.di.ProfileAnalyticTrackerHolder;
import profile2.ProfileNavigationWrapper;
import app.deeplink10.DeepLinkRouter;
import app.screens.ExtPickup;
import bets.repository.BetsOnboardingRepository;
import city.storage.CityStorage;
import dashboard.storage.OnboardingStorageImpl;
import deliveryaddress.DeliveryAddressApi;
import navigation.documents.DocumentsWebScreenFactory;
import geo.repository.CityRepository;
import ordering.parkingcodescanner.ParkingCodeScannerResources;
import ordering.repo.CartApi;
import ordering.repo.OrderDataService;
import ordering.repo.PaymentService;
import ordering.resources.ContextResources;
import preferences2.PreferenceStorageHolder;
import price.rules.PriceCalculator;
import app.profile5.LocationStore;
import app.profile5.ProfileRemoteRepository;
import app.profile5.ScreenOpenedRepository;
import profile.signup.InformationUseCase;
import profile.signup.ProfileMenuItemsUseCase;

import ru.belmevo.bday.domain.CacheAnimationsUseCase;
import ru.belmevo.bday.managers.AnimationLoader;
import ru.belmevo.bets.domain.SetOnboardingPassedUseCase;
import ru.belmevo.catalog.data.memory.ComparisonListStorage;
import ru.belmevo.catalog.domain.SendQuestionReportUseCase;
import ru.belmevo.deliveryaddresses.domain.CreateDeliveryAddressUseCase;
import ru.belmevo.ordering.data.memory.FullCart2Storage;
import ru.belmevo.ordering.domain.CancelOrderUseCase;
import ru.belmevo.ordering.domain.GetSbpDataUseCase;
import ru.belmevo.profile.domain.AuthTokenUseCase;
import ru.belmevo.stores.domain.usecase.GetStoresByIdsUseCase;

public final class CommerceServiceProvider implements dagger.internal.c_2 {
    /**
     * Fixed at construction; it alone decides which constructor get() invokes.
     */
    public final int caseId;
    /**
     * Raw and untyped, so the compiler cannot check that it produces what the selected case casts
     * to.
     */
    public final Provider provider;

    /**
     * Stores both arguments as given. Any int is accepted and resolved later by the switch.
     */
    public CommerceServiceProvider(Provider provider, int i) {
        this.caseId = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        Provider provider = this.provider;
        // Example: case 19 calls provider.get(), casts the value to OrderDataService and returns a
        // new CancelOrderUseCase holding it. If the Provider yields something else, the cast fails
        // after get() has already run.
        switch (i) {
            case 0:
                return new ObtainPoint2((NorvabexTagsHelper) provider.get());
            case 1:
                // Cases 1 and 4 share a ScreenCommands dependency, and cases 3 and 6 share
                // SignInActions. Each result therefore needs its own instance with its own case
                // number, because the input type alone does not choose what is built.
                return new DocumentsWebScreenFactory((ScreenCommands) provider.get());
            case 2:
                return new StoresByIdsLoader((GetStoresByIdsUseCase) provider.get());
            case 3:
                return new StartFlowDeepLinkProvider((SignInActions) provider.get());
            case 4:
                return new DocumentsAuthNavigator((ScreenCommands) provider.get());
            case 5:
                // Context feeds cases 5, 15, 18, 24 and 25, and each produces a different type.
                return new ExtPickup((Context) provider.get());
            case 6:
                return new ProfileNavigationWrapper((SignInActions) provider.get());
            case 7:
                // AnimationLoader is imported from ru.belmevo.bday.managers, while
                // ru.belmevo.game.managers also has an AnimationLoader. The import decides
                // which type the provider must yield here.
                return new CacheAnimationsUseCase((AnimationLoader) provider.get());
            case 8:
                // The Provider here must yield a BetsOnboardingRepository. Only the constructor's
                // declared parameter type decides what it accepts.
                return new SetOnboardingPassedUseCase((BetsOnboardingRepository) provider.get());
            case 9:
                return new ProductMapper2((PriceCalculator) provider.get());
            case 10:
                return new GetComparisonListSizeUseCase((ComparisonListStorage) provider.get());
            case 11:
                return new ProductsRepositoryUseCase((ProductRepository) provider.get());
            case 12:
                return new ProductReviewsUseCase((ReviewRepository) provider.get());
            case 13:
                return new SendQuestionReportUseCase((ReviewPagingRepository) provider.get());
            case 14:
                return new CreateDeliveryAddressUseCase((DeliveryAddressApi) provider.get());
            case 15:
                return new GameDestinations((Context) provider.get());
            case 16:
                return new CityRepository((CityStorage) provider.get());
            case 17:
                return new OnboardingStorageImpl((PreferenceStorageHolder) provider.get());
            case 18:
                return new DeepLinkRouter((Context) provider.get());
            case 19:
                return new CancelOrderUseCase((OrderDataService) provider.get());
            case 20:
                return new GetFullCart2UseCase((FullCart2Storage) provider.get());
            case 21:
                return new GetSbpDataUseCase((PaymentService) provider.get());
            case 22:
                return new AuthorizedUserUseCase((AppInfoProvider) provider.get());
            case 23:
                return new RemoveCartItemsUseCase((CartApi) provider.get());
            case 24:
                return new ContextResources((Context) provider.get());
            case 25:
                return new ParkingCodeScannerResources((Context) provider.get());
            case 26:
                return new AuthTokenUseCase((ProfileRemoteRepository) provider.get());
            case 27:
                return new InformationUseCase((LocationStore) provider.get());
            case 28:
                return new ProfileMenuItemsUseCase((ScreenOpenedRepository) provider.get());
            // Any case number outside 0 to 28, including negative values, lands here and yields a
            // ProfileAnalyticTrackerHolder. A wrong number thus produces an object of an
            // unexpected kind rather than an error, unless the Provider's value fails the
            // ViewActionBatch cast.
            default:
                return new ProfileAnalyticTrackerHolder((ViewActionBatch) provider.get());
        }
    }
}
