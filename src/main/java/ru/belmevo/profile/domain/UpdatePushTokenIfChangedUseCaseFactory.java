/*
 * Dagger factory for UpdatePushTokenIfChangedUseCaseImpl that pairs a push-token use case with the
 * Context-backed FirebasePushTokenHelper.
 */
package ru.belmevo.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.profile2.PushTokenUseCase;

public final class UpdatePushTokenIfChangedUseCaseFactory implements Factory {
    public final Provider<PushTokenUseCase> repositoryProvider;
    public final Provider<UpdatePushTokenUseCaseImpl.FirebasePushTokenHelper> updateTokenUseCaseProvider;

    /**
     * It takes the concrete factories rather than plain providers. Each get() here therefore makes
     * those factories build a new UpdatePushTokenUseCaseImpl and a new helper.
     */
    public UpdatePushTokenIfChangedUseCaseFactory(UpdatePushTokenUseCaseFactory repositoryProvider, UpdatePushTokenNotifierFactory updateTokenUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.updateTokenUseCaseProvider = updateTokenUseCaseProvider;
    }

    @Override
    public final Object get() {
        return new UpdatePushTokenIfChangedUseCaseImpl(this.repositoryProvider.get(), this.updateTokenUseCaseProvider.get());
    }
}
