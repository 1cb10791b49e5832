/*
 * Returns a new DefaultProvider on every get call, and SingletonHolder.INSTANCE keeps one shared
 * factory.
 */
package app.di.core;

import di.factory4.DefaultProvider;

public final class ProviderFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public final Object get() {
        return new DefaultProvider();
    }
}
