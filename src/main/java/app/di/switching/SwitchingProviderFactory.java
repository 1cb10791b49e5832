/*
 * Builds one of nineteen object kinds on demand, choosing which by the switch id fixed at
 * construction. Each get call reads each of the three injected providers once, in the order first,
 * second, third. It then either passes the results to a constructor or assigns them to public
 * fields of a freshly created instance. The same three providers serve a different purpose in each
 * case, so the caller must pair each switch id with providers whose values match that case's
 * casts. Nothing is cached here, so every call creates a new object.
 */
package app.di.switching;

import android.content.Context;

import app.analytics6.ViewActionBatch;
import app.auth.AppInfoProvider;
import app.catalog.data.CategoryDataSource;
import app.catalog.data.ProductRepository;
import app.deeplink2.ErrorHandler;
import app.deeplink7.GraphNavigationProvider;
import app.domain.usecases.ProductsRepositoryUseCase;
import app.feedback.ui.ApiConfig;
import app.feedback.ui.EventLogger;
import app.locale.LocaleSettings;
import app.locale2.LocaleManager;
import locale2.GetLocaleItemsUseCase;
import app.ordering.mapper2.PriceTextFormatter;
import app.payment.GetFullCartUseCase;
import app.phone.PriceFormatter;
import app.placeholder.EmptyBaseScreen;

import bonuses.GalveTraInfoFragment2;

import javax.inject.Provider;

import catalog.filter.FilterDependencies;

import cart.tracking.ProductTracker;

import comparison.ComparisonAppearHandler;

import di.factories.DeliveryMappersBundle;
import di.factories.DeliveryTabMapper;
import di.factories.ObtainPointDeliveryMapper;
import di.factories.PickupPointMapper;

import geo.GeoStorage;

import sizeguide.SizeGuideSource;

import norvabex.NorvabexTagsHelper;

import ordering.CartDeepLinkHandler;
import ordering.CartObtainPointUtils;
import ordering.OutDestinations;
import ordering.PickupDateFormatter;
import ordering.UrlScreenFactory;
import ordering.status.OrderStatusViewModel;

import presentation.ui.EventDispatcher;

import screen.tracking.ScreenChangeListener;

import app.documents.ScreenCommands;

import app.profile.SignInActions;

import stream.mapper.StreamMapper;

import streams.GetStreamListUseCase;

import theme.provider.StyleProvider;

import xyz.dramenia.BitmapLoader;

import ru.belmevo.app.data.network.FetchProfileExtraDataAfterSignInImpl;
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper;
import ru.belmevo.catalog.data.memory.ComparisonListStorage;
import ru.belmevo.catalog.domain.AddProductToComparisonUseCase;
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager;
import ru.belmevo.catalog.domain.GetBarcodeProductsMetaUseCase;
import ru.belmevo.catalog.domain.GetPersonalPriceTypeUseCase;
import ru.belmevo.catalog.domain.RefreshProductsStatesUseCase;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.ordering.data.memory.CartRecommendationsStorage;
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager;
import ru.belmevo.ordering.domain.GetCartScreenFullCartUseCase;
import ru.belmevo.stream.analytic.helpers.StreamModuleAnalyticTracker;
import ru.belmevo.stream.domain.IsNeedShowStreamButtonByApiUseCase;
import ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase;

