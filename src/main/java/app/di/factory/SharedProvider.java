/*
 * Index-keyed provider: index 0 returns the cache-manager Provider stored in a DependencyHolder,
 * and any other index creates a new CompositeDisposable on every call.
 */
package app.di.factory;

import app.rx.CompositeDisposable;

import cache.CacheManager;

import javax.inject.Provider;

import hashing.HashUtils;

public final class SharedProvider implements dagger.internal.c_2 {

    private final int providerIndex;
    private final Object delegate;

    public SharedProvider(Object delegate, int providerIndex) {
        this.providerIndex = providerIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (providerIndex) {
            case 0: {
                // Index 0 requires delegate to be a DependencyHolder, or the cast throws
                // ClassCastException; the Provider itself is returned, not a CacheManager.
                Provider<CacheManager> cacheProvider = ((DependencyHolder) delegate).cacheProvider;
                HashUtils.checkNotNull(cacheProvider);
                return cacheProvider;
            }
            default:
                return new CompositeDisposable();
        }
    }
}
