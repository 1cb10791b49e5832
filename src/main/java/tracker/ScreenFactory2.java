/*
 * Creates a new TrackerFeatureToggle on each get(); SingletonHolder keeps one shared factory
 * instance.
 */
package tracker;

public final class ScreenFactory2 implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new TrackerFeatureToggle();
    }

    public static final class SingletonHolder {
        public static final ScreenFactory2 INSTANCE = new ScreenFactory2();
    }
}
