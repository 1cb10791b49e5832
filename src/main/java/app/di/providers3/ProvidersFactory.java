/*
 * Dagger factory that builds a new StreamsDestinations on every get call, with one shared factory
 * kept in SingletonHolder.
 */
package app.di.providers3;

import dagger.internal.Factory;

public final class ProvidersFactory implements Factory {

    public static final class SingletonHolder {
        public static final ProvidersFactory INSTANCE = new ProvidersFactory();
    }

    @Override
    public final Object get() {
        return new StreamsDestinations();
    }
}
