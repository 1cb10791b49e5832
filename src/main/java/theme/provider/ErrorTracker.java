package theme.provider;

import dagger.internal.Factory;

/**
 * The module factory of the app's coroutine dispatchers (StyleProvider): every holder gives the
 * same factory, and get() returns the default dispatchers.
 */
public final class ErrorTracker implements Factory<StyleProvider> {

    @Override
    public StyleProvider get() {
        return new DefaultStyleProvider();
    }

    public static final class ConfigHolder {
        public static final ErrorTracker INSTANCE = new ErrorTracker();
    }

    public static final class Holder {
        public static final ErrorTracker INSTANCE = ConfigHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final ErrorTracker INSTANCE = ConfigHolder.INSTANCE;
    }
}
