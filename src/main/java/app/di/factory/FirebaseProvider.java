/*
 * Factory whose get() picks its product by the index fixed at construction: index 0 returns the
 * RemoteConfigManager singleton after a HashUtils.checkNotNull pass, and every other index builds
 * a new RefreshTokenLock on each call, so callers never share a lock obtained here.
 */
package app.di.factory;

import com.google.firebase.perf.config.RemoteConfigManager;

import hashing.HashUtils;

import network.retrofit2.RefreshTokenLock;

public final class FirebaseProvider implements dagger.internal.Factory {

    private final int providerIndex;
    private final Object delegate;

    public FirebaseProvider(Object delegate, int providerIndex) {
        this.providerIndex = providerIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (providerIndex) {
            case 0: {
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                HashUtils.checkNotNull(remoteConfigManager);
                return remoteConfigManager;
            }
            default:
                return new RefreshTokenLock();
        }
    }
}
