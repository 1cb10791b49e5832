/*
 * Builds one of thirteen objects per instance, selected by a fixed index, using five positional
 * providers whose expected types change with the index. Eleven branches create screen view models
 * with a common shape. The first two providers supply the constructor arguments, and the last
 * three fill the stateProvider, analyticErrorHandler and dispatcherProvider fields after
 * construction. Index 3 builds the catalog repository and index 0 builds the app-open tracker,
 * each taking all five values as constructor arguments. Each get() fetches from the providers
 * again and returns a new object.
 */
package app.deeplink11;

import android.content.Context;

import app.address.AddressSearchViewModel;

import appcontext.AppContextHolder;

import app.injection.ui.LabelledItem;

import app.auth.AppInfoProvider;

import bdaystart.StartFlowDestinations;
import app.bday.start.StartFlowViewModel;

import betdetails.BetDetailsViewModel;

import betsdomain.MutableLiveBus2;
import betsdomain.SendFormBetUseCase;

import storage.flags.CacheFlags;

import app.catalog.mock.CatalogApi;

import catalog.mapper.CatalogMenuMapper;
import catalogmappers.ComparisonMapper;

import ordering.courier.CourierInfoSource;
import ordering.courier.CourierInfoViewModel;

import dagger.internal.c_2;

import app.deeplink2.ErrorHandler;

import faq.FaqRouter;
import faq.FaqViewModel;

import app.geo.usecase.GeoStubUseCase;

import guidelist.GuideListDestinations;
import guide.list.GuideListViewModel;

import javax.inject.Provider;

import transaction.ui.InstallerResolver;

import geo.mapper.LocationMapper;

import app.payment.GetOrderUseCase2;

import pickup.CartAnalyticsState;
import pickup.InternalPickupViewModel;

import preferences3.PreferencesHolder;

import app.promocodes.AnalyticDependencies;
import app.promocodes.PromoCodesViewModel;

import screendata.ScreenDataRepository;

import screens.ScreenDestinations;
import screens.ScreenViewModel;

import screen.tracking.ScreenChangeListener;

import sizetable.TrackerHolder;

import zenbetec.ZenbeTecDependencies;

import theme.provider.StyleProvider;

import app.domain.usecases.GetGuidePagingUseCase;

import ru.belmevo.bday.domain.StartFlowUseCase;
import ru.belmevo.catalog.data.repository.CatalogRepositoryImpl;
import ru.belmevo.catalog.domain.GetProductSizeTableUseCase;
import ru.belmevo.catalog.presentation.productskuselector.ProductSkuAnalytics;
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecViewModel;
import ru.belmevo.catalog.presentation.sizetable.SizeTableViewModel;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.subfeaturebasestores.domain.GetStoreUseCase;

