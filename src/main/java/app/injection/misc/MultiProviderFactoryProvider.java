/*
 * Returns a new MutableItemList on each get() call with no inputs, and the nested holder keeps one
 * shared factory instance.
 */
package app.injection.misc;

import dagger.internal.Factory;

public final class MultiProviderFactoryProvider implements Factory {

    @Override
    public final Object get() {
        return new MutableItemList();
    }

    public static final class InstanceHolder {

        public static final MultiProviderFactoryProvider INSTANCE = new MultiProviderFactoryProvider();
    }
}
