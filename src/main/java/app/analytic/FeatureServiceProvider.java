/*
 * Turns one wrapped Provider and a fixed case number into a factory for one of thirty types. On
 * every get() call the selected branch pulls one value from the Provider, casts it to what that
 * branch's constructor takes, and returns a new instance. Cases 0 through 28 name their types
 * explicitly, and every other number reaches the default branch. Instances are independent;
 * several of them usually share one Provider type but differ in case number to produce different
 * results.
 */
package app.analytic;

import android.content.Context;

import javax.inject.Provider;

import network.RetrofitClient;

import norvabex.NorvabexTagsHelper;

import app.analytics6.ViewActionBatch;
import app.catalog.data.ProductRepository;
import app.catalog.data.ReviewPagingRepository;
import app.solnebex.AnalyticTrackerHolder;
import app.documents.ScreenCommands;
import app.dashboard.contract.StateHolder;
import app.deeplink8.DocumentsDeepLinkProvider;
import app.domain.usecases.SavePhotoUseCase;
import app.destinations2.DestinationProvider;
import app.navigation11.DocumentsNavigationHolder;
import app.selrebex.SelreBexUrlHandler;
import app.geo.usecase.GeoSearchUseCase;
import app.mapper.AppsFlyerAnalyticMapper;
import app.navigation.providers.ProfileNavigationProvider;
import app.navigation4.DocumentsScreenProvider;
import app.navigation4.DocumentPreviewNavigation;
import app.profile.SignInActions;
import app.util.mappers.PriceMapper;
import app.bday.source.BDayRemindersSource;
import app.bday.source.BDayTutorialSource;

import bday.usecase.BDayRemindersUseCase;
import bday.usecase.DashboardUseCase;
import bets.repository.ForecastFormatRepository;
import bets.usecase.GetForecastUseCase;
import catalog.mapper.ProductPriceListMapper;
import catalog.productstate.ProductStateCache;
import catalog.productstate.ProductStateFactory;
import catalog.screenargs.CatalogScreenArgsHolder;
import dashboard.storage.AppUpdateStorageImpl;
import documents.navigation.DocumentsFlowProvider;
import game.GameSessionStorage;
import game.OnBoardingApi;
import game.DashboardTutorialStorage;
import game.repository.OnBoardingRepository;
import game.repository.DashboardTutorialRepository;
import giftcard.GiftCardDeepLinkHandler;
import navigation2.DocumentScreenProvider;
import navigation.deeplink.LocaleDeepLinkProvider;
import network.retrofit.RefreshTokenRetrofitHolder;
import news.api.DocumentApi;
import preferences2.PreferenceStorageHolder;
import price.rules.PriceCalculator;
import geo.selectcity.SelectCityAnalytics;
import geo.repository.GeoRepository;

import ru.belmevo.catalog.domain.GetPromotedReviewUseCase;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.documents.data.repository.DocumentUrlRepositoryImpl;
import ru.belmevo.game.analytic.domain.NorvabexGameProgressHelper;
import ru.belmevo.game.domain.CacheSpinAnimationUseCase;
import ru.belmevo.game.managers.AnimationLoader;

public final class FeatureServiceProvider implements dagger.internal.c_2 {
    /**
     * Chosen once in the constructor and never changed. Numbers outside 0 to 28 are not rejected;
     * they select the default branch.
     */
    public final int caseId;
    /**
     * Queried again on every get() call; whether it returns the same value each time depends on
     * the Provider itself.
     */
    public final Provider provider;

    /**
     * No validation: a Provider of the wrong type is only detected when get() casts its value.
     */
    public FeatureServiceProvider(Provider provider, int i) {
        this.caseId = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        Provider provider = this.provider;
        // Example: case 11 calls provider.get(), casts the value to PriceMapper and returns a new
        // ProductPriceListMapper. Calling get() twice returns two separate mappers.
        switch (i) {
            case 0:
                return new ApiCatalogItem((NorvabexTagsHelper) provider.get());
            case 1:
                // ScreenCommands is the dependency for cases 1, 3, 4, 5, 6 and 19, so the case
                // number is the only thing distinguishing these six results.
                return new DocumentsFlowProvider((ScreenCommands) provider.get());
            case 2:
                return new ProfileNavigationProvider((SignInActions) provider.get());
            case 3:
                return new DocumentsDeepLinkProvider((ScreenCommands) provider.get());
            case 4:
                // DocumentScreenProvider here and DocumentsScreenProvider in case 5 are distinct
                // types from different packages, differing by one letter in their names.
                return new DocumentScreenProvider((ScreenCommands) provider.get());
            case 5:
                return new DocumentsScreenProvider((ScreenCommands) provider.get());
            case 6:
                return new DocumentPreviewNavigation((ScreenCommands) provider.get());
            case 7:
                return new BDayRemindersUseCase((BDayRemindersSource) provider.get());
            case 8:
                return new DashboardUseCase((BDayTutorialSource) provider.get());
            case 9:
                return new GetForecastUseCase((ForecastFormatRepository) provider.get());
            case 10:
                return new AppsFlyerAnalyticMapper((PriceCalculator) provider.get());
            case 11:
                return new ProductPriceListMapper((PriceMapper) provider.get());
            case 12:
                return new ProductStateCache((ProductStateFactory) provider.get());
            case 13:
                return new GetPromotedReviewUseCase((ProductRepository) provider.get());
            case 14:
                return new SavePhotoUseCase((ReviewPagingRepository) provider.get());
            case 15:
                return new CatalogScreenArgsHolder((AppScreenArgsStorage) provider.get());
            case 16:
                // Cases 16 and 27 both take a ViewActionBatch.
                return new AnalyticTrackerHolder((ViewActionBatch) provider.get());
            case 17:
                return new RefreshTokenRetrofitHolder((RetrofitClient) provider.get());
            case 18:
                return new DocumentUrlRepositoryImpl((DocumentApi) provider.get());
            case 19:
                return new DocumentsNavigationHolder((ScreenCommands) provider.get());
            case 20:
                return new GiftCardDeepLinkHandler((StateHolder) provider.get());
            case 21:
                return new SelreBexUrlHandler((DestinationProvider) provider.get());
            case 22:
                return new NorvabexGameProgressHelper((GameSessionStorage) provider.get());
            case 23:
                // AnimationLoader here is the type imported from ru.belmevo.game.managers, so the
                // Provider must yield that class for the cast to succeed.
                return new CacheSpinAnimationUseCase((AnimationLoader) provider.get());
            case 24:
                return new OnBoardingRepository((OnBoardingApi) provider.get());
            case 25:
                return new DashboardTutorialRepository((DashboardTutorialStorage) provider.get());
            case 26:
                return new GeoSearchUseCase((GeoRepository) provider.get());
            case 27:
                return new SelectCityAnalytics((ViewActionBatch) provider.get());
            case 28:
                return new LocaleDeepLinkProvider((Context) provider.get());
            // Reached by every number other than 0 to 28, and returns an AppUpdateStorageImpl,
            // provided the value casts to PreferenceStorageHolder.
            default:
                return new AppUpdateStorageImpl((PreferenceStorageHolder) provider.get());
        }
    }
}
