/*
 * Supplies a new GeoPointMapper on each get() call, and InstanceHolder keeps one shared factory
 * instance.
 */
package app.geo.mapping;

public final class GeoPointMapperFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new GeoPointMapper();
    }

    public static final class InstanceHolder {
        public static final GeoPointMapperFactory instance = new GeoPointMapperFactory();
    }
}
