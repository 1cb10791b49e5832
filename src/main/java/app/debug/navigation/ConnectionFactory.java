/*
 * Hands out a new InDestinations on every get(), while Holder keeps one shared factory instance.
 */
package app.debug.navigation;

import dagger.internal.Factory;

public final class ConnectionFactory implements Factory {
    @Override public final Object get() {
        return new InDestinations();
    }

    public static final class Holder {
        public static final ConnectionFactory instance
                = new ConnectionFactory();
    }
}
