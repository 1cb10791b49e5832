/*
 * Builds the SplashManagers bundle that SplashUseCase takes. Two of its four providers come from
 * the constructor and the other two are shared singletons. get() asks each provider for a value
 * and passes the four to the SplashManagers constructor in field order.
 */
package ru.belmevo.main.domain;

import app.auth.AppInfoProvider;

import javax.inject.Provider;

import app.locale.LocaleInitializer;

import perf.AnalyticsFactory_Factory;

import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;


import web.bridge.PageRequestFactory;

public final class SplashUseCaseManagersFactory implements dagger.internal.Factory {
  public final Provider<AppInfoProvider> contextProvider;

  public final Provider<PageRequestFactory> splashRepositoryProvider;

  public final Provider<LocaleInitializer> splashLoggerProvider;

  public final Provider<StyleProvider> splashPolicyProvider;

  /**
   * Only the AppInfoProvider and LocaleInitializer providers are injected.
   * splashRepositoryProvider and splashPolicyProvider are set from singleton holders through
   * unchecked raw-type casts.
   */
  public SplashUseCaseManagersFactory(Provider<AppInfoProvider> contextProvider,
      Provider<LocaleInitializer> splashLoggerProvider) {
    this.contextProvider = contextProvider;
    this.splashRepositoryProvider =
        (Provider<PageRequestFactory>) (Provider) AnalyticsFactory_Factory.SingletonHolder.INSTANCE;
    this.splashLoggerProvider = splashLoggerProvider;
    this.splashPolicyProvider =
        (Provider<StyleProvider>) (Provider) ErrorTracker.ConfigHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new SplashUseCase.SplashManagers(contextProvider.get(),
        splashRepositoryProvider.get(),
        splashLoggerProvider.get(),
        splashPolicyProvider.get());
  }
}
