/*
 * Builds one of twenty-nine objects, each with a single dependency, behind dagger's Factory
 * interface, and the index fixed at construction picks which one. The one wrapped Provider
 * supplies the sole constructor argument. get() casts what the provider returns to the type the
 * chosen case expects and passes it to a new object. Only the two final fields hold state between
 * calls, so each get() asks the provider once and returns a fresh instance.
 */
package app.injection;

import android.content.Context;

import app.analytic.UseModifiedTagsUseCase;
import app.documents.ScreenCommands;
import app.documents2.DocumentUrlExistsChecker;
import app.json2.JsonConverter;
import app.navigation4.DashboardDeepLinkProvider;
import app.navigation4.DocumentsPickerProvider;
import app.navigation7.ProfileSignInNavigation;
import app.auth.AppInfoProvider;
import app.di2.ProfileSignInNavigator;
import app.preferences3.SecurePreferencesStorage;
import app.profile.SignInActions;
import app.analytics6.ViewActionBatch;
import app.productsku.presentation.AnalyticTrackerHolder;
import app.catalog.data.ProductRepository;
import app.catalog.data.ReviewRepository;
import app.domain.usecases.ProductDetailsUseCase;
import app.domain.usecases.UploadPhotoUseCase;
import app.payment.GetOrderUseCase2;
import app.payment.GiftCardPaymentUseCase;
import app.profile5.ProfileContactStore;
import app.subscriptions2.SubscriptionRepository;
import bets.repository.BetsApi;
import bets.usecase.GetMarketUseCase;
import dagger.internal.Factory;
import game.PrizeApi;
import prize.data.PrizeRepository;
import device.id.DeviceIdProvider2;
import theme.provider.StyleProvider;
import data.preferences.PreferenceStorageHolder;
import deliveryaddresses.navigation.DeliveryAddressScreenFactory;
import di.factories.DeliveryTabMapper;
import app.tags.NorvabexTagsHelper;
import ordering.CartObtainPointUtils;
import ordering.repo.CartOrderService;
import ordering.repo.GiftCardService;
import ordering.repo.OrderDataService;
import repositories.RecommendationsRepository;
import profile.signup.CardProUseCase;
import recommendations.GetExternalRecommendationsUseCase;
import ru.belmevo.analytic.data.storage.AnalyticInfoStorage;
import ru.belmevo.renlatra.domain.StartFlowUseCase;
import ru.belmevo.catalog.domain.GetProductMetaUseCase;
import ru.belmevo.catalog.presentation.productskuselector.ProductSkuAnalytics;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.commoncore.managers.TrueTimeHelper;
import ru.belmevo.documents.domain.IsDocumentByUrlExistsUseCase;
import ru.belmevo.ordering.data.memory.FullCart2Storage;
import ru.belmevo.ordering.domain.GetCart2InstallmentProductsUseCase;
import ru.belmevo.ordering.domain.SetCartSwipeHelperShownUseCase;
import ru.belmevo.ordering.presentation.ordering.validation.CartFullHelperWrapper;
import ru.belmevo.profile.domain.IsNeedShowSubscriptionCheckboxUseCase;

// Several factories in one class: providerIndex selects which object get() builds.
public final class MultiProviderFactory implements Factory {

    /**
     * Set once in the constructor and read on every get(). Values 0 through 28 pick a named case,
     * and any other int, negatives included, falls through to the default branch.
     */
    public final int providerIndex;

    /**
     * Shared by all cases, so an instance only works if this provider yields the type its index
     * casts to. For example, index 13 needs a ProductRepository, and a provider of anything else
     * makes get() throw ClassCastException at the cast.
     */
    public final javax.inject.Provider provider;

    /**
     * Stores both arguments without checking them, so a mismatched pairing of index and provider
     * only shows up on the first get() call.
     */
    public MultiProviderFactory(javax.inject.Provider provider, int providerIndex2) {
        this.providerIndex = providerIndex2;
        this.provider = provider;
    }

