package app.di.core;

/**
 * Each get() call builds a new DefaultProvider; nothing is cached.
 */
public final class ProviderFactory implements dagger.internal.c_2 {

    public static final class SingletonHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public final Object get() {
        return new DefaultProvider();
    }
}
