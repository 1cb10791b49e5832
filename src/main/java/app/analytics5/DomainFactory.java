/*
 * Builds one of seven object kinds from six wrapped providers, choosing the kind by an integer id
 * fixed at construction. Every branch calls get() on all six providers, from first to sixth, and
 * casts each result to what its target expects. Mappers and the decorator receive all six values
 * through their constructors. View models receive one or three values through the constructor and
 * the rest through public fields assigned right after it. The same slot holds a different type in
 * each branch, so the constructing code must supply providers in the order its id expects.
 */
package app.analytics5;

import javax.inject.Provider;

import app.analytic.NotificationHelper;
import app.analytics.AnalyticsInfoProvider;
import app.analytics.tracking.DeepLinkData;
import app.deeplink2.ErrorHandler;
import app.di.factories2.CartItemFullMapper;
import app.di.factories2.CartUiMapper;
import app.events4.EventEmitter;
import app.geo.select.AnalyticTrackerHolder;
import app.geo.select.GeoSelectViewModel;
import app.geo.select.OutDestinations;
import app.injection.ui.AppInfoHolder;
import app.injection.ui.DeepLinkUtilsKt;
import app.json2.JsonConverter;
import app.ordering.mapper.CartBannerDomainMapper;
import app.ordering.mapper.CartBannerUiMapper;
import app.ordering.mapper.CartItemMiddleMapper;
import app.ordering.mapper.CartTotalsMapper;
import app.payment2.ContextHolder;
import app.payment2.TaldaVelViewModel;
import app.trainings.history.CatalogDestinations;
import app.trainings.history.TrainingsCatalogViewModel;
import app.util.mappers.ColorParser;
import app.util.mappers.ImageUrlResolver;
import appconfig.AppSettings;
import delivery.address.domain.GetDeliveryAddressesUseCase;
import delivery.address.navigation.DeliveryAddressDestinations;
import delivery.address.navigation.DeliveryAddressListNavViewModel;
import geo.GeoDataRepository;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;
import trainings.mapper.TrainingsCoachMapper;
import trainings.mapper.TrainingsProfileMapper;

import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.deliveryaddresses.domain.DeleteDeliveryAddressUseCase;
import ru.belmevo.ordering.domain.GetTaldaVelDataUseCase;
import ru.belmevo.trainings.data.mapper.TrainingMapper;
import ru.belmevo.trainings.domain.GetTrainingsHistoryPagedUseCase;
import ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel;