public final class FeatureScreenProvider implements c_2 {
    /**
     * Branch selector. Values 0 to 11 each have their own code, and any other value, including
     * negatives, builds the generic ScreenViewModel.
     */
    public final int index;
    /**
     * Slot types are positional and differ by branch. For index 0 the first provider must yield an
     * Android Context, while for index 10 it must yield a GetOrderUseCase2.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * Providers are stored as given. A provider whose values don't match the index's expected
     * types fails only later, with a ClassCastException in get().
     */
    public FeatureScreenProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Within each branch the providers are read in ascending slot order, one get() per slot. Every
     * branch consumes all five providers.
     */
    @Override
    public final Object get() {
    switch (this.index) {
      default:
        // Reached for index 12 or above, or a negative index. The screen data and destinations go
        // to the constructor, then the three base fields are set from providers three to five.
        ScreenDataRepository screenDataRepository = (ScreenDataRepository)this.firstProvider.get();
        ScreenDestinations screenDestinations = (ScreenDestinations)this.secondProvider.get();
        BaseViewModel screenViewModel = new ScreenViewModel(screenDataRepository, screenDestinations);
        // These fields are assigned after construction, so the view model's constructor cannot see
        // these values. The same three assignments close every view-model branch in this method.
        screenViewModel.stateProvider = (ErrorHandler)this.thirdProvider.get();
        screenViewModel.analyticErrorHandler = (ScreenChangeListener)this.fourthProvider.get();
        screenViewModel.dispatcherProvider = (StyleProvider)this.fifthProvider.get();
        return screenViewModel;

      case 11:
        // Index 11: the resources repository and the analytic dependencies form the constructor
        // arguments of the promo codes view model.
        ResourcesRepository resourcesRepository = (ResourcesRepository)this.firstProvider.get();
        AnalyticDependencies analyticDependencies = (AnalyticDependencies)this.secondProvider.get();
        BaseViewModel promoCodesViewModel = new PromoCodesViewModel(resourcesRepository, analyticDependencies);
        promoCodesViewModel.stateProvider = (ErrorHandler)this.thirdProvider.get();
        promoCodesViewModel.analyticErrorHandler = (ScreenChangeListener)this.fourthProvider.get();
        promoCodesViewModel.dispatcherProvider = (StyleProvider)this.fifthProvider.get();
        return promoCodesViewModel;

      case 10:
        // Index 10: the order use case and the FAQ router go to the constructor, and the trailing
        // three providers fill the base fields as in the other view-model branches.
        GetOrderUseCase2 getOrderUseCase = (GetOrderUseCase2)this.firstProvider.get();
        FaqRouter faqRouter = (FaqRouter)this.secondProvider.get();
        BaseViewModel faqViewModel = new FaqViewModel(getOrderUseCase, faqRouter);
        faqViewModel.stateProvider = (ErrorHandler)this.thirdProvider.get();
        faqViewModel.analyticErrorHandler = (ScreenChangeListener)this.fourthProvider.get();
        faqViewModel.dispatcherProvider = (StyleProvider)this.fifthProvider.get();
        return faqViewModel;

      case 9:
        // Index 9: the store lookup and the cart analytics state build the pickup view model.
        GetStoreUseCase getStoreUseCase = (GetStoreUseCase)this.firstProvider.get();
        CartAnalyticsState cartAnalyticsState = (CartAnalyticsState)this.secondProvider.get();
        BaseViewModel pickupViewModel = new InternalPickupViewModel(getStoreUseCase, cartAnalyticsState);
        pickupViewModel.stateProvider = (ErrorHandler)this.thirdProvider.get();
        pickupViewModel.analyticErrorHandler = (ScreenChangeListener)this.fourthProvider.get();
        pickupViewModel.dispatcherProvider = (StyleProvider)this.fifthProvider.get();
        return pickupViewModel;

      case 8:
        // Index 8: the courier info source and the app info provider build the courier view model.
        CourierInfoSource courierInfoSource = (CourierInfoSource)this.firstProvider.get();
        AppInfoProvider appInfoProvider = (AppInfoProvider)this.secondProvider.get();
        BaseViewModel courierInfoViewModel = new CourierInfoViewModel(courierInfoSource, appInfoProvider);
        courierInfoViewModel.stateProvider = (ErrorHandler)this.thirdProvider.get();
        courierInfoViewModel.analyticErrorHandler = (ScreenChangeListener)this.fourthProvider.get();
        courierInfoViewModel.dispatcherProvider = (StyleProvider)this.fifthProvider.get();
        return courierInfoViewModel;

      case 7:
        // Index 7: the geo use case and the app context holder build the address search view
        // model.
        GeoStubUseCase geoStubUseCase = (GeoStubUseCase)this.firstProvider.get();
        AppContextHolder appContextHolder = (AppContextHolder)this.secondProvider.get();
        BaseViewModel addressSearchViewModel = new AddressSearchViewModel(geoStubUseCase, appContextHolder);
        addressSearchViewModel.stateProvider = (ErrorHandler)this.thirdProvider.get();
        addressSearchViewModel.analyticErrorHandler = (ScreenChangeListener)this.fourthProvider.get();
        addressSearchViewModel.dispatcherProvider = (StyleProvider)this.fifthProvider.get();
        return addressSearchViewModel;

      case 6:
        // Index 6: the size table use case and the tracker holder build the size table view model.
        GetProductSizeTableUseCase getProductSizeTableUseCase = (GetProductSizeTableUseCase)this.firstProvider.get();
        TrackerHolder trackerHolder = (TrackerHolder)this.secondProvider.get();
        BaseViewModel sizeTableViewModel = new SizeTableViewModel(getProductSizeTableUseCase, trackerHolder);
        sizeTableViewModel.stateProvider = (ErrorHandler)this.thirdProvider.get();
        sizeTableViewModel.analyticErrorHandler = (ScreenChangeListener)this.fourthProvider.get();
        sizeTableViewModel.dispatcherProvider = (StyleProvider)this.fifthProvider.get();
        return sizeTableViewModel;

      case 5:
        // Index 5: the dependencies object and the SKU analytics build the product view model.
        ZenbeTecDependencies zenbeTecDependencies = (ZenbeTecDependencies)this.firstProvider.get();
        ProductSkuAnalytics productSkuAnalytics = (ProductSkuAnalytics)this.secondProvider.get();
        BaseViewModel zenbeTecViewModel = new ProductZenbeTecViewModel(zenbeTecDependencies, productSkuAnalytics);
        zenbeTecViewModel.stateProvider = (ErrorHandler)this.thirdProvider.get();
        zenbeTecViewModel.analyticErrorHandler = (ScreenChangeListener)this.fourthProvider.get();
        zenbeTecViewModel.dispatcherProvider = (StyleProvider)this.fifthProvider.get();
        return zenbeTecViewModel;

      case 4:
        // Index 4: the paging use case and the destinations build the guide list view model.
        GetGuidePagingUseCase getGuidePagingUseCase = (GetGuidePagingUseCase)this.firstProvider.get();
        GuideListDestinations guideListDestinations = (GuideListDestinations)this.secondProvider.get();
        BaseViewModel guideListViewModel = new GuideListViewModel(getGuidePagingUseCase, guideListDestinations);
        guideListViewModel.stateProvider = (ErrorHandler)this.thirdProvider.get();
        guideListViewModel.analyticErrorHandler = (ScreenChangeListener)this.fourthProvider.get();
        guideListViewModel.dispatcherProvider = (StyleProvider)this.fifthProvider.get();
        return guideListViewModel;

      case 3:
        // Index 3 builds a repository, not a view model. No base fields are set, and all five
        // values become constructor arguments in provider order.
        CatalogApi catalogApi = (CatalogApi)this.firstProvider.get();
        CatalogMenuMapper catalogMenuMapper = (CatalogMenuMapper)this.secondProvider.get();
        ComparisonMapper comparisonMapper = (ComparisonMapper)this.thirdProvider.get();
        PreferencesHolder preferencesHolder = (PreferencesHolder)this.fourthProvider.get();
        LocationMapper locationMapper = (LocationMapper)this.fifthProvider.get();
        return new CatalogRepositoryImpl(catalogApi, catalogMenuMapper, comparisonMapper, preferencesHolder, locationMapper);

      case 2:
        // Index 2: the bet-sending use case and the live bus build the bet details view model.
        SendFormBetUseCase sendFormBetUseCase = (SendFormBetUseCase)this.firstProvider.get();
        MutableLiveBus2 liveBus = (MutableLiveBus2)this.secondProvider.get();
        BaseViewModel betDetailsViewModel = new BetDetailsViewModel(sendFormBetUseCase, liveBus);
        betDetailsViewModel.stateProvider = (ErrorHandler)this.thirdProvider.get();
        betDetailsViewModel.analyticErrorHandler = (ScreenChangeListener)this.fourthProvider.get();
        betDetailsViewModel.dispatcherProvider = (StyleProvider)this.fifthProvider.get();
        return betDetailsViewModel;

      case 1:
        // Index 1: the start flow use case and the destinations build the start flow view model.
        StartFlowUseCase startFlowUseCase = (StartFlowUseCase)this.firstProvider.get();
        StartFlowDestinations startFlowDestinations = (StartFlowDestinations)this.secondProvider.get();
        BaseViewModel startFlowViewModel = new StartFlowViewModel(startFlowUseCase, startFlowDestinations);
        startFlowViewModel.stateProvider = (ErrorHandler)this.thirdProvider.get();
        startFlowViewModel.analyticErrorHandler = (ScreenChangeListener)this.fourthProvider.get();
        startFlowViewModel.dispatcherProvider = (StyleProvider)this.fifthProvider.get();
        return startFlowViewModel;

      case 0:
        // The break is how index 0 exits the switch, since every other index returns inside it.
        break;
    }

    // Only index 0 arrives here. The five values, cast to their types, go in provider order to the
    // AppOpenTracker constructor, and a new tracker is returned on each call.
    Context context = (Context)this.firstProvider.get();
    InstallerResolver installerResolver = (InstallerResolver)this.secondProvider.get();
    CacheFlags cacheFlags = (CacheFlags)this.thirdProvider.get();
    OpenLinkUseCaseHolder openLinkUseCaseHolder = (OpenLinkUseCaseHolder)this.fourthProvider.get();
    LabelledItem labelledItem = (LabelledItem)this.fifthProvider.get();
    return new AppOpenTracker(context, installerResolver, cacheFlags, openLinkUseCaseHolder, labelledItem);
  }
}
