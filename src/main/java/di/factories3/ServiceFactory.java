/*
 * Builds objects for dependency injection, picking one of 30 branches by an integer id fixed at
 * construction. On each get() call, the chosen branch reads the single wrapped Provider once and
 * casts the result to the type its constructor needs. It then returns a new object, so nothing is
 * cached between calls. One factory class can therefore serve many bindings that differ only in id
 * and provider.
 */
package di.factories3;

import android.content.Context;

import app.analytics6.ViewActionBatch;
import app.renlatra.usecase.GetRenlatraUseCase;
import app.bday.source.BDayProfileSource;
import app.cartstate.CartItemFavoriteUpdater;
import app.cartstate.CartItemStateCache;
import app.catalog.data.CategoryDataSource;
import app.catalog.data.ProductRepository;
import app.documents.ScreenCommands;
import app.domain.usecases.GetCatalogStatusUseCase;
import app.domain.usecases.GetRecommendationsUseCase;
import app.injection.ui.SyriVoNavigationProvider;
import app.navigation12.DocumentsUrlFlagNavigator;
import app.navigation4.DocumentsFlowsProvider;
import app.navigation4.WebPageNavigation;
import app.payment.CreatePaymentSessionUseCase;
import app.payment.RemoveCartItemUseCase;
import app.preferences3.UserIndependentPreferencesStorage;

import renlatra.RenlaTraApi;

import bday.BdayDestinations;
import bday.mapper.CurrencyMapper;
import bday.mapper.QuizResultMapper;

import bets.repository.BetsApi;
import bets.usecase.BetStatusUseCase;

import bonuses.BannerBonusesDataSource;

import city.storage.CityStateHolder;
import city.storage.CityStorage;

import dagger.internal.Factory;

import dashboard.storage.BannerBonusesStorageImpl;

import game.GameSessionStorage;

import javax.inject.Provider;

import locality.SelectLocalityInDestinations;

import ordering.delivery.AnalyticsHolder;
import ordering.repo.CartOrderService;
import ordering.repo.GiftCardService;
import ordering.repo.OrderDataService;
import ordering.repo.PaymentService;

import resources.ResourcesRepositoryHolder;

import ru.belmevo.app.data.ordering.GetOrdersForAppealUseCaseImpl;
import ru.belmevo.bday.domain.MarkOnBoardingAsShownUseCase;
import ru.belmevo.catalog.domain.SaveProductListViewTypeUseCase;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.commoncore.managers.InstallIdHelper;
import ru.belmevo.mobileserviceslocation.DefaultFusedLocationProviderClient;
import ru.belmevo.ordering.domain.ApplyGiftCardPaymentUseCase;
import ru.belmevo.ordering.domain.GetSamsungPaySettingsUseCase;

import search.SearchDestinations;

import welrera.InDestinations;

public final class ServiceFactory implements Factory {
    /**
     * Selects the branch in get(); the provider must yield that branch's argument type, or the
     * cast throws ClassCastException.
     */
    public final int id;
    /**
     * Supplies the only constructor argument; its get() is called again on every factory get().
     */
    public final Provider provider;

    public ServiceFactory(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Copied to locals before the switch; each branch reads the provider exactly once.
        int kind = this.id;
        Provider dependency = this.provider;

        // the id selects which object is built from the single dependency
        switch (kind) {
            case 0:
                return new PreferenceStorageHolder((UserIndependentPreferencesStorage) dependency.get());
            case 1:
                // Context is the dependency for ids 1, 9, 16, 17 and 22, so only the id decides
                // which Context consumer is built.
                return new SyriVoNavigationProvider((Context) dependency.get());
            case 2:
                return new GetOrdersForAppealUseCaseImpl((OrderDataService) dependency.get());
            case 3:
                // Ids 3, 4 and 5 all take ScreenCommands.
                return new DocumentsUrlFlagNavigator((ScreenCommands) dependency.get());
            case 4:
                return new DocumentsFlowsProvider((ScreenCommands) dependency.get());
            case 5:
                return new WebPageNavigation((ScreenCommands) dependency.get());
            case 6:
                return new GetRenlatraUseCase((RenlaTraApi) dependency.get());
            case 7:
                return new QuizResultMapper((CurrencyMapper) dependency.get());
            case 8:
                return new MarkOnBoardingAsShownUseCase((BDayProfileSource) dependency.get());
            case 9:
                return new BdayDestinations((Context) dependency.get());
            case 10:
                return new BetStatusUseCase((BetsApi) dependency.get());
            case 11:
                return new GetCatalogStatusUseCase((CategoryDataSource) dependency.get());
            case 12:
                // Ids 12 and 13 both take a ProductRepository; swapping them still compiles and
                // casts, but builds the other use case.
                return new GetRecommendationsUseCase((ProductRepository) dependency.get());
            case 13:
                return new SaveProductListViewTypeUseCase((ProductRepository) dependency.get());
            case 14:
                // Ids 14, 15 and 20 all take AppScreenArgsStorage.
                return new SearchDestinations((AppScreenArgsStorage) dependency.get());
            case 15:
                return new InDestinations((AppScreenArgsStorage) dependency.get());
            case 16:
                return new ResourcesRepository((Context) dependency.get());
            case 17:
                return new InstallIdHelper((Context) dependency.get());
            case 18:
                // Fully qualified because the simple name MarkOnBoardingAsShownUseCase is already
                // imported from another package for id 8.
                return new ru.belmevo.game.domain.MarkOnBoardingAsShownUseCase((GameSessionStorage) dependency.get());
            case 19:
                return new CityStateHolder((CityStorage) dependency.get());
            case 20:
                return new SelectLocalityInDestinations((AppScreenArgsStorage) dependency.get());
            case 21:
                return new BannerBonusesStorageImpl((BannerBonusesDataSource) dependency.get());
            case 22:
                return new DefaultFusedLocationProviderClient((Context) dependency.get());
            case 23:
                return new CartItemStateCache((CartItemFavoriteUpdater) dependency.get());
            case 24:
                return new ApplyGiftCardPaymentUseCase((GiftCardService) dependency.get());
            case 25:
                // Ids 25 and 27 both take a PaymentService.
                return new CreatePaymentSessionUseCase((PaymentService) dependency.get());
            case 26:
                return new RemoveCartItemUseCase((CartOrderService) dependency.get());
            case 27:
                return new GetSamsungPaySettingsUseCase((PaymentService) dependency.get());
            case 28:
                return new AnalyticsHolder((ViewActionBatch) dependency.get());
            // Catches every id not listed, including negatives and anything above 28. For example,
            // id 29 or -1 builds a ResourcesRepositoryHolder, so a bad id yields this object
            // rather than failing. It only fails when the provider returns something other than a
            // ResourcesRepository.
            default:
                return new ResourcesRepositoryHolder((ResourcesRepository) dependency.get());
        }
    }
}
