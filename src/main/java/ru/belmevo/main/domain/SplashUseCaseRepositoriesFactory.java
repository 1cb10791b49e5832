/*
 * Builds the SplashRepositories bundle that SplashUseCase takes. It stores three injected
 * providers, and on each get() it passes one value from each to the SplashRepositories
 * constructor: onboarding storage, then state holder, then location info.
 */
package ru.belmevo.main.domain;

import javax.inject.Provider;

import app.geo.location.LocationInfo;

import dashboard.storage.OnboardingStorage;

import app.state.StateHolder;


public final class SplashUseCaseRepositoriesFactory implements dagger.internal.Factory {
  public final Provider<OnboardingStorage> splashDataProvider;

  public final Provider<StateHolder> splashMapperProvider;

  public final Provider<LocationInfo> splashStateProvider;

  public SplashUseCaseRepositoriesFactory(Provider<OnboardingStorage> splashDataProvider,
      Provider<StateHolder> splashMapperProvider, Provider<LocationInfo> splashStateProvider) {
    this.splashDataProvider = splashDataProvider;
    this.splashMapperProvider = splashMapperProvider;
    this.splashStateProvider = splashStateProvider;
  }

  @Override
  public final Object get() {
    // A new bundle is made on every call; whether its three parts are shared instances depends on
    // the providers.
    return new SplashUseCase.SplashRepositories(splashDataProvider.get(),
        splashMapperProvider.get(),
        splashStateProvider.get());
  }
}
