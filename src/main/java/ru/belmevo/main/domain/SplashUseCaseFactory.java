/*
 * Builds SplashUseCase instances for dependency injection. The constructor stores eleven
 * providers: ten are passed in and one is a fixed locale-settings singleton. get() pulls one value
 * from each provider and passes them by position to the SplashUseCase constructor. Two of those
 * values are the SplashRepositories and SplashManagers bundles, which
 * SplashUseCaseRepositoriesFactory and SplashUseCaseManagersFactory build. All fields are final,
 * so nothing changes between calls to get().
 */
package ru.belmevo.main.domain;


import geo.CityDataSource;
import geo.CityUpdater;

import javax.inject.Provider;

import app.locale.LocaleSettings;

import app.profile2.ProfileClearUseCase;
import app.profile2.ProfileListener;
import app.profile2.PushTokenUseCase;


import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager;
import ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase;

import settings.LocaleSettingsFactory_Factory;

public final class SplashUseCaseFactory implements dagger.internal.Factory {
  /**
   * Each field holds the provider for its declared type, whatever its name; this one yields a
   * PushTokenUseCase. get() passes values by position, so the argument order there decides which
   * SplashUseCase parameter each value fills.
   */
  public final Provider<PushTokenUseCase> remoteConfigProvider;

  public final Provider<LoadRemoteConfigUseCase> loadRemoteConfigUseCaseProvider;

  public final Provider<ProfileListener> appSettingsProvider;

  public final Provider<CityDataSource> consentProvider;

  public final Provider<CityUpdater> subscriptionsProvider;

  public final Provider<GetAndCacheSubscriptionsDataUseCase> subscriptionsUseCaseProvider;

  public final Provider<LocaleSettings> analyticsProvider;

  public final Provider<MainRemoteConfigManager> mainRemoteConfigManagerProvider;

  public final Provider<ProfileClearUseCase> splashInteractorProvider;

  public final Provider<SplashUseCase.SplashRepositories> splashOptionsProvider;

  public final Provider<SplashUseCase.SplashManagers> splashResultProvider;

  /**
   * Takes ten providers. The LocaleSettings provider is not a parameter, so
   * mainRemoteConfigManagerProvider comes right after subscriptionsUseCaseProvider here, even
   * though analyticsProvider sits between them in get().
   */
  public SplashUseCaseFactory(Provider<PushTokenUseCase> remoteConfigProvider,
      Provider<LoadRemoteConfigUseCase> loadRemoteConfigUseCaseProvider,
      Provider<ProfileListener> appSettingsProvider, Provider<CityDataSource> consentProvider,
      Provider<CityUpdater> subscriptionsProvider,
      Provider<GetAndCacheSubscriptionsDataUseCase> subscriptionsUseCaseProvider,
      Provider<MainRemoteConfigManager> mainRemoteConfigManagerProvider,
      Provider<ProfileClearUseCase> splashInteractorProvider,
      Provider<SplashUseCase.SplashRepositories> splashOptionsProvider,
      Provider<SplashUseCase.SplashManagers> splashResultProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.loadRemoteConfigUseCaseProvider = loadRemoteConfigUseCaseProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.consentProvider = consentProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.subscriptionsUseCaseProvider = subscriptionsUseCaseProvider;
    // The double cast through the raw Provider type skips generic checking so the shared singleton
    // can be stored as Provider<LocaleSettings>. What it returns is only type-checked when get()
    // passes the value to SplashUseCase.
    this.analyticsProvider =
        (Provider<LocaleSettings>) (Provider) LocaleSettingsFactory_Factory.InstanceHolder.INSTANCE;
    this.mainRemoteConfigManagerProvider = mainRemoteConfigManagerProvider;
    this.splashInteractorProvider = splashInteractorProvider;
    this.splashOptionsProvider = splashOptionsProvider;
    this.splashResultProvider = splashResultProvider;
  }

  @Override
  public final Object get() {
    // Each provider is called once per get(), left to right in argument order. If one throws, the
    // build stops before SplashUseCase is created.
    return new SplashUseCase(remoteConfigProvider.get(),
        loadRemoteConfigUseCaseProvider.get(),
        appSettingsProvider.get(),
        consentProvider.get(),
        subscriptionsProvider.get(),
        subscriptionsUseCaseProvider.get(),
        analyticsProvider.get(),
        mainRemoteConfigManagerProvider.get(),
        splashInteractorProvider.get(),
        splashOptionsProvider.get(),
        splashResultProvider.get());
  }
}