public final class SwitchingProviderFactory implements dagger.internal.c_2 {
    /**
     * Selects the branch taken in get. Values 0 to 17 pick a specific type, and any other value,
     * negatives included, falls to the BitmapLoader default.
     */
    public final int switchId;
    /**
     * Its value is cast differently per case: to ErrorHandler in cases 0, 8, 14 and 17, and to
     * ViewActionBatch in cases 3, 4, 6 and 7. A provider returning an object of another type fails
     * with ClassCastException only when get runs.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * The switch id comes last here but first among the fields. No argument is checked, so a null
     * provider surfaces only as a NullPointerException inside get.
     */
    public SwitchingProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Cases 0, 8, 14 and 17 share one field-injection pattern on different types. Each fills
        // stateProvider, analyticErrorHandler and dispatcherProvider in that order; the other
        // numbered cases use constructor injection.
        switch (switchId) {
            case 0:
                // Created with the no-argument constructor first, so the instance is only complete
                // after all three field assignments succeed. If a provider throws, no instance is
                // returned.
                TagEditViewModel instance = new TagEditViewModel();
                instance.stateProvider = (ErrorHandler) this.firstProvider.get();
                instance.analyticErrorHandler = (ScreenChangeListener) this.secondProvider.get();
                instance.dispatcherProvider = (StyleProvider) this.thirdProvider.get();
                return instance;
            case 1:
                // Java evaluates constructor arguments left to right, so
                // RefreshProductsStatesUseCase is requested before the subscriptions use case and
                // AppInfoProvider.
                return new FetchProfileExtraDataAfterSignInImpl((RefreshProductsStatesUseCase) this.firstProvider.get(), (GetAndCacheSubscriptionsDataUseCase) this.secondProvider.get(), (AppInfoProvider) this.thirdProvider.get());
            case 2:
                return new GraphNavigationProvider((Context) this.firstProvider.get(), (ScreenCommands) this.secondProvider.get(), (SignInActions) this.thirdProvider.get());
            case 3: {
                // providers are queried in order, the use case takes them in another order
                ViewActionBatch viewActionBatch = (ViewActionBatch) this.firstProvider.get();
                CategoryDataSource categoryDataSource = (CategoryDataSource) this.secondProvider.get();
                ComparisonListStorage storage = (ComparisonListStorage) this.thirdProvider.get();
                // Passes storage before categoryDataSource. The ComparisonListStorage from the
                // third provider becomes the second constructor argument, and the second
                // provider's CategoryDataSource becomes the third.
                return new AddProductToComparisonUseCase(viewActionBatch, storage, categoryDataSource);
            }
            case 4:
                return new GetBarcodeProductsMetaUseCase((ViewActionBatch) this.firstProvider.get(), (ProductRepository) this.secondProvider.get(), (GeoStorage) this.thirdProvider.get());
            case 5:
                return new GetPersonalPriceTypeUseCase((NorvabexTagsHelper) this.firstProvider.get(), (StyleProvider) this.secondProvider.get(), (CatalogRemoteConfigManager) this.thirdProvider.get());
            case 6:
                return new ComparisonAppearHandler((ViewActionBatch) this.firstProvider.get(), (ProductTracker) this.secondProvider.get(), (CatalogAppearItemsHelper) this.thirdProvider.get());
            case 7:
                return new FilterDependencies((ViewActionBatch) this.firstProvider.get(), (ProductsRepositoryUseCase) this.secondProvider.get(), (StyleProvider) this.thirdProvider.get());
            case 8:
                // Same field-injection sequence as case 0, applied to EmptyBaseScreen.
                EmptyBaseScreen instance2 = new EmptyBaseScreen();
                instance2.stateProvider = (ErrorHandler) this.firstProvider.get();
                instance2.analyticErrorHandler = (ScreenChangeListener) this.secondProvider.get();
                instance2.dispatcherProvider = (StyleProvider) this.thirdProvider.get();
                return instance2;
            case 9:
                return new GetLocaleItemsUseCase((LocaleManager) this.firstProvider.get(), (LocaleSettings) this.secondProvider.get(), (ResourcesRepository) this.thirdProvider.get());
            case 10:
                return new PriceTextFormatter((ResourcesRepository) this.firstProvider.get(), (PickupDateFormatter) this.secondProvider.get(), (PriceFormatter) this.thirdProvider.get());
            case 11:
                return new GetCartScreenFullCartUseCase((GetFullCartUseCase) this.firstProvider.get(), (CartObtainPointUtils) this.secondProvider.get(), (CartRecommendationsStorage) this.thirdProvider.get());
            case 12:
                return new CartDeepLinkHandler((OutDestinations) this.firstProvider.get(), (UrlScreenFactory) this.secondProvider.get(), (OrderingRemoteConfigManager) this.thirdProvider.get());
            case 13:
                return new DeliveryMappersBundle((DeliveryTabMapper) this.firstProvider.get(), (ObtainPointDeliveryMapper) this.secondProvider.get(), (PickupPointMapper) this.thirdProvider.get());
            case 14:
                OrderStatusViewModel instance3 = new OrderStatusViewModel();
                instance3.stateProvider = (ErrorHandler) this.firstProvider.get();
                instance3.analyticErrorHandler = (ScreenChangeListener) this.secondProvider.get();
                instance3.dispatcherProvider = (StyleProvider) this.thirdProvider.get();
                return instance3;
            case 15:
                // StyleProvider comes from the first provider here. It comes from the third in
                // cases 0, 7, 8, 14 and 17 and from the second in case 5, so provider roles are
                // set per case, not globally.
                return new StreamModuleAnalyticTracker((StyleProvider) this.firstProvider.get(), (EventDispatcher) this.secondProvider.get(), (StreamMapper) this.thirdProvider.get());
            case 16:
                return new IsNeedShowStreamButtonByApiUseCase((SizeGuideSource) this.firstProvider.get(), (GetStreamListUseCase) this.secondProvider.get(), (AppInfoProvider) this.thirdProvider.get());
            case 17:
                GalveTraInfoFragment2 instance4 = new GalveTraInfoFragment2();
                instance4.stateProvider = (ErrorHandler) this.firstProvider.get();
                instance4.analyticErrorHandler = (ScreenChangeListener) this.secondProvider.get();
                instance4.dispatcherProvider = (StyleProvider) this.thirdProvider.get();
                return instance4;
            // Catches every switch id outside 0 to 17, for example 18 or -1, and builds a
            // BitmapLoader from the first and third providers.
            default: {
                BitmapLoader loader = new BitmapLoader();
                loader.apiConfig = (ApiConfig) this.firstProvider.get();
                // obtained from the provider but not injected
                EventLogger eventLogger = (EventLogger) this.secondProvider.get();
                loader.context = (Context) this.thirdProvider.get();
                return loader;
            }
        }
    }
}
