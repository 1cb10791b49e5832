/*
 * Creates a new ServiceInstance on each get(); the one shared factory sits in a lazily loaded
 * holder class.
 */
package app.di.services;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {

    public static final class SingletonHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    @Override
    public final Object get() {
        return new ServiceInstance();
    }
}
