/*
 * Stateless singleton factory: each get() returns a new StoreFilterHelper, so sharing
 * Holder.INSTANCE suffices.
 */
package app.di.providers4;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {

    public static final class Holder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public Object get() {
        return new StoreFilterHelper();
    }
}
