/*
 * Dagger factory that reads a Context from its provider and wraps it in a new
 * UpdatePushTokenUseCaseImpl.AppsFlyerLibHelper on each get() call. UpdatePushTokenUseCaseFactory
 * takes this type as its source provider.
 */
package ru.belmevo.profile.domain;

import android.content.Context;

import dagger.internal.Factory;


import javax.inject.Provider;

public final class UpdatePushTokenCacheFactory implements Factory {
    public final Provider<Context> contextProvider;

    public UpdatePushTokenCacheFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new UpdatePushTokenUseCaseImpl.AppsFlyerLibHelper(context);
    }
}
