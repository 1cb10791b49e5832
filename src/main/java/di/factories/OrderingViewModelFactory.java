/*
 * Dagger factory that assembles a DeliveryMappers from twelve providers. Ten arrive through the
 * constructor and are stored by position. The SpecificDeliveryServicesMapper and
 * DeliveryAddressMapper providers are always the shared singleton factories. Each get call asks
 * every provider once, in field order, and passes the results straight to the DeliveryMappers
 * constructor, so the field order must match that constructor's parameter order.
 */
package di.factories;

import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper;
import app.di.factories2.CartItemSkeletonMapper;
import app.ordering.mapper2.DeliveryAddressMapper;
import deliverymappers.DeliveryAddressMapperFactory;
import formatterdi.PickupDateFormatterFactory;
import ordering.PickupDateFormatter;
import javax.inject.Provider;
import resourcesdi.ResourcesRepositoryFactory;

public final class OrderingViewModelFactory implements dagger.internal.Factory {

    public final Provider<ResourcesRepository> resourcesRepositoryProvider;
    public final Provider<PickupDateFormatter> pickupDateFormatterProvider;
    public final Provider<FavoritesSortHelper> favoritesSortHelperProvider;
    public final Provider<ApiCatalogItem> apiCatalogItemProvider;
    public final Provider<TrackSetCartUseCase> trackSetCartUseCaseProvider;
    public final Provider<RecordedThrowableDaoImpl> recordedThrowableDaoProvider;
    public final Provider<CartItemSkeletonMapper> cartItemSkeletonMapperProvider;
    public final Provider<UiProductsDetailMapper> uiProductsDetailMapperProvider;
    public final Provider<ServicePriceMapper> servicePriceMapperProvider;
    public final Provider<DeliveryDateTimeMapper> deliveryDateTimeMapperProvider;
    public final Provider<SpecificDeliveryServicesMapper> specificDeliveryServicesMapperProvider;
    public final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    /**
     * Arguments are assigned strictly by position, not by their names: the third argument becomes
     * the FavoritesSortHelper provider, the tenth the DeliveryDateTimeMapper provider, and so on.
     * Callers must therefore pass them in field order.
     */
    public OrderingViewModelFactory(ResourcesRepositoryFactory resourcesRepositoryProvider, PickupDateFormatterFactory ordersProvider, Provider profileProvider, Provider addressProvider, Provider cartProvider, Provider deliveryProvider, Provider paymentProvider, Provider mapperProvider, Provider analyticsProvider, Provider interactorProvider) {
        // Taken from the InstanceHolder singletons, so every OrderingViewModelFactory shares the
        // same two factories. ServiceFactory, for one, still returns a new
        // SpecificDeliveryServicesMapper on each get.
        ServiceFactory serviceFactory = ServiceFactory.InstanceHolder.instance;
        DeliveryAddressMapperFactory deliveryAddressMapperFactory = DeliveryAddressMapperFactory.InstanceHolder.instance;
        this.resourcesRepositoryProvider = resourcesRepositoryProvider;
        this.pickupDateFormatterProvider = ordersProvider;
        this.favoritesSortHelperProvider = profileProvider;
        this.apiCatalogItemProvider = addressProvider;
        this.trackSetCartUseCaseProvider = cartProvider;
        this.recordedThrowableDaoProvider = deliveryProvider;
        this.cartItemSkeletonMapperProvider = paymentProvider;
        this.uiProductsDetailMapperProvider = mapperProvider;
        this.servicePriceMapperProvider = analyticsProvider;
        this.deliveryDateTimeMapperProvider = interactorProvider;
        this.specificDeliveryServicesMapperProvider = serviceFactory;
        this.deliveryAddressMapperProvider = deliveryAddressMapperFactory;
    }

    @Override
    public final Object get() {
        // A new DeliveryMappers is built on every call, and whether its arguments are fresh or
        // shared depends on each provider's own scoping. If any provider throws, no
        // DeliveryMappers is built.
        return new DeliveryMappers(
                this.resourcesRepositoryProvider.get(),
                this.pickupDateFormatterProvider.get(),
                this.favoritesSortHelperProvider.get(),
                this.apiCatalogItemProvider.get(),
                this.trackSetCartUseCaseProvider.get(),
                this.recordedThrowableDaoProvider.get(),
                this.cartItemSkeletonMapperProvider.get(),
                this.uiProductsDetailMapperProvider.get(),
                this.servicePriceMapperProvider.get(),
                this.deliveryDateTimeMapperProvider.get(),
                this.specificDeliveryServicesMapperProvider.get(),
                this.deliveryAddressMapperProvider.get()
        );
    }
}
