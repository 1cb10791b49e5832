package ru.belmevo.profile.domain;

import android.content.Context;

import dagger.internal.Factory;

import app.di6.SingletonFactory;

import javax.inject.Provider;

import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;

/**
 * Builds a new GetUserContactsUseCase on every get(); any reuse has to come from the providers
 * passed in.
 */
public final class ProfileRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<GetUserContactsUseCase.PhoneHelper> dependencyProvider;
    public final Provider<StyleProvider> dispatcherProvider;

    public ProfileRepositoryFactory(SingletonFactory contextProvider, Provider dependencyProvider) {
        // The style provider is always the shared ErrorTracker.ConfigHolder.INSTANCE and never a
        // constructor argument.
        ErrorTracker instance = ErrorTracker.ConfigHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = instance;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        StyleProvider dependency = this.dispatcherProvider.get();
        return new GetUserContactsUseCase(context, dependency, this.dependencyProvider.get());
    }
}
