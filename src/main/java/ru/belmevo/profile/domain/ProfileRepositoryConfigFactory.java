/*
 * Dagger factory that takes a Context from its provider on each get() call and wraps it in a new
 * GetUserContactsUseCase.PhoneHelper.
 */
package ru.belmevo.profile.domain;

import android.content.Context;

import dagger.internal.Factory;


import javax.inject.Provider;

public final class ProfileRepositoryConfigFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ProfileRepositoryConfigFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new GetUserContactsUseCase.PhoneHelper(context);
    }
}
