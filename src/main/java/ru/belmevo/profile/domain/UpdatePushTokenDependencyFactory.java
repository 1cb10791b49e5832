/*
 * Dagger factory that passes the AnalyticsInfoProvider from its provider into a new
 * UpdatePushTokenUseCaseImpl.AnalyticPushTokenHelper on each get() call.
 * UpdatePushTokenUseCaseFactory takes this helper type as its remote provider.
 */
package ru.belmevo.profile.domain;

import app.analytics.AnalyticsInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePushTokenDependencyFactory implements Factory {
    public final Provider<AnalyticsInfoProvider> dependencyProvider;

    public UpdatePushTokenDependencyFactory(Provider<AnalyticsInfoProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new UpdatePushTokenUseCaseImpl.AnalyticPushTokenHelper(this.dependencyProvider.get());
    }
}
