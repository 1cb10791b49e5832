/*
 * Dagger factory that builds a new GetUserContactsUseCase on every get() call. It takes the
 * Context from the first constructor argument, a DispatcherProvider made inside the constructor,
 * and the PhoneHelper from the second constructor argument.
 */
package ru.belmevo.profile.domain;

import android.content.Context;

import dagger.internal.Factory;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;

public final class ProfileRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<GetUserContactsUseCase.PhoneHelper> dependencyProvider;
    public final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * The second parameter is raw-typed but is stored as a Provider of PhoneHelper. If it yields
     * another type, the ClassCastException comes only when get() passes its value to the use case,
     * not during construction.
     */
    public ProfileRepositoryFactory(Provider<Context> contextProvider, Provider dependencyProvider) {
        // The dispatchers are always new default DispatcherProvider instances and never a
        // constructor argument.
        Provider<DispatcherProvider> instance = DispatcherProvider::new;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = instance;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        DispatcherProvider dependency = this.dispatcherProvider.get();
        return new GetUserContactsUseCase(context, dependency, this.dependencyProvider.get());
    }
}
