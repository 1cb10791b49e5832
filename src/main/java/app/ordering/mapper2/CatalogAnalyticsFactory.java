/*
 * Builds one of two objects on demand from nine injected providers, with the choice fixed by
 * switchId at construction. The constructor stores each provider in one slot. get() copies all
 * nine slots into locals and then takes one of two paths. For 0 it passes them, in constructor
 * order, to a new CartMapper. Otherwise it feeds the first six to a new FavoriteTrainingsViewModel
 * and assigns the last three to its stateProvider, analyticErrorHandler and dispatcherProvider
 * fields. Both paths call get() once on every provider.
 */
package app.ordering.mapper2;

import app.bindings2.FavoriteTrainingsDestinations;
import app.bindings2.FavoriteTrainingsViewModel;
import app.deeplink2.ErrorHandler;
import app.deliveryaddresses.api.ElevatorMapper;
import app.json2.JsonConverter;
import app.trainings.di.FavoriteTrainingsListUseCase;
import app.trainings.di.GetTrainingsRecommendationsUseCase;
import app.util.mappers.ColorParser;
import app.util.mappers.PhoneMapper;
import app.util.mappers.PriceMapper;
import ordering.CartObtainPointUtils;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage;
import ru.belmevo.trainings.domain.GetFavoriteTrainingsUseCase;
import ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;

public final class CatalogAnalyticsFactory implements dagger.internal.Factory {
    public final inject.Provider analyticsProvider;
    public final inject.Provider analyticsSourceProvider;
    public final inject.Provider clickListenerProvider;
    public final inject.Provider dependencyProvider;
    public final inject.Provider favoriteTrainingsUseCaseProvider;
    public final inject.Provider loadingProvider;
    public final inject.Provider presenterProvider;
    public final inject.Provider storageProvider;
    // Selects which of the two objects get() builds
    public final int switchId;
    public final inject.Provider viewModelProvider;

    /**
     * Parameters map to fields by position in get()'s argument order, not by name: priceMapper
     * goes to favoriteTrainingsUseCaseProvider, deliveryTypeMapper to presenterProvider, and so
     * on, down to elevatorMapper in dependencyProvider.
     */
    public CatalogAnalyticsFactory(inject.Provider priceMapper, inject.Provider deliveryTypeMapper, inject.Provider phoneMapper, dagger.internal.Factory colorParser, inject.Provider cartObtainPointUtils, inject.Provider jsonConverter, inject.Provider orderingStub, inject.Provider priceTextFormatter, dagger.internal.Factory elevatorMapper, int switchId) {
        this.switchId = switchId;
        this.favoriteTrainingsUseCaseProvider = priceMapper;
        this.presenterProvider = deliveryTypeMapper;
        this.analyticsProvider = phoneMapper;
        this.analyticsSourceProvider = colorParser;
        this.viewModelProvider = cartObtainPointUtils;
        this.storageProvider = jsonConverter;
        this.clickListenerProvider = orderingStub;
        this.loadingProvider = priceTextFormatter;
        this.dependencyProvider = elevatorMapper;
    }

    @Override
    public Object get() {
        inject.Provider dependencyProvider = this.dependencyProvider;
        inject.Provider loadingProvider = this.loadingProvider;
        inject.Provider clickListenerProvider = this.clickListenerProvider;
        inject.Provider storageProvider = this.storageProvider;
        inject.Provider viewModelProvider = this.viewModelProvider;
        inject.Provider analyticsSourceProvider = this.analyticsSourceProvider;
        inject.Provider analyticsProvider = this.analyticsProvider;
        inject.Provider presenterProvider = this.presenterProvider;
        inject.Provider favoriteTrainingsUseCaseProvider = this.favoriteTrainingsUseCaseProvider;
        // Only 0 selects CartMapper; any other switchId, including negative values, falls to
        // default and yields a FavoriteTrainingsViewModel.
        switch (this.switchId) {
            case 0:
                // Each slot is cast to the type this constructor expects at that position, so the
                // first slot must supply a PriceMapper here; a provider returning another type
                // makes the cast throw ClassCastException.
                return new CartMapper((PriceMapper) favoriteTrainingsUseCaseProvider.get(), (DeliveryTypeMapper) presenterProvider.get(), (PhoneMapper) analyticsProvider.get(), (ColorParser) analyticsSourceProvider.get(), (CartObtainPointUtils) viewModelProvider.get(), (JsonConverter) storageProvider.get(), (OrderingStub) clickListenerProvider.get(), (PriceTextFormatter) loadingProvider.get(), (ElevatorMapper) dependencyProvider.get());
            default:
                // The same first slot is cast to GetFavoriteTrainingsUseCase in this branch, so
                // one factory instance works only with the switchId whose types its providers
                // actually return.
                BaseViewModel viewModel = new FavoriteTrainingsViewModel((GetFavoriteTrainingsUseCase) favoriteTrainingsUseCaseProvider.get(), (GetTrainingsRecommendationsUseCase) presenterProvider.get(), (FavoriteTrainingsListUseCase) analyticsProvider.get(), (FavoriteTrainingsDestinations) analyticsSourceProvider.get(), (CatalogAnalyticViewModel) viewModelProvider.get(), (FavoriteTrainingsStorage) storageProvider.get());
                // The last three slots are not constructor arguments in this branch; they fill
                // fields reached through BaseViewModel, and the object is returned only after all
                // three are set.
                viewModel.stateProvider = (ErrorHandler) clickListenerProvider.get();
                viewModel.analyticErrorHandler = (ScreenChangeListener) loadingProvider.get();
                viewModel.dispatcherProvider = (StyleProvider) dependencyProvider.get();
                return viewModel;
        }
    }
}
