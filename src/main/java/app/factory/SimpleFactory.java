/*
 * Dagger factory that creates a new SimpleDependency on each get call; InstanceHolder keeps one
 * shared factory instance.
 */
package app.factory;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory {
    @Override
    public final Object get() {
        return new SimpleDependency();
    }

    public static final class InstanceHolder {
        public static final SimpleFactory INSTANCE = new SimpleFactory();
    }
}
