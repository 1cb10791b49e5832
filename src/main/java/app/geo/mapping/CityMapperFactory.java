/*
 * Supplies a new CityMapper on each get() call, and InstanceHolder keeps one shared factory
 * instance.
 */
package app.geo.mapping;

public final class CityMapperFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new CityMapper();
    }

    public static final class InstanceHolder {
        public static final CityMapperFactory instance = new CityMapperFactory();
    }
}
