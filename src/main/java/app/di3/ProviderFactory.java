/*
 * Dagger factory that builds a new ToggleSettings on every get(), with one shared factory instance
 * kept in Holder.
 */
package app.di3;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<Object> {
    @Override
    public final Object get() {
        return new ToggleSettings();
    }

    public static final class Holder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