public final class DomainFactory implements dagger.internal.c_2 {
    /**
     * Chooses the branch in get(). Ids 0 to 5 have their own case, and any other value, including
     * negatives, builds the trainings catalog view model.
     */
    public final int $id;
    /**
     * The six slots carry no fixed type. For example, the fourth supplies a UriHelper for id 0, a
     * StyleProvider for id 1, and an ErrorHandler for ids 2, 4 and the default.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    /**
     * Stores the providers as given, with the id last, and validates nothing. A null slot fails
     * only when a branch reads it, and every branch reads all six.
     */
    public DomainFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int i) {
        this.$id = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (this.$id) {
            case 0:
                Provider firstProvider = this.firstProvider;
                AnalyticsInfoProvider analyticsInfoProvider = (AnalyticsInfoProvider) firstProvider.get();
                Provider secondProvider = this.secondProvider;
                NotificationHelper notificationHelper = (NotificationHelper) secondProvider.get();
                Provider thirdProvider = this.thirdProvider;
                DeepLinkData deepLinkData = (DeepLinkData) thirdProvider.get();
                Provider fourthProvider = this.fourthProvider;
                app.injection.ui.UriHelper deepLinkUtils = (app.injection.ui.UriHelper) fourthProvider.get();
                Provider fifthProvider = this.fifthProvider;
                AppSettings appSettings = (AppSettings) fifthProvider.get();
                Provider sixthProvider = this.sixthProvider;
                AppInfoHolder appService = (AppInfoHolder) sixthProvider.get();
                // All six values go straight into the constructor, so the decorator is complete
                // when it is created.
                return new AnalyticsEventDecorator(analyticsInfoProvider, notificationHelper, deepLinkData, deepLinkUtils, appSettings, appService);

            case 1:
                Provider firstProvider2 = this.firstProvider;
                DeliveryAddressDestinations args = (DeliveryAddressDestinations) firstProvider2.get();
                // Only the destinations value is a constructor argument. The other five
                // dependencies are written into fields below, so the object is fully wired only
                // when this branch returns it.
                DeliveryAddressListNavViewModel addresListNav = new DeliveryAddressListNavViewModel(args);
                Provider secondProvider2 = this.secondProvider;
                // Unlike ids 2, 4 and the default, which fill these three shared fields from slots
                // four to six, this branch fills them from slots two to four. It uses slots five
                // and six for its two address use cases.
                addresListNav.stateProvider = (ErrorHandler) secondProvider2.get();
                Provider thirdProvider2 = this.thirdProvider;
                addresListNav.analyticErrorHandler = (ScreenChangeListener) thirdProvider2.get();
                Provider fourthProvider2 = this.fourthProvider;
                addresListNav.dispatcherProvider = (StyleProvider) fourthProvider2.get();
                Provider fifthProvider2 = this.fifthProvider;
                addresListNav.getDeliveryAddressesUseCase = (GetDeliveryAddressesUseCase) fifthProvider2.get();
                Provider sixthProvider2 = this.sixthProvider;
                addresListNav.deleteDeliveryAddressUseCase = (DeleteDeliveryAddressUseCase) sixthProvider2.get();
                return addresListNav;

            case 2:
                Provider firstProvider3 = this.firstProvider;
                GeoDataRepository geoDataRepository = (GeoDataRepository) firstProvider3.get();
                Provider secondProvider3 = this.secondProvider;
                OutDestinations nav = (OutDestinations) secondProvider3.get();
                Provider thirdProvider3 = this.thirdProvider;
                AnalyticTrackerHolder weElements = (AnalyticTrackerHolder) thirdProvider3.get();
                // The three constructor inputs come from slots one to three. The stateProvider,
                // analyticErrorHandler and dispatcherProvider fields then take slots four to six,
                // the same layout that id 4 and the default use.
                GeoSelectViewModel geoviewmodel = new GeoSelectViewModel(geoDataRepository, nav, weElements);
                Provider fourthProvider3 = this.fourthProvider;
                geoviewmodel.stateProvider = (ErrorHandler) fourthProvider3.get();
                Provider fifthProvider3 = this.fifthProvider;
                geoviewmodel.analyticErrorHandler = (ScreenChangeListener) fifthProvider3.get();
                Provider sixthProvider3 = this.sixthProvider;
                geoviewmodel.dispatcherProvider = (StyleProvider) sixthProvider3.get();
                return geoviewmodel;

            case 3:
                Provider firstProvider4 = this.firstProvider;
                ResourcesRepository resourcesRepository = (ResourcesRepository) firstProvider4.get();
                Provider secondProvider4 = this.secondProvider;
                CartItemFullMapper cartItemFullToUiMapper = (CartItemFullMapper) secondProvider4.get();
                Provider thirdProvider4 = this.thirdProvider;
                CartItemMiddleMapper cartItemMiddleToUiMapper = (CartItemMiddleMapper) thirdProvider4.get();
                Provider fourthProvider4 = this.fourthProvider;
                CartTotalsMapper cartTotalsDomainToUiMapper = (CartTotalsMapper) fourthProvider4.get();
                Provider fifthProvider4 = this.fifthProvider;
                CartBannerUiMapper cartBannerUiMapper = (CartBannerUiMapper) fifthProvider4.get();
                Provider sixthProvider4 = this.sixthProvider;
                CartBannerDomainMapper cartBannerDomainMapper = (CartBannerDomainMapper) sixthProvider4.get();
                // This is a mapper, not a view model, so all six values are constructor arguments
                // and no fields are set afterwards.
                return new CartUiMapper(resourcesRepository, cartItemFullToUiMapper, cartItemMiddleToUiMapper, cartTotalsDomainToUiMapper, cartBannerUiMapper, cartBannerDomainMapper);

            case 4:
                Provider firstProvider5 = this.firstProvider;
                GetTaldaVelDataUseCase getTaldaVelDataUseCase = (GetTaldaVelDataUseCase) firstProvider5.get();
                Provider secondProvider5 = this.secondProvider;
                ContextHolder contextHolder = (ContextHolder) secondProvider5.get();
                Provider thirdProvider5 = this.thirdProvider;
                EventEmitter eventEmitter = (EventEmitter) thirdProvider5.get();
                TaldaVelViewModel viewModel = new TaldaVelViewModel(getTaldaVelDataUseCase, contextHolder, eventEmitter);
                Provider fourthProvider5 = this.fourthProvider;
                viewModel.stateProvider = (ErrorHandler) fourthProvider5.get();
                Provider fifthProvider5 = this.fifthProvider;
                viewModel.analyticErrorHandler = (ScreenChangeListener) fifthProvider5.get();
                Provider sixthProvider5 = this.sixthProvider;
                viewModel.dispatcherProvider = (StyleProvider) sixthProvider5.get();
                return viewModel;

            case 5:
                Provider firstProvider6 = this.firstProvider;
                ColorParser colorParser = (ColorParser) firstProvider6.get();
                Provider secondProvider6 = this.secondProvider;
                TrainingsProfileMapper trainingsProfileMapper = (TrainingsProfileMapper) secondProvider6.get();
                Provider thirdProvider6 = this.thirdProvider;
                TrainingsCoachMapper trainingsCoachMapper = (TrainingsCoachMapper) thirdProvider6.get();
                Provider fourthProvider6 = this.fourthProvider;
                JsonConverter jsonConverter = (JsonConverter) fourthProvider6.get();
                Provider fifthProvider6 = this.fifthProvider;
                ImageUrlResolver imageUrlResolver = (ImageUrlResolver) fifthProvider6.get();
                Provider sixthProvider6 = this.sixthProvider;
                ResourcesRepository resourcesRepository2 = (ResourcesRepository) sixthProvider6.get();
                // Here slot four is a JsonConverter and slot six a ResourcesRepository, while id 3
                // expects a ResourcesRepository in slot one. A provider set arranged for one
                // mapper would fail the casts of the other.
                return new TrainingMapper(colorParser, trainingsProfileMapper, trainingsCoachMapper, jsonConverter, imageUrlResolver, resourcesRepository2);

            default:
                Provider firstProvider7 = this.firstProvider;
                CatalogDestinations args2 = (CatalogDestinations) firstProvider7.get();
                Provider secondProvider7 = this.secondProvider;
                GetTrainingsHistoryPagedUseCase getTrainingsHistoryUseCase = (GetTrainingsHistoryPagedUseCase) secondProvider7.get();
                Provider thirdProvider7 = this.thirdProvider;
                CatalogAnalyticViewModel trainingsAnalyticTracker = (CatalogAnalyticViewModel) thirdProvider7.get();
                // The constructor takes the catalog destinations, the paged history use case and
                // the analytics view model from slots one to three. Slots four to six then fill
                // the three shared fields.
                TrainingsCatalogViewModel viewModel2 = new TrainingsCatalogViewModel(args2, getTrainingsHistoryUseCase, trainingsAnalyticTracker);
                Provider fourthProvider7 = this.fourthProvider;
                viewModel2.stateProvider = (ErrorHandler) fourthProvider7.get();
                Provider fifthProvider7 = this.fifthProvider;
                viewModel2.analyticErrorHandler = (ScreenChangeListener) fifthProvider7.get();
                Provider sixthProvider7 = this.sixthProvider;
                viewModel2.dispatcherProvider = (StyleProvider) sixthProvider7.get();
                return viewModel2;
        }
    }

}
