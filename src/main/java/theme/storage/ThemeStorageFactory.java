/*
 * A Dagger factory kept as one shared instance; every get() builds a new ThemeCustomizationStorage
 * rather than reusing one.
 */
package theme.storage;

import dagger.internal.Factory;

public final class ThemeStorageFactory implements Factory<ThemeCustomizationStorage> {

    public static final class InstanceHolder {
        public static final ThemeStorageFactory instance = new ThemeStorageFactory();
    }

    @Override public ThemeCustomizationStorage get() {
        return new ThemeCustomizationStorage();
    }
}
