package app.settings2;

import dagger.internal.c_2;

public final class SettingsFactory implements c_2 {
    @Override
    public final Object get() {
        // Every call builds a new NspkMapper; nothing is cached here.
        return new NspkMapper();
    }

    public static final class Holder {
        public static final SettingsFactory INSTANCE = new SettingsFactory();
    }
}
