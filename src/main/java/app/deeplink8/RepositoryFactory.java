/*
 * Builds one of nine kinds of object on demand, chosen by the caseIndex fixed at construction,
 * from four injected javax.inject.Provider sources. Each get() call asks all four providers for a
 * value, casts each value to the type that case needs, and constructs a new object, so nothing is
 * cached between calls. In the three view-model cases the first provider feeds the constructor and
 * the other three fill fields set after construction. The same four providers serve every case, so
 * what they must supply depends entirely on caseIndex.
 */
package app.deeplink8;

import android.content.Context;

import app.analytics.cart.AnalyticCartItemFinder;
import app.analytics.cart.CartSourceSelector;
import app.analytics6.ViewActionBatch;
import app.auth.AppInfoProvider;
import app.cartstate.FavoriteChecker;
import app.catalog.mock.CatalogConfigApi;
import app.deeplink2.ErrorHandler;
import app.documents.ScreenCommands;
import app.feedback.ui.ActivityHelper;
import app.feedback.ui.Dismissible;
import app.feedback.ui.SdkSettingsWrapper;
import app.ordering.gateway.CartOrderApi;
import app.ordering.mapper2.Base64Codec;
import app.ordering.mapper2.PaymentStatusMapper;
import app.preferences4.SbpPreferencesStorage;
import app.profile.SignInActions;
import app.user.UserDataSource;
import audio.ContentFetcher;
import catalog.mapper.RemoteConfigMapper;
import delivery.OrderingDestinations;
import geo.select.GeoPicker;
import javax.inject.Provider;
import ordering.navigation.ProductDetailRouter;
import prize.presentation.PrizeNavigator;
import prize.presentation.PrizeOutDestinations;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;
import xyz.dramenia.FeedbackDialog;

import ru.belmevo.catalog.domain.CatalogRemoteConfigManager;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.ordering.data.repository.PaymentRepositoryImpl;
import ru.belmevo.ordering.presentation.cart.operations.CartOperationsDependencies;
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDestinations;
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeViewModel;
import ru.belmevo.stores.domain.usecase.GetStoreWithFavoriteUseCase;
import ru.ixrenia.sdk.api.network.entities.Campaign;

public final class RepositoryFactory implements dagger.internal.c_2 {
    public final int caseIndex;
    public final Provider fourthProvider;
    public final Provider thirdProvider;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * caseIndex is stored without a range check: 0 through 7 pick a specific case, and any other
     * value, negative included, falls to the default FeedbackDialog branch. The providers are kept
     * by position (provider becomes firstProvider, provider2 becomes secondProvider, and so on),
     * and that position fixes which constructor argument each one fills.
     */
    public RepositoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override
    public final Object get() {
        // caseIndex selects which dependency this provider builds
        switch (this.caseIndex) {
            case 0:
                return new Listing(
                    (Context) this.firstProvider.get(),
                    (ScreenCommands) this.secondProvider.get(),
                    (GeoPicker) this.thirdProvider.get(),
                    (SignInActions) this.fourthProvider.get());
            case 1:
                return new CatalogRemoteConfigManager(
                    (Context) this.firstProvider.get(),
                    (StyleProvider) this.secondProvider.get(),
                    (RemoteConfigMapper) this.thirdProvider.get(),
                    (CatalogConfigApi) this.fourthProvider.get());
            case 2:
                // The view model is built with only its destinations object. stateProvider,
                // analyticErrorHandler and dispatcherProvider are assigned afterwards, so the
                // constructor cannot rely on them, and the object is returned only once all three
                // are set.
                BaseViewModel prizeNavigator = new PrizeNavigator(
                    (PrizeOutDestinations) this.firstProvider.get());
                prizeNavigator.stateProvider = (ErrorHandler) this.secondProvider.get();
                prizeNavigator.analyticErrorHandler = (ScreenChangeListener) this.thirdProvider.get();
                prizeNavigator.dispatcherProvider = (StyleProvider) this.fourthProvider.get();
                return prizeNavigator;
            case 3:
                return new PaymentRepositoryImpl(
                    (CartOrderApi) this.firstProvider.get(),
                    (SbpPreferencesStorage) this.secondProvider.get(),
                    (PaymentStatusMapper) this.thirdProvider.get(),
                    (Base64Codec) this.fourthProvider.get());
            case 4:
                return new CartOperationsDependencies(
                    (ViewActionBatch) this.firstProvider.get(),
                    (FavoriteChecker) this.secondProvider.get(),
                    (AnalyticCartItemFinder) this.thirdProvider.get(),
                    (CartSourceSelector) this.fourthProvider.get());
            case 5:
                // Same pattern as case 2: GiftCardTypeDestinations feeds the constructor, and the
                // same three fields are set from the same providers before return.
                BaseViewModel giftCardTypeViewModel = new GiftCardTypeViewModel(
                    (GiftCardTypeDestinations) this.firstProvider.get());
                giftCardTypeViewModel.stateProvider = (ErrorHandler) this.secondProvider.get();
                giftCardTypeViewModel.analyticErrorHandler = (ScreenChangeListener) this.thirdProvider.get();
                giftCardTypeViewModel.dispatcherProvider = (StyleProvider) this.fourthProvider.get();
                return giftCardTypeViewModel;
            case 6:
                // Case 6 repeats that pattern for ProductDetailRouter, with OrderingDestinations
                // as the constructor argument.
                BaseViewModel productDetailRouter = new ProductDetailRouter(
                    (OrderingDestinations) this.firstProvider.get());
                productDetailRouter.stateProvider = (ErrorHandler) this.secondProvider.get();
                productDetailRouter.analyticErrorHandler = (ScreenChangeListener) this.thirdProvider.get();
                productDetailRouter.dispatcherProvider = (StyleProvider) this.fourthProvider.get();
                return productDetailRouter;
            case 7:
                return new GetStoreWithFavoriteUseCase(
                    (ViewActionBatch) this.firstProvider.get(),
                    (UserDataSource) this.secondProvider.get(),
                    (ContentFetcher) this.thirdProvider.get(),
                    (AppInfoProvider) this.fourthProvider.get());
            // Reached for caseIndex 8 and above as well as any negative value. For example,
            // caseIndex 42 still yields a FeedbackDialog built from the four providers.
            default:
                return new FeedbackDialog(
                    (Dismissible) this.firstProvider.get(),
                    (ActivityHelper) this.secondProvider.get(),
                    (Campaign) this.thirdProvider.get(),
                    (SdkSettingsWrapper) this.fourthProvider.get());
        }
    }
}
