/*
 * Dagger factory that reads a Context from its provider and wraps it in a new
 * UpdatePushTokenUseCaseImpl.FirebasePushTokenHelper on each get() call.
 * UpdatePushTokenIfChangedUseCaseFactory and UpdatePushTokenUseCaseFactory both take this helper
 * type.
 */
package ru.belmevo.profile.domain;

import android.content.Context;

import dagger.internal.Factory;


import javax.inject.Provider;

public final class UpdatePushTokenNotifierFactory implements Factory {
    public final Provider<Context> contextProvider;

    public UpdatePushTokenNotifierFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new UpdatePushTokenUseCaseImpl.FirebasePushTokenHelper(context);
    }
}
