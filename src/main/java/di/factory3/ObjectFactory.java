/*
 * Supplies NotificationNavigationDirections to Dagger. get builds a new instance on every call,
 * while InstanceHolder keeps one shared factory that is created when that class is first used.
 */
package di.factory3;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory<NotificationNavigationDirections> {

    public static final class InstanceHolder {

        public static final ObjectFactory INSTANCE = new ObjectFactory();

    }

    @Override
    public NotificationNavigationDirections get() {
        return new NotificationNavigationDirections();
    }
}
