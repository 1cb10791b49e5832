/*
 * Dagger factory returning a fresh PgAnalyticMapper2 from each get call, with one shared factory
 * in SingletonHolder.
 */
package app.network2;

import dagger.internal.Factory;

public final class NetworkFactory implements Factory {

    public static final class SingletonHolder {
        public static final NetworkFactory INSTANCE = new NetworkFactory();
    }

    @Override
    public final Object get() {
        return new PgAnalyticMapper2();
    }
}
