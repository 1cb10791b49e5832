/*
 * Dagger factory with no dependencies. get() returns a new ProfileRepository on each call, and
 * InstanceHolder keeps one shared factory.
 */
package app.profile.di;

import dagger.internal.Factory;

public final class ProfileProviderFactory implements Factory {
    public static final class InstanceHolder {

        public static final ProfileProviderFactory INSTANCE = new ProfileProviderFactory();
    }

    @Override
    public final Object get() {
        return new ProfileRepository();
    }
}
