/*
 * Dagger Factory whose get builds a new DefaultProvider on every call. InstanceHolder's shared
 * factory is created when that holder class is first accessed.
 */
package di.factory4;

import dagger.internal.Factory;

public final class HolderFactory implements Factory {

    public static final class InstanceHolder {
        public static final HolderFactory INSTANCE = new HolderFactory();
    }

    @Override
    public final Object get() {
        return new DefaultProvider();
    }
}
