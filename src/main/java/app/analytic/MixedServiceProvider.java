/*
 * Builds one of fourteen objects, each needing three dependencies, chosen by a fixed case number.
 * Cases 0 through 12 are explicit and all other numbers reach the default. Each get() call draws
 * one value from each of the three stored Providers, in first, second, third order, casts them to
 * the selected constructor's parameter types, and returns a new object. Case 8 alone uses a
 * no-argument constructor and then assigns the three values to fields.
 */
package app.analytic;

import javax.inject.Provider;

import app.catalog.mock.CatalogApi;
import catalog.appear.ProductAppearTracker;
import app.factory2.ValviNixFilterManager;
import catalog.mapper.ReviewPartsMapper;
import catalog.mapper.SortMapper;
import catalog.productstate.CartStorage;
import catalog.productstate.ProductStateFactory;

import app.feedback.ui.IntCallback;
import app.feedback.ui.NpsBinding;
import app.feedback.ui.NpsWidget;

import deeplink.RemoteFetcher;
import insider.InsiderEventHandler;

import ru.belmevo.analytic.data.storage.AnalyticInfoStorage;
import ru.belmevo.analytic.domain.NorvabexTagsHelperImpl;
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper;
import ru.belmevo.catalog.analytic.helper.CatalogAppearSlotHelper;
import ru.belmevo.catalog.data.memory.ComparisonListStorage;
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage;
import ru.belmevo.catalog.data.repository.QuestionRepositoryImpl;
import ru.belmevo.catalog.domain.GetProductsMetaUseCase;
import ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase;
import ru.belmevo.commonstorage.data.cache.CacheStorage;
import ru.belmevo.documents.data.repository.DocumentRepositoryImpl;
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager;
import ru.belmevo.main.domain.IsNeedShowAppUpdateScreenUseCase;
import ru.belmevo.mobileservicescore.appupdate.AppUpdateManager;
import ru.belmevo.ordering.domain.GetCartUseCase;
import ru.belmevo.ordering.domain.SaveCartUseCase;
import ru.belmevo.trainings.domain.GetPagedTrainingSearchHelper;
import ru.belmevo.trainings.domain.GetPagedTrainingsHelper;

import app.analytics.AnalyticsInfoProvider;
import app.analytics6.ViewActionBatch;
import app.analytics.cart.AnalyticCartItemFinder;
import app.analytics.cart.AnalyticEventMapper;
import app.catalog.data.ProductRepository;
import app.catalog.recommendations.CatalogAppearAnalytics;
import app.deeplink2.ErrorHandler;
import app.network.converter.JsonConverterHolder;
import app.ralvevan.RalveVanSuccessFragment2;
import app.trainings.di.GetTrainingsUseCase;
import cart.tracking.ProductTracker;
import dashboard.storage.AppUpdateStorage;
import geo.GeoStorage;
import news.api.DocumentApi;
import ordering.repo.CartOrderService;
import price.rules.PriceCalculator;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;
import trainings.repository.TrainingsRepository;

import ru.ixrenia.sdk.api.network.entities.Design;

public final class MixedServiceProvider implements dagger.internal.c_2 {
    public final int caseId;
    /**
     * Supplies the first constructor argument, or the first field set in case 8.
     */
    public final Provider firstProvider;
    /**
     * Supplies the second argument of every case.
     */
    public final Provider secondProvider;
    /**
     * Supplies the third argument of every case.
     */
    public final Provider thirdProvider;

    /**
     * Providers arrive in argument order, then the case number last. All four are stored
     * unchecked.
     */
    public MixedServiceProvider(Provider provider, Provider provider2, Provider provider3, int i) {
        this.caseId = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        // The locals are named in reverse: provider is the third Provider and provider3 the first.
        // Every case passes provider3, provider2, provider in that order, so arguments still
        // arrive as first, second, third.
        Provider provider = this.thirdProvider;
        Provider provider2 = this.secondProvider;
        Provider provider3 = this.firstProvider;
        switch (i) {
            case 0:
                // Java evaluates arguments left to right, so the first Provider is queried and
                // cast before the second and third. If an earlier cast throws, the later Providers
                // are not queried at all.
                return new NorvabexTagsHelperImpl((RemoteFetcher) provider3.get(), (InsiderEventHandler) provider2.get(), (AnalyticInfoStorage) provider.get());
            case 1:
                // FavoriteProductsStorage comes from the first Provider here but from the second
                // in case 4. The same type can therefore sit in different slots depending on the
                // case, and each instance's Providers must be wired to match its own case.
                return new ProductStateFactory((FavoriteProductsStorage) provider3.get(), (ComparisonListStorage) provider2.get(), (CartStorage) provider.get());
            case 2:
                return new QuestionRepositoryImpl((CatalogApi) provider3.get(), (ReviewPartsMapper) provider2.get(), (SortMapper) provider.get());
            case 3:
                return new GetProductsMetaUseCase((ProductRepository) provider3.get(), (ValviNixFilterManager) provider2.get(), (GeoStorage) provider.get());
            case 4:
                return new RemoveFavoriteProductUseCase((ViewActionBatch) provider3.get(), (FavoriteProductsStorage) provider2.get(), (ProductRepository) provider.get());
            case 5:
                return new CatalogAppearAnalytics((ViewActionBatch) provider3.get(), (CatalogAppearItemsHelper) provider2.get(), (CatalogAppearSlotHelper) provider.get());
            case 6:
                return new ProductAppearTracker((ViewActionBatch) provider3.get(), (ProductTracker) provider2.get(), (CatalogAppearItemsHelper) provider.get());
            case 7:
                return new DocumentRepositoryImpl((DocumentApi) provider3.get(), (JsonConverterHolder) provider2.get(), (CacheStorage) provider.get());
            case 8:
                // Here stateProvider receives the ErrorHandler, analyticErrorHandler the
                // ScreenChangeListener, and dispatcherProvider the StyleProvider. The fields are
                // set only after construction, in the same first, second, third Provider order as
                // in the other cases.
                RalveVanSuccessFragment2 ralveVanSuccessFragment2 = new RalveVanSuccessFragment2();
                ralveVanSuccessFragment2.stateProvider = (ErrorHandler) provider3.get();
                ralveVanSuccessFragment2.analyticErrorHandler = (ScreenChangeListener) provider2.get();
                ralveVanSuccessFragment2.dispatcherProvider = (StyleProvider) provider.get();
                return ralveVanSuccessFragment2;
            case 9:
                return new IsNeedShowAppUpdateScreenUseCase((AppUpdateManager) provider3.get(), (AppUpdateStorage) provider2.get(), (MainRemoteConfigManager) provider.get());
            case 10:
                return new AnalyticEventMapper((PriceCalculator) provider3.get(), (AnalyticCartItemFinder) provider2.get(), (AnalyticsInfoProvider) provider.get());
            case 11:
                // ViewActionBatch is the first argument in cases 4, 5, 6 and 11.
                return new GetCartUseCase((ViewActionBatch) provider3.get(), (CartOrderService) provider2.get(), (SaveCartUseCase) provider.get());
            case 12:
                return new GetPagedTrainingsHelper((GetTrainingsUseCase) provider3.get(), (GetPagedTrainingSearchHelper) provider2.get(), (TrainingsRepository) provider.get());
            // Every number other than 0 to 12 ends here and returns an NpsWidget built from an
            // NpsBinding, a Design and an IntCallback.
            default:
                return new NpsWidget((NpsBinding) provider3.get(), (Design) provider2.get(), (IntCallback) provider.get());
        }
    }
}
