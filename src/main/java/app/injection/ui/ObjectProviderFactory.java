/*
 * Returns a new DeepLinkUtilsKt on every get() call and needs no dependencies, so the single
 * factory in the nested holder serves all callers.
 */
package app.injection.ui;

import dagger.internal.Factory;

public final class ObjectProviderFactory implements Factory {

    @Override
    public final Object get() {
        return new DeepLinkUtilsKt();
    }

    public static final class InstanceHolder {

        public static final ObjectProviderFactory INSTANCE = new ObjectProviderFactory();
    }
}
