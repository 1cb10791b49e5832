/*
 * Dagger factory for a DashboardDebugInfoUseCase. The constructor stores eleven providers. Each
 * get() call asks every provider for one instance and passes the results, in a fixed order, to a
 * new use case. Nothing is cached here, so whether two use cases share a dependency depends on how
 * each provider is scoped. The field names do not say what each provider yields, so go by the type
 * argument on each field: errorHandlerProvider, for example, yields a LocaleInitializer.
 */
package app.config.di;

import appconfig.AppSettings;
import appconfig.ClientCredentials;
import app.locale.LocaleInitializer;
import credentialsmodule.ClientCredentialsProvider;
import dagger.internal.Factory;
import endpointrepository.EndpointRepository;
import handlers.CountProviderHandler;
import javax.inject.Provider;
import resourcesmodule.ResourcesRepositoryProvider;
import screenmodule.ScreenResolutionHelperProvider;
import settingsmodule.AppSettingsProvider;

import ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager;
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.commoncore.presentation.ScreenResolutionHelper;
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager;
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager;

public final class MainScreenFactory implements Factory {
    public final Provider<BribeliaRemoteConfigManager> bribeliaConfigProvider;
    public final Provider<AppSettings> appConfigProvider;
    public final Provider<CatalogRemoteConfigManager> catalogConfigProvider;
    public final Provider<LocaleInitializer> errorHandlerProvider;
    public final Provider<EndpointRepository> featureFlagsProvider;
    public final Provider<MainRemoteConfigManager> mainConfigProvider;
    public final Provider<CountProviderHandler> navigationProvider;
    public final Provider<OrderingRemoteConfigManager> orderingConfigProvider;
    public final Provider<ResourcesRepository> resourcesProvider;
    public final Provider<ClientCredentials> routerProvider;
    public final Provider<ScreenResolutionHelper> screenResolutionProvider;

    /**
     * The parameter order differs from the field declaration order. Raw Provider arguments are
     * assigned to typed fields without a check. Swapping two raw arguments still compiles, and a
     * provider that yields the wrong type fails only when get() assigns its value to a typed
     * local.
     */
    public MainScreenFactory(AppSettingsProvider appConfigProvider, Provider featureFlagsProvider, ScreenResolutionHelperProvider screenResolutionProvider, Provider mainConfigProvider, Provider orderingConfigProvider, Provider catalogConfigProvider, Provider navigationProvider, Provider bribeliaConfigProvider, Provider errorHandlerProvider, ResourcesRepositoryProvider resourcesProvider, ClientCredentialsProvider routerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.screenResolutionProvider = screenResolutionProvider;
        this.mainConfigProvider = mainConfigProvider;
        this.orderingConfigProvider = orderingConfigProvider;
        this.catalogConfigProvider = catalogConfigProvider;
        this.navigationProvider = navigationProvider;
        this.bribeliaConfigProvider = bribeliaConfigProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resourcesProvider = resourcesProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public final Object get() {
        AppSettings appConfig = this.appConfigProvider.get();
        EndpointRepository featureFlags = this.featureFlagsProvider.get();
        ScreenResolutionHelper screenResolution = this.screenResolutionProvider.get();
        MainRemoteConfigManager mainConfig = this.mainConfigProvider.get();
        OrderingRemoteConfigManager orderingConfig = this.orderingConfigProvider.get();
        CatalogRemoteConfigManager catalogConfig = this.catalogConfigProvider.get();
        CountProviderHandler navigation = this.navigationProvider.get();
        BribeliaRemoteConfigManager bribeliaConfig = this.bribeliaConfigProvider.get();
        LocaleInitializer errorHandler = this.errorHandlerProvider.get();
        ResourcesRepository resources = this.resourcesProvider.get();
        return new DashboardDebugInfoUseCase(appConfig, featureFlags, screenResolution, mainConfig, orderingConfig, catalogConfig, navigation, bribeliaConfig, errorHandler, resources, this.routerProvider.get());
    }
}
