/*
 * Dagger factory that assembles an UpdatePushTokenUseCaseImpl from a profile repository, an
 * account repository and three helpers. It resolves every provider anew on each get() call and
 * passes the values in constructor order.
 */
package ru.belmevo.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;


import app.profile5.AccountRepository;
import app.profile5.ProfileRepository;

public final class UpdatePushTokenUseCaseFactory implements Factory {
    public final Provider<UpdatePushTokenUseCaseImpl.FirebasePushTokenHelper> localProvider;
    public final Provider<ProfileRepository> repositoryProvider;
    public final Provider<AccountRepository> tokenProvider;
    public final Provider<UpdatePushTokenUseCaseImpl.AppsFlyerLibHelper> sourceProvider;
    public final Provider<UpdatePushTokenUseCaseImpl.AnalyticPushTokenHelper> remoteProvider;

    /**
     * All five parameters are raw Providers stored in typed fields. If one yields the wrong type,
     * the ClassCastException comes only when get() hands that value to the use case constructor,
     * never here.
     */
    public UpdatePushTokenUseCaseFactory(Provider repositoryProvider, Provider tokenProvider, Provider sourceProvider, Provider localProvider, Provider remoteProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tokenProvider = tokenProvider;
        this.sourceProvider = sourceProvider;
        this.localProvider = localProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        return new UpdatePushTokenUseCaseImpl(this.repositoryProvider.get(), this.tokenProvider.get(), this.sourceProvider.get(), this.localProvider.get(), this.remoteProvider.get());
    }
}
