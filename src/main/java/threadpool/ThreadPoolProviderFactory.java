/*
 * A Dagger factory kept as one shared instance; every get() builds a separate ThreadPoolProvider
 * instead of reusing one.
 */
package threadpool;

import dagger.internal.Factory;

public final class ThreadPoolProviderFactory implements Factory<ThreadPoolProvider> {

    public static final class InstanceHolder {
        public static final ThreadPoolProviderFactory instance = new ThreadPoolProviderFactory();
    }

    @Override public ThreadPoolProvider get() {
        return new ThreadPoolProvider();
    }
}