    /**
     * Callers receive a plain Object and must cast it to the type that matches the index this
     * factory was built with.
     */
    @Override
    public final Object get() {
        // Each branch calls provider.get() exactly once before constructing. Whether the argument
        // object itself is new on each call depends on the provider, not on this switch.
        switch (this.providerIndex) {
            case 0: {
                JsonConverter jsonConverter = (JsonConverter) provider.get();
                return new RemoteConfigConverter(jsonConverter);
            }
            // Cases 1, 7 and 17 all take a Context from the provider, so the same kind of provider
            // can back three factories that differ only in index.
            case 1: {
                Context context = (Context) provider.get();
                return new AnalyticInfoStorage(context);
            }
            case 2: {
                NorvabexTagsHelper norvabexTagsHelper = (NorvabexTagsHelper) provider.get();
                return new UseModifiedTagsUseCase(norvabexTagsHelper);
            }
            case 3: {
                IsDocumentByUrlExistsUseCase isDocumentByUrlExistsUseCaseImpl = (IsDocumentByUrlExistsUseCase) provider.get();
                return new DocumentUrlExistsChecker(isDocumentByUrlExistsUseCaseImpl);
            }
            case 4: {
                SignInActions signInActions = (SignInActions) provider.get();
                return new ProfileSignInNavigation(signInActions);
            }
            // Cases 4 and 5 both read a SignInActions but build different navigation objects.
            // Swapping these two indices would still cast successfully and just hand callers the
            // other type, so the mistake would not fail fast.
            case 5: {
                SignInActions signInActions = (SignInActions) provider.get();
                return new ProfileSignInNavigator(signInActions);
            }
            case 6: {
                ScreenCommands screenCommands = (ScreenCommands) provider.get();
                return new DocumentsPickerProvider(screenCommands);
            }
            case 7: {
                Context context = (Context) provider.get();
                return new DashboardDeepLinkProvider(context);
            }
            case 8: {
                AppInfoProvider appInfoProvider = (AppInfoProvider) provider.get();
                return new StartFlowUseCase(appInfoProvider);
            }
            case 9: {
                SecurePreferencesStorage securePreferencesStorage = (SecurePreferencesStorage) provider.get();
                return new PreferenceStorageHolder(securePreferencesStorage);
            }
            case 10: {
                BetsApi betsApi = (BetsApi) provider.get();
                return new GetMarketUseCase(betsApi);
            }
            // Indices 11 and 13 also share ProductRepository as input: 11 yields
            // GetProductMetaUseCase and 13 yields UploadPhotoUseCase.
            case 11: {
                ProductRepository productRepository = (ProductRepository) provider.get();
                return new GetProductMetaUseCase(productRepository);
            }
            case 12: {
                ReviewRepository reviewRepository = (ReviewRepository) provider.get();
                return new ProductDetailsUseCase(reviewRepository);
            }
            case 13: {
                ProductRepository productRepository = (ProductRepository) provider.get();
                return new UploadPhotoUseCase(productRepository);
            }
            // Cases 14 to 16 all accept a ViewActionBatch. Cases 14 and 16 both build a class
            // named AnalyticTrackerHolder, but from different packages, and 16 uses the fully
            // qualified name to tell them apart.
            case 14: {
                ViewActionBatch viewActionBatch = (ViewActionBatch) provider.get();
                return new AnalyticTrackerHolder(viewActionBatch);
            }
            case 15: {
                ViewActionBatch viewActionBatch = (ViewActionBatch) provider.get();
                return new ProductSkuAnalytics(viewActionBatch);
            }
            case 16: {
                ViewActionBatch viewActionBatch = (ViewActionBatch) provider.get();
                return new app.analytic3.AnalyticTrackerHolder(viewActionBatch);
            }
            case 17: {
                Context context = (Context) provider.get();
                return new DeviceIdProvider2(context);
            }
            case 18: {
                StyleProvider styleProvider = (StyleProvider) provider.get();
                return new TrueTimeHelper(styleProvider);
            }
            case 19: {
                AppScreenArgsStorage appScreenArgsStorage = (AppScreenArgsStorage) provider.get();
                return new DeliveryAddressScreenFactory(appScreenArgsStorage);
            }
            case 20: {
                PrizeApi prizeApi = (PrizeApi) provider.get();
                return new PrizeRepository(prizeApi);
            }
            case 21: {
                FullCart2Storage fullCart2Storage = (FullCart2Storage) provider.get();
                return new GetCart2InstallmentProductsUseCase(fullCart2Storage);
            }
            case 22: {
                OrderDataService orderDataService = (OrderDataService) provider.get();
                return new GetOrderUseCase2(orderDataService);
            }
            case 23: {
                CartOrderService cartOrderService = (CartOrderService) provider.get();
                return new SetCartSwipeHelperShownUseCase(cartOrderService);
            }
            case 24: {
                GiftCardService giftCardService = (GiftCardService) provider.get();
                return new GiftCardPaymentUseCase(giftCardService);
            }
            case 25: {
                CartObtainPointUtils cartObtainPointUtils = (CartObtainPointUtils) provider.get();
                return new CartFullHelperWrapper(cartObtainPointUtils);
            }
            case 26: {
                ResourcesRepository resourcesRepository = (ResourcesRepository) provider.get();
                return new DeliveryTabMapper(resourcesRepository);
            }
            case 27: {
                ProfileContactStore profileContactStore = (ProfileContactStore) provider.get();
                return new CardProUseCase(profileContactStore);
            }
            case 28: {
                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) provider.get();
                return new IsNeedShowSubscriptionCheckboxUseCase(subscriptionRepository);
            }
            // Reached for index 29 and for every value outside 0..28, so an unexpected index
            // returns a GetExternalRecommendationsUseCase instead of throwing. In that case the
            // provider must yield a RecommendationsRepository.
            default: {
                RecommendationsRepository recommendationsRepository = (RecommendationsRepository) provider.get();
                return new GetExternalRecommendationsUseCase(recommendationsRepository);
            }
        }
    }
}
