/*
 * Supplies a new AddressSuggestTagMapper on each get() call, and InstanceHolder keeps one shared
 * factory instance.
 */
package app.geo.mapping;

public final class AddressSuggestTagMapperFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new AddressSuggestTagMapper();
    }

    public static final class InstanceHolder {
        public static final AddressSuggestTagMapperFactory instance = new AddressSuggestTagMapperFactory();
    }
}
