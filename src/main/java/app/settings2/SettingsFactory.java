/*
 * Dagger factory with no inputs that builds a fresh NspkMapper on each get(). Holder keeps one
 * shared factory instance.
 */
package app.settings2;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory {
    @Override
    public final Object get() {
        return new NspkMapper();
    }

    public static final class Holder {
        public static final SettingsFactory INSTANCE = new SettingsFactory();
    }
}
