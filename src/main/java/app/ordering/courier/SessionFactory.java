/*
 * Dagger factory with no inputs that builds a fresh InDestinations on each get(). Holder keeps one
 * shared factory instance.
 */
package app.ordering.courier;

import dagger.internal.Factory;

public final class SessionFactory implements Factory {
    @Override
    public final Object get() {
        return new InDestinations();
    }

    public static final class Holder {
        public static final SessionFactory INSTANCE = new SessionFactory();
    }
}
