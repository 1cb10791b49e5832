/*
 * Bundles four dependencies in final public fields: a config repository and a session store held
 * directly, plus providers for the profile repository and cache manager, whose instances are
 * fetched through get() on demand.
 */
package app.di.factory;

import androidx.annotation.NonNull;

import profile.ProfileRepository;

import config.ConfigRepository;

import javax.inject.Provider;

import session.SessionStore;

import cache.CacheManager;

public final class DependencyHolder {
    public final SessionStore sessionStore;
    public final ConfigRepository configRepository;
    public final Provider<CacheManager> cacheProvider;
    public final Provider<ProfileRepository> profileProvider;

    /**
     * Arguments arrive in a different order from the fields, and profileRepo and cacheManager are
     * Providers rather than instances, so callers must pass them in this exact order.
     */
    public DependencyHolder(
            @NonNull final ConfigRepository configRepository,
            @NonNull final SessionStore sessionStore,
            @NonNull final Provider<ProfileRepository> profileRepo,
            @NonNull final Provider<CacheManager> cacheManager
    ) {
        this.sessionStore = sessionStore;
        this.configRepository = configRepository;
        this.profileProvider = profileRepo;
        this.cacheProvider = cacheManager;
    }
}
