/*
 * Returns a new ToggleState on every get() call and needs no dependencies, so the single factory
 * in the nested holder serves all callers.
 */
package app.injection.ui;

import dagger.internal.Factory;

public final class SimpleProviderFactory implements Factory {

    @Override
    public final Object get() {
        return new ToggleState();
    }

    public static final class InstanceHolder {

        public static final SimpleProviderFactory INSTANCE = new SimpleProviderFactory();
    }
}
