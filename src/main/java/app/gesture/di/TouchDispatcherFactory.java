/*
 * Dagger factory that creates a new navigation.InDestinations on each get call, with one shared
 * factory instance kept in InstanceHolder.
 */
package app.gesture.di;

import dagger.internal.Factory;

public final class TouchDispatcherFactory implements Factory {
    @Override
    public final Object get() {
        return new navigation.InDestinations();
    }

    public static final class InstanceHolder {
        public static final TouchDispatcherFactory INSTANCE = new TouchDispatcherFactory();
    }
}
